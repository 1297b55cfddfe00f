/*
 * Declares the typed binding for the layout_act_popup layout. It keeps the close ImageView and a
 * bindable ActPopupViewModel, and leaves setModel to a concrete subclass. Static inflate and bind
 * factories build instances; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. Every method first
 * offers the call to the static $ic interceptor and returns its non-null result instead.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutActPopupBinding extends ViewDataBinding {
    public  transient FieldHolder $fh;

    /**
     * Shared by the whole class; while it is null, each method runs its own body.
     */
    public static Interceptable $ic;

    public android.widget.ImageView actPopupClose;
    @Bindable
    public com.baidu.dict.viewcomponent.act.ActPopupViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers;
     * actPopupClose arrives already taken from the inflated view tree.
     */
    public LayoutActPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actPopupClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPopupClose = actPopupClose;
    }

    public abstract void setModel( com.baidu.dict.viewcomponent.act.ActPopupViewModel Model);

    public com.baidu.dict.viewcomponent.act.ActPopupViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (com.baidu.dict.viewcomponent.act.ActPopupViewModel) result.objValue;
            }
        }
        return mModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, using the default binding
     * component.
     */
    public static LayoutActPopupBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (LayoutActPopupBinding) result.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Common path for inflating with a parent: inflateInternal inflates R.layout.layout_act_popup
     * and returns the binding created for it.
     */
    @Deprecated
    public static LayoutActPopupBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (LayoutActPopupBinding) result.objValue;
            }
        }
        return ViewDataBinding.<LayoutActPopupBinding>inflateInternal(inflater, R.layout.layout_act_popup, root, attachToRoot, component);
    }
    /**
     * Without a parent, the layout is inflated detached: the overload below passes a null root and
     * attachToRoot false.
     */
    public static LayoutActPopupBinding inflate( LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (LayoutActPopupBinding) result.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutActPopupBinding inflate( LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (LayoutActPopupBinding) result.objValue;
            }
        }
        return ViewDataBinding.<LayoutActPopupBinding>inflateInternal(inflater, R.layout.layout_act_popup, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static LayoutActPopupBinding bind( View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (LayoutActPopupBinding) result.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutActPopupBinding bind( View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (LayoutActPopupBinding) result.objValue;
            }
        }
        // Looks up the binding for layout_act_popup on the given view and casts it to this type.
        return (LayoutActPopupBinding)bind(component, view, R.layout.layout_act_popup);
    }
}
