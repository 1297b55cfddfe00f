/*
 * Implements the item binding for a layout whose root is a single TextView, turning the icon, text
 * and click command into its end drawable, text and click handler. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, notifies listeners with that property's id
 * and asks for a rebind. executeBindings later swaps the flags to zero and applies only the parts
 * whose bits were set. Bit 0x8 marks a full refresh, set by invalidateAll, which also draws the
 * rounded corner that no setter dirties. As in the base class, the static $ic interceptor is
 * consulted first and can replace any method.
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

public class ViewSearchWordRecItemBindingImpl extends ViewSearchWordRecItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with ids, so mapBindings records only the root
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Hotfix interceptor; a non-null result replaces the method's own work.
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // On class load, the shared class-init interceptor may return an interceptor to install in
        // $ic. When bit 1 of the returned flags is set, it is called again through
        // invokePostClinit after that check.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1679538557,
                    "Lcom/baidu/dict/databinding/ViewSearchWordRecItemBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1679538557,
                            "Lcom/baidu/dict/databinding/ViewSearchWordRecItemBindingImpl;");
                }
            }
        }
    }

    /**
     * The layout's root TextView; every bound value ends up on it.
     */
    public TextView mboundView0;

    public ViewSearchWordRecItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers one view slot from the layout, and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSearchWordRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing the tag marks the root as bound. setRootTag then records this binding on the
        // root view, so later lookups of that view's binding return this instance.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all four parts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
                // executeBindings contains that bit.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change later, not inside this call.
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
        synchronized(this) {
            // Any set bit, including the full-refresh 0x8, means a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048583, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Id 3 routes to setIcon, 16 to setText and 1 to setClickCommand, matching the ids those
        // setters pass to notifyPropertyChanged. Any other id returns false, so the caller learns
        // this layout has no such variable. A value of the wrong type throws ClassCastException.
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
        // Bit 0x1 means the next rebind reapplies only the end drawable, not the text, corner or
        // click handler.
        this.mIcon = Icon;
        synchronized(this) {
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
        // Bit 0x2 limits the next rebind to the text block.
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
        // Bit 0x4 limits the next rebind to the click handler.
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
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // The layout observes no fields (local field count 0), so a field change never triggers a
        // rebind here.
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
            // Reading and clearing the flags in one locked step means a setter running after this
            // point sets a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the blocks below use only these copies.
        android.graphics.drawable.Drawable iconValue = mIcon;
        java.lang.String textValue = mText;
        com.baidu.kc.framework.binding.command.BindingCommand clickCommandValue = mClickCommand;
        // Example: after setIcon alone the flags are 0x1, so 0x9 & 0x1 is non-zero while the other
        // three tests give zero, and only the drawable changes. After invalidateAll the flags are
        // 0x8 and all four blocks run.
        if ((0x9L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, iconValue);
        }
        if ((0xaL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, textValue);
        }
        // Only a full refresh sets the corner, with the radius taken from R.dimen.common_corner
        // and the four trailing arguments passed as 0.
        if ((0x8L & dirtyFlags) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.common_corner), 0, 0, 0, 0);
        }
        if ((0xcL & dirtyFlags) != 0) {
            // Runs on bit 0x4 or on a full refresh, so a null command is also passed through to
            // ViewAdapter.onClickCommand.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommandValue, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): text
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
