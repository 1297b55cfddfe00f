/*
 * Concrete binding for common_recycler_view with no variables and no observed fields; it maps the
 * single RecyclerView and tracks one dirty bit. invalidateAll sets the bit and requests a rebind,
 * and executeBindings clears it without touching any view. As a result, hasPendingBindings is true
 * only between an invalidation and the next execution. Each method defers to $ic when that
 * interceptor is set and returns a non-null result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonRecyclerViewBindingImpl extends CommonRecyclerViewBinding  {

    public transient FieldHolder $fh;

    public static Interceptable $ic;
    static {
        // Only the interceptor is looked up here; sIncludes and sViewsWithIds are null, so there
        // is no include table to build.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(1847577988, "Lcom/baidu/dict/databinding/CommonRecyclerViewBindingImpl;");
            if (invokeClinit != null) {
                if (invokeClinit.interceptor != null) {
                    $ic = invokeClinit.interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1847577988, "Lcom/baidu/dict/databinding/CommonRecyclerViewBindingImpl;");
                }
            }
        }
    }

    public CommonRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and it is the root itself, which is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing is observed and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]            );        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a first, empty bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if ($ic == null || $ic.invokeV(1048578, this) == null) {
            synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        if ($ic != null) {
            InterceptResult invokeV = $ic.invokeV(1048577, this);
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
        if ($ic == null || $ic.invokeV(1048576, this) == null) {
            synchronized(this) {
                    // There are no expressions to evaluate; clearing the flags is all a bind does,
                    // after which hasPendingBindings returns false.
                    mDirtyFlags = 0;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ($ic != null) {
            InterceptResult invokeCommon = $ic.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // With no local fields, no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if ($ic != null) {
            InterceptResult invokeIL = $ic.invokeIL(1048580, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        // Returns true for every variable id and ignores the value.
        return true;
    }
    /**
     * All bits are set at first; the constructor's invalidateAll then reduces them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
}
