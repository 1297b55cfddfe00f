/*
 * Concrete binding for the input-edit dialog layout, keeping one string variable in sync with the
 * tip text view. Changes are tracked in a dirty-bit field: setMaxCountTip and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the bits under the same lock
 * and pushes the string into the tip view when either bit was set. The binding has no observable
 * fields, so field-change callbacks do no work.
 */
package com.baidu.kc.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.kc.tools.BR;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class VcDialogInputEditBindingImpl extends VcDialogInputEditBinding {

    /**
     * Both null: the layout has no included layouts and no views found only by id, so the two
     * views are located through their binding tags.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Hotfix interceptor installed by the Titan runtime; a non-null result replaces the method body.
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Lets the hotfix runtime install a class-wide interceptor before any instance is built.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-2144494492, "Lcom/baidu/kc/tools/databinding/VcDialogInputEditBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Bit 1 of the returned flags asks for the post-initialization callback.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-2144494492, "Lcom/baidu/kc/tools/databinding/VcDialogInputEditBindingImpl;");
                }
            }
        }
    }

    /**
     * Bit 1 marks maxCountTip changed and bit 2 marks a full invalidation; starting at -1 sets
     * every bit.
     */
    public long mDirtyFlags = -1L;

    public VcDialogInputEditBindingImpl(DataBindingComponent dataBindingComponent, View[] views) {
        // mapBindings collects 2 tagged views; the private constructor takes index 0 as the tip
        // TextView and index 1 as the EditText.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 2, sIncludes, sViewsWithIds));
    }

    private VcDialogInputEditBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        super(dataBindingComponent, views[0], 0, (EditText) bindings[1], (TextView) bindings[0]);
        // Clears the binding tags once the views are mapped.
        this.inputEditText.setTag(null);
        this.inputEditTip.setTag(null);
        setRootTag(views);
        // Marks everything dirty so the first executeBindings writes the tip even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Overwrites rather than ORs, and the value 2 alone still passes the mask of 3 in
                // executeBindings.
                this.mDirtyFlags = 2L;
            }
            requestRebind();
        }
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
            // Any set bit means a rebind is still due.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet;
        // Only the maxCountTip id is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (BR.maxCountTip == variableId) {
            setMaxCountTip((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaxCountTip(String maxCountTip) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, maxCountTip) == null) {
            this.mMaxCountTip = maxCountTip;
            synchronized (this) {
                // Set under the same lock executeBindings uses to read and clear the flags, so a
                // change made during a pass is not lost.
                this.mDirtyFlags |= 1;
            }
            // Observers of the binding are told of the new value before the rebind is requested.
            notifyPropertyChanged(BR.maxCountTip);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // With localFieldCount 0 nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            synchronized (this) {
                // Snapshot and clear in one locked step; a set arriving afterwards raises the bit
                // again and gets its own pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            String maxCountTip = this.mMaxCountTip;
            // Mask 3 covers both bits: flags 1 after setMaxCountTip or 2 after invalidateAll
            // update the tip, while flags 0 skips the view.
            if ((dirtyFlags & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.inputEditTip, maxCountTip);
            }
        }
    }
}
