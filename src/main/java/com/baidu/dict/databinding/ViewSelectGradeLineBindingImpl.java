/*
 * Binds one String variable to a TextView in a layout that also holds a FlexboxLayout. setText or
 * setVariable stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the dirty bits under the lock and copies the text into the view. Every method
 * first offers the call to the static $ic interceptor, and a non-null answer from it replaces the
 * method body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.flexbox.FlexboxLayout;

public class ViewSelectGradeLineBindingImpl extends ViewSelectGradeLineBinding {
    /**
     * Interceptor taken from the class-init result; while it is null, every method runs its own
     * body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a changed text and bit value 2 marks a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    public TextView mboundView0;

    public ViewSelectGradeLineBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Locates 2 views across the root views. With both lookup tables null, the slots are
        // filled only from the views' binding tags.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }

    private ViewSelectGradeLineBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The flexbox comes from slot 1 and the text view from slot 0. The tags used to find them
        // are then cleared.
        super(bindingComponent, views[0], 0, (FlexboxLayout) bindings[1]);
        this.flexBox.setTag(null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root views with this binding, then marks everything dirty so the first rebind
        // writes the current text.
        setRootTag(views);
        invalidateAll();
    }

    static {
        InterceptResult invokeClinit;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // Gives the class-init interceptor a chance to run. If it answers, its interceptor becomes
        // $ic, and flag bit 1 asks for a post-init callback.
        if (interceptable != null && (invokeClinit = interceptable.invokeClinit(-167115583, "Lcom/baidu/dict/databinding/ViewSelectGradeLineBindingImpl;")) != null) {
            Interceptable interceptor = invokeClinit.interceptor;
            if (interceptor != null) {
                $ic = interceptor;
            }
            if ((invokeClinit.flags & 1) != 0) {
                interceptable.invokePostClinit(-167115583, "Lcom/baidu/dict/databinding/ViewSelectGradeLineBindingImpl;");
            }
        }
        // This layout has no included layouts and no id-addressed views, so both mapBindings
        // tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // This is an assignment, not an OR, so a pending text bit is replaced by the
                // full-invalidate bit. executeBindings still treats that bit as needing the text.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        boolean z = true;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 16 belongs to this layout. For it, the value is cast to String and true
        // is returned; any other id is declined with false.
        if (16 != variableId) {
            z = false;
        } else {
            setText((String) variable);
        }
        return z;
    }

    @Override // com.baidu.dict.databinding.ViewSelectGradeLineBinding
    public void setText(String Text) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, Text) == null) {
            this.mText = Text;
            synchronized (this) {
                // The OR keeps a pending full invalidation while adding the text bit. Notifying id
                // 16 lets observers of this binding see the change.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // The constructor passed a local field count of 0, so no observed field exists and no
        // field change asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            synchronized (this) {
                // The snapshot and clear happen in one locked step. A setText that arrives
                // afterwards sets a fresh bit and schedules its own rebind.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            String text = this.mText;
            // Mask 3 covers both bits: after setText alone the flags are 1, and after
            // invalidateAll they are 2. Either way the result is non-zero and the view receives
            // the current text.
            if ((dirtyFlags & 3) != 0) {
                TextViewBindingAdapter.setText(this.mboundView0, text);
            }
        }
    }
}
