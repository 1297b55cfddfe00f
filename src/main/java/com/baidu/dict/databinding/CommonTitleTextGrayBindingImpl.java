/*
 * Binds a single title string onto the root TextView of a layout whose only mapped view is that
 * root. setTitle stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the instance lock, and
 * writes the title into the view when either bit is set. Every method except the constructors
 * first offers the call to the static $ic interceptor, and returns that result instead of running
 * its own body when the result is non-null.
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

public class CommonTitleTextGrayBindingImpl extends CommonTitleTextGrayBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings below maps just the root
     * view into slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    // Lets the Titan hotfix runtime install an interceptor for this class.
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(1964091988,
                    "Lcom/baidu/dict/databinding/CommonTitleTextGrayBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(
                            1964091988, "Lcom/baidu/dict/databinding/CommonTitleTextGrayBindingImpl;");
                }
            }
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public TextView mboundView0;

    public CommonTitleTextGrayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 1 means the bindings array holds only the root TextView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CommonTitleTextGrayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the current title, which is null if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means the call was handled elsewhere, and the flags are
        // left untouched.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                mDirtyFlags = 2L;
            }
            requestRebind();
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 17 is accepted; any other id returns false and leaves the binding
     * unchanged. A non-String value for id 17 fails the cast.
     */
    @Override

    public boolean setVariable(int variableId, Object variable)  {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
            if (17 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, Title) == null) {
            this.mTitle = Title;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of property 17 before scheduling the rebind that applies the new
            // text.
            notifyPropertyChanged(17);
            super.requestRebind();
            return;
        }
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setTitle arriving during this pass sets a fresh bit
        // and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxTitle = null;

        androidxDatabindingViewDataBindingSafeUnboxTitle = mTitle;

        // Mask 0x3 covers both setTitle (0x1) and invalidateAll (0x2). For example, flags 0x2
        // after construction give 0x2 & 0x3 = 2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this,
                new Object[]{localFieldId, object, fieldId})) != null) {
            return invokeCommon.booleanValue;
        }
        // Always false: with no observed fields, no field change can mark this binding dirty.
        return false;
    }
}
