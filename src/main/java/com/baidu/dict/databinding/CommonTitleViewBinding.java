/*
 * Declares the typed base for the common_title_view layout binding, holding the bindable
 * TitleViewModel in mModel and leaving setModel to the subclass. Its static factories funnel into
 * two paths. The inflate overloads end in inflateInternal with R.layout.common_title_view, and the
 * bind overloads end in ViewDataBinding.bind with the same layout id. Each overload fills in
 * DataBindingUtil's default component when none is given. Every method first lets the $ic
 * interceptor answer, and the static ones pass null as the receiver.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.title.TitleViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonTitleViewBinding extends ViewDataBinding {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Written by the subclass's setModel and read by its executeBindings; getModel returns it as
     * is, and it is null until a model is set.
     */
    @Bindable
    public TitleViewModel mModel;
    public CommonTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(TitleViewModel model);

    public TitleViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (TitleViewModel) invokeV.objValue;
        }
        return mModel;
    }

    public static CommonTitleViewBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (CommonTitleViewBinding) invokeLLZ.objValue;
        }
        // Delegates to the four-argument overload with the default component, so both inflate
        // paths use the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonTitleViewBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null,
                new Object[]{inflater, root, attachToRoot, component})) != null) {
            return (CommonTitleViewBinding) invokeCommon.objValue;
        }
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CommonTitleViewBinding>inflateInternal(inflater, R.layout.common_title_view, root, attachToRoot, component);
    }
    public static CommonTitleViewBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
            return (CommonTitleViewBinding) invokeL.objValue;
        }
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonTitleViewBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
            return (CommonTitleViewBinding) invokeLL.objValue;
        }
        // With a null parent, no container layout parameters are applied to the inflated root.
        return ViewDataBinding.<CommonTitleViewBinding>inflateInternal(inflater, R.layout.common_title_view, null, false, component);
    }
    public static CommonTitleViewBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (CommonTitleViewBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonTitleViewBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (CommonTitleViewBinding) invokeLL.objValue;
        }
        // Binds an already inflated view; the cast assumes the view comes from common_title_view.
        return (CommonTitleViewBinding)bind(component, view, R.layout.common_title_view);
    }
}
