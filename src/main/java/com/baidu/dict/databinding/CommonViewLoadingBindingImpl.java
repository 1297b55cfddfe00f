/*
 * Concrete binding for the loading layout, which has only a root FrameLayout and no variables or
 * observed fields. The dirty-flag cycle still runs: invalidateAll in the constructor sets bit 0x1
 * and requests a rebind, and executeBindings only clears the flags, as there is nothing to write
 * to views. As in the error binding, every method first defers to the static $ic interceptor when
 * one is set.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonViewLoadingBindingImpl extends CommonViewLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Starts with all bits set, so a pass counts as pending before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FrameLayout mboundView0;

    static {
        // No includes and no id-only views, so mapBindings needs only the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1897842557,
                    "Lcom/baidu/dict/databinding/CommonViewLoadingBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Both tables are null either way, so nothing else here depends on this flag.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1897842557,
                            "Lcom/baidu/dict/databinding/CommonViewLoadingBindingImpl;");
                }
            }
        }
    }

    public CommonViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, index 0, holds the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CommonViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding registers no observables.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048580, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Returns true for any id and stores nothing, so every variable appears accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this,
                    new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // Clearing the flags under the lock is the whole pass; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
