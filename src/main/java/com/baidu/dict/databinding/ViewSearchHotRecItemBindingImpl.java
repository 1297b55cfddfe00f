/*
 * Binds a single TextView root to three variables: an icon drawable, a text string and a click
 * command. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits and reapplies only the matching adapters. Bit
 * 0x8 comes only from invalidateAll, which the constructor calls, so the first pass also applies
 * the corner styling that no variable drives. Each method first offers its call to a non-null $ic,
 * and a non-null result replaces the normal body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSearchHotRecItemBindingImpl extends ViewSearchHotRecItemBinding {
    /**
     * A non-null InterceptResult from this hook is returned, or for void methods ends the call,
     * instead of running the method's own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public TextView mboundView0;
    /**
     * Bits are 0x1 for the icon, 0x2 for the text, 0x4 for the click command and 0x8 for a full
     * rebind; the value is -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1;

    static {
        // Only installs $ic; the layout tables above stay null either way.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1946977784,
                    "Lcom/baidu/dict/databinding/ViewSearchHotRecItemBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1946977784,
                            "Lcom/baidu/dict/databinding/ViewSearchHotRecItemBindingImpl;");
                }
            }
        }
    }

    public ViewSearchHotRecItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSearchHotRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        // Clearing the view's tag and then storing this binding on the root with setRootTag lets
        // the binding be found later from its view.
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
        synchronized(this) {
            // Plain assignment is enough because 0x8 alone passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048583, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        // Routes an id to the typed setter that notifies with the same id; an unknown id returns
        // false, and a wrong value type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (16 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setClickCommand((com.baidu.kc.framework.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Icon) != null) {
            return;
        }
        this.mIcon = Icon;
        synchronized(this) {
            // Set under the lock that executeBindings uses to snapshot and clear, so a change made
            // during a binding pass stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setText(java.lang.String Text) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048582, this, Text) != null) {
            return;
        }
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setClickCommand(com.baidu.kc.framework.binding.command.BindingCommand ClickCommand) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, ClickCommand) != null) {
            return;
        }
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId) });
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // No fields are observed, because the local field count is 0, so apart from the
        // interceptor this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mIconJavaLangObjectNull = mIcon;
        java.lang.String mTextJavaLangObjectNull = mText;
        com.baidu.kc.framework.binding.command.BindingCommand mClickCommandJavaLangObjectNull = mClickCommand;

        // Each mask is the variable's bit OR 0x8. For example, after only setText the flags are
        // 0x2, which fails 0x9 and 0xc but passes 0xa, so only the text is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, mIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mTextJavaLangObjectNull);
        }
        // No setter sets 0x8, so only a full rebind applies the corner, which is taken from the
        // size_42 dimension.
        if ((dirtyFlags & 0x8L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.size_42),0,0,0,0
            );
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mClickCommandJavaLangObjectNull, false);
        }
    }
    /* flag mapping
        flag 0 (0x1): icon
        flag 1 (0x2): text
        flag 2 (0x4): clickCommand
        flag 3 (0x8): null
    flag mapping end
    */
}
