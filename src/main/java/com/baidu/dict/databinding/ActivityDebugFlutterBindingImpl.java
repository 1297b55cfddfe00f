/*
 * Binds the debug screen's inflated layout, a scroll-view root with two constraint-layout sections
 * that each hold a title, a subtitle and a divider, and declares no data variables. The static
 * block builds an id-to-slot table. The public constructor passes that table to mapBindings to
 * collect the views into a nine-slot array, and the private constructor hands the slots to the
 * parent binding and marks everything dirty. mDirtyFlags is the only binding state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it. Each method first offers its
 * call to the interceptor in $ic.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ActivityDebugFlutterBindingImpl extends ActivityDebugFlutterBinding {

    /**
     * Set by the static block. When it is null every method runs its own body. When a call on it
     * returns a non-null result, that result replaces the body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings returns. Index 0 is not listed and
     * holds the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending. invalidateAll, hasPendingBindings and executeBindings
     * all access it inside synchronized (this).
     */
    public long mDirtyFlags;
    public NestedScrollView mboundView0;

    static {
        InterceptResult invokeClinit;
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            // A non-null class-init result may supply the method interceptor. When bit 1 of its
            // flags is set, it also replaces the rest of this block.
            if (classClinitInterceptable != null && (invokeClinit = classClinitInterceptable.invokeClinit(-404945363, "Lcom/baidu/dict/databinding/ActivityDebugFlutterBindingImpl;")) != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    classClinitInterceptable.invokePostClinit(-404945363, "Lcom/baidu/dict/databinding/ActivityDebugFlutterBindingImpl;");
                    // the hotfix runtime took over class initialization; the id table stays unset
                    sViewsWithIds = null;
                    break clinit;
                }
            }
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.flutter_home, 1);
            sparseIntArray.put(R.id.title1, 2);
            sparseIntArray.put(R.id.subtitle1, 3);
            sparseIntArray.put(R.id.line1, 4);
            sparseIntArray.put(R.id.flutter_bridge, 5);
            sparseIntArray.put(R.id.title2, 6);
            sparseIntArray.put(R.id.subtitle2, 7);
            sparseIntArray.put(R.id.line2, 8);
        }
    }

    public ActivityDebugFlutterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root and 1 through 8 for the ids in sViewsWithIds. Because
        // this() runs first, any interceptor work here happens after the private constructor has
        // already bound the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root};
            interceptable.invokeUnInit(65537, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    private ActivityDebugFlutterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order. For example, flutter_bridge
        // was put at 5, so bindings[5] becomes the first ConstraintLayout, and bindings[1]
        // (flutter_home) becomes the second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (View) bindings[4], (View) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6]);
        // All bits are set so the binding counts as pending even before invalidateAll runs.
        this.mDirtyFlags = -1L;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root, bindings};
            interceptable.invokeUnInit(65538, context);
            // the hotfix runtime may replace the constructor body
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65538, context);
                return;
            }
        }
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's layout tag now that the views are mapped. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // A single dirty bit is enough because the layout has no variables. requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            synchronized (this) {
                return this.mDirtyFlags != 0;
            }
        }
        return invokeV.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) == null) {
            // With no variables declared, every variable id is reported as accepted and the value
            // is dropped.
            return true;
        }
        return invokeIL.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // With no observed fields, a change never requests a rebind unless an interceptor says
        // otherwise.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) ? false : invokeCommon.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        synchronized (this) {
            // Only clears the pending state. There are no expressions to evaluate, so the views
            // stay as inflated.
            this.mDirtyFlags = 0L;
        }
    }
}
