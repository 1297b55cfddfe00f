/*
 * Binds a layout whose root FrameLayout holds one RecyclerView and that declares no variables and
 * no observable fields, so a rebind only clears the dirty flag. The public constructor maps the
 * inflated tree into a two-entry array, passes the RecyclerView to the superclass and then marks
 * the binding dirty. Each overridden method first offers the call to the static $ic interceptor.
 * When that interceptor returns a non-null result, the method uses it instead of running its own
 * body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentNoteBooksBindingImpl extends FragmentNoteBooksBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; only recycler_view is found by id, and it
     * lands in slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Assigned only by the static initializer from the class-init result; while it is null, every
     * method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        sIncludes = null;
        // The Titan runtime may take over class initialization; the view id table is then left unset.
        SparseIntArray viewsWithIds = null;
        boolean initSkipped = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1596471297, "Lcom/baidu/dict/databinding/FragmentNoteBooksBindingImpl;");
            if (result != null) {
                if (result.interceptor != null) {
                    $ic = result.interceptor;
                }
                // Bit 1 of the flags means initialization was handled by the interceptor, so the
                // post-init hook runs and the id table is not built.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1596471297, "Lcom/baidu/dict/databinding/FragmentNoteBooksBindingImpl;");
                    initSkipped = true;
                }
            }
        }
        if (!initSkipped) {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.recycler_view, 1);
        }
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public android.widget.FrameLayout mboundView0;

    public FragmentNoteBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 2 views: slot 0 is the root and slot 1 is
        // the RecyclerView located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so this binding registers no change
        // listeners.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int localFieldFlag) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, localFieldObj, localFieldFlag});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // With no observable fields there is no id to match, so every change is reported as not
        // handled.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048580, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
