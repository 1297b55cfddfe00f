/*
 * Binds a title string to a layout whose only view is a root TextView. setTitle stores the value,
 * sets dirty bit 0x1, notifies listeners of property 17 and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits under the lock and writes the current title into
 * the TextView when either of the two known bits is set. invalidateAll forces the same write
 * through bit 0x2. Each override first defers to the static $ic interceptor when that interceptor
 * returns a non-null result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonTitleTextBindingImpl extends CommonTitleTextBinding {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public TextView mboundView0;

    static {
        // Consults the class-init hook, if one is registered, for an interceptor, and calls its
        // post-init callback when bit 1 of the returned flags is set.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(-223781423, "Lcom/baidu/dict/databinding/CommonTitleTextBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(-223781423, "Lcom/baidu/dict/databinding/CommonTitleTextBindingImpl;");
                }
            }
        }
    }

    public CommonTitleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonTitleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One mapped slot, the root TextView at index 0, and zero local observable fields, which
        // matches the onFieldChange below that returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag is cleared because it served only to let mapBindings find the view; setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the text is written on the first pass even if setTitle is never called, in which
        // case null is passed to setText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigns 0x2 outright, discarding a pending 0x1; the 0x3 mask still triggers the
                // write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV;
            if ((invokeV = interceptable.invokeV(1048577, this)) != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            // True while any bit is set; the field starts at all ones until invalidateAll narrows
            // it to 0x2, and executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL;
            if ((invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
                return invokeIL.booleanValue;
            }
        }
        // Id 17 routes to setTitle, the same id notified there; other ids return false. A
        // non-String value for id 17 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Title) != null) {
            return;
        }
        // Storing the value before marking it dirty means executeBindings reads the new value once
        // it sees the bit; ORing keeps an earlier 0x2, so 0x2 becomes 0x3.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon;
            if ((invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
                return invokeCommon.booleanValue;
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
        long dirtyFlags = 0;
        // Because the copy and clear happen under the lock, a setTitle landing after this block
        // sets its bit again and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a title stored in between is shown now, and again
        // on the extra pass its bit causes.
        java.lang.String title = mTitle;
        // After setTitle on a bound instance, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is set; with flags of 0, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
