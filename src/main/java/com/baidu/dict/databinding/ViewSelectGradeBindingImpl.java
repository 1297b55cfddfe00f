/*
 * Concrete binding for the view_select_grade layout, whose root NestedScrollView and LinearLayout
 * container are located once at construction. The layout declares no variables and no observed
 * fields, so dirty tracking uses a single bit. invalidateAll sets that bit, hasPendingBindings
 * reports it, and executeBindings only clears it, because there is no expression to apply. Each
 * method first gives the static interceptor $ic the chance to return a result in its place.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSelectGradeBindingImpl extends ViewSelectGradeBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public NestedScrollView mboundView0;
    public long mDirtyFlags;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // the interceptor may take over the class initialization
        boolean skipInit = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(131199533,
                    "Lcom/baidu/dict/databinding/ViewSelectGradeBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor took over initialization, and the id table is
                // then left null.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(131199533,
                            "Lcom/baidu/dict/databinding/ViewSelectGradeBindingImpl;");
                    skipInit = true;
                }
            }
        }

        if (skipInit) {
            sViewsWithIds = null;
        } else {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.select_grade_container, 1);
        }
    }


    public ViewSelectGradeBindingImpl(DataBindingComponent component, View view) {
        // Two slots: 0 holds the root scroll view and 1 holds the container mapped by
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ViewSelectGradeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(component, view, 0
                , (android.widget.LinearLayout) bindings[1]);

        // -1 marks every bit dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;}

        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            this.mDirtyFlags = 0x1L;
        }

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

        synchronized (this) {
            // Returns true only between an invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;}

        synchronized (this) {
            // Clearing the bit under the lock is the whole pass, since no view property is bound
            // from an expression.
            this.mDirtyFlags = 0;
        }

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { localFieldId, object, fieldId });
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }

        // With no observed fields, no change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048580, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }

        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;

        return variableSet;
    }


}
