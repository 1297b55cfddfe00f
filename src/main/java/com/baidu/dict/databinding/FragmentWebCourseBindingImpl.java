/*
 * Binds a layout whose root LinearLayout holds a FrameLayout, a FixedWebView and a ProgressBar,
 * and declares no data variables, so its binding cycle only sets and clears a dirty flag. The
 * static block fills the id-to-slot table that mapBindings uses to collect the views. The
 * constructors hand those views to the superclass and mark the binding dirty. Each overridden
 * method first offers the call to $ic, and when that returns a result, the result replaces the
 * method's own logic.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentWebCourseBindingImpl extends FragmentWebCourseBinding  {
    /**
     * Interceptor read by each overridden method; while it is null, every such method runs its own
     * logic.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: 1 for the FrameLayout, 2 for the web view and
     * 3 for the progress bar, with slot 0 the root. It stays null if the interceptor takes over
     * class initialization, because the put calls are then skipped.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            // The class-init interceptor is asked first, and any interceptor it returns becomes
            // $ic for all later calls.
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-47674314, "Lcom/baidu/dict/databinding/FragmentWebCourseBindingImpl;");
                if (result != null) {
                    if (result.interceptor != null) {
                        $ic = result.interceptor;
                    }
                    // the hotfix runtime may take over the class initialization
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-47674314, "Lcom/baidu/dict/databinding/FragmentWebCourseBindingImpl;");
                        break clinit;
                    }
                }
            }
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.webView_layout, 1);
            viewsWithIds.put(R.id.webView, 2);
            viewsWithIds.put(R.id.loading, 3);
        }
        sViewsWithIds = viewsWithIds;
    }
    /**
     * Starts at -1 so every bit reads as dirty before the constructor calls invalidateAll, which
     * sets just bit 0x1; executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;
    public LinearLayout mboundView0;

    public FragmentWebCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 4 views, the root plus the three ids in sViewsWithIds, into an array indexed by
        // their slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the slot
        // number given in sViewsWithIds, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (FixedWebView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    // Plain assignment, not OR, because the single flag bit is the whole dirty
                    // state here.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            synchronized(this) {
                // Any nonzero value counts as pending, including the initial -1.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
        return invokeV.booleanValue;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so without an interceptor the method returns true for any
        // variableId and stores nothing.
        boolean variableSet = true;
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // With no observed fields, a change reported here causes no rebind unless the interceptor
        // says otherwise.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized(this) {
                // No view properties are bound, so a pass only clears the dirty state, and
                // hasPendingBindings reports false until invalidateAll runs again.
                mDirtyFlags = 0;
            }
        }
    }
}
