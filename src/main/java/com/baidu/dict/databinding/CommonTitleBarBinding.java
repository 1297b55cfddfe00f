/*
 * Abstract binding for common_title_bar that exposes its title TextView and a bindable
 * TitleBarViewModel. The setter for that model is left to the concrete subclass, and getModel
 * returns the stored mModel. The static inflate and bind overloads are layered the same way as in
 * the other bindings. Those without a component pass DataBindingUtil's default component, and the
 * component-taking ones inflate or bind R.layout.common_title_bar through ViewDataBinding. Every
 * method here, instance or static, lets the interceptor $ic answer first when it is set.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.titlebar.TitleBarViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonTitleBarBinding extends ViewDataBinding {

    public transient FieldHolder $fh;

    public static Interceptable $ic;

    @Bindable
    public TitleBarViewModel mModel;
    /**
     * The concrete binding decides whether setting the model also marks views dirty.
     */
    public abstract void setModel(@Nullable TitleBarViewModel Model);

    public  TitleBarViewModel getModel() {
        if ($ic != null) {
            InterceptResult invokeV = $ic.invokeV(1048576, this);
            if (invokeV != null) {
                return (TitleBarViewModel) invokeV.objValue;
            }
        }
        // Returns the last model stored, or null before any setModel call.
        return mModel;
    }
    @NonNull
    public TextView title;

    /**
     * @param bindingComponent The binding component to use to bind views.
     * @param root The view at which binding for this object starts (generally, the container view
     *             the layout is inflated into).
     * @param localFieldCount The number of local (i.e. normal) fields stored in this binding object.
     *                        This does not include variables.
     */
    public CommonTitleBarBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title) {
        // The title view is stored only after the base constructor has run.
        super(bindingComponent, root, localFieldCount)            ;        this.title = title;
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if ($ic != null) {
            InterceptResult invokeLLZ = $ic.invokeLLZ(65540, null, inflater, parent, attachToParent);
            if (invokeLLZ != null) {
                return (CommonTitleBarBinding) invokeLLZ.objValue;
            }
        }
        // Delegates with the default component so the mapper picks the concrete binding class.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        if ($ic != null) {
            InterceptResult invokeCommon = $ic.invokeCommon(65541, null, new Object[] {inflater, parent, Boolean.valueOf(attachToParent), component});
            if (invokeCommon != null) {
                return (CommonTitleBarBinding) invokeCommon.objValue;
            }
        }
        // Inflates common_title_bar into parent and binds it; parent only sizes the root when
        // attachToParent is false.
        return (CommonTitleBarBinding)ViewDataBinding.<CommonTitleBarBinding>inflateInternal(inflater, R.layout.common_title_bar, parent, attachToParent, component);
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        if ($ic != null) {
            InterceptResult invokeL = $ic.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (CommonTitleBarBinding) invokeL.objValue;
            }
        }
        // No parent is given, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        if ($ic != null) {
            InterceptResult invokeLL = $ic.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (CommonTitleBarBinding) invokeLL.objValue;
            }
        }
        // A null parent with no attach means the root gets no layout params from a parent.
        return (CommonTitleBarBinding)ViewDataBinding.<CommonTitleBarBinding>inflateInternal(inflater, R.layout.common_title_bar, null, false, component);
    }

    @NonNull
    public static CommonTitleBarBinding bind(@NonNull View view) {
        if ($ic != null) {
            InterceptResult invokeL = $ic.invokeL(65537, null, view);
            if (invokeL != null) {
                return (CommonTitleBarBinding) invokeL.objValue;
            }
        }
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static CommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        if ($ic != null) {
            InterceptResult invokeLL = $ic.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (CommonTitleBarBinding) invokeLL.objValue;
            }
        }
        // The layout id tells the base bind which binding class to create for the view.
        return (CommonTitleBarBinding)bind(component, view, R.layout.common_title_bar);
    }
}
