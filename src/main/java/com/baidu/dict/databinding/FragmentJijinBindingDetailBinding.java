/*
 * Declares the binding for the fragment_jijin_binding_detail layout. Static inflate and bind
 * factories create it from a LayoutInflater or from an existing view. It holds a view model that
 * is read through getViewModel and written through the abstract setViewModel. The shorter
 * factories fill in DataBindingUtil's default component and forward to the longer ones, which call
 * ViewDataBinding's inflateInternal or bind with this layout id. Every method first offers the
 * call to the static interceptor $ic, and runs its own body only when none is installed or it
 * returns null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.jijin.bindinglist.JijinBindingListViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentJijinBindingDetailBinding extends ViewDataBinding {
    /**
     * Static interceptor shared by all instances. It has no initializer here, so it stays null
     * until something assigns it, and while it is null each method below runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Current view model. The subclass setter stores into this field and getViewModel returns it,
     * so it is null until setViewModel is first called.
     */
    @Bindable
    public JijinBindingListViewModel mViewModel;

    /**
     * The Impl class implements this to also mark the binding dirty and request a rebind.
     * Assigning mViewModel directly skips both steps.
     */
    public abstract void setViewModel(JijinBindingListViewModel jijinBindingListViewModel);

    /**
     * localFieldCount is the number of observable fields the subclass may register; the Impl
     * passes 1 for its observed list.
     */
    public FragmentJijinBindingDetailBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public JijinBindingListViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (JijinBindingListViewModel) invokeV.objValue;
        }
        return this.mViewModel;
    }

    /**
     * Inflates the layout with the default component; viewGroup supplies layout params, and the
     * root is added to it only when attachToParent is true.
     */
    public static FragmentJijinBindingDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) != null) {
            return (FragmentJijinBindingDetailBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent-taking overload above forwards here, and component is handed to inflateInternal
     * unchanged.
     */
    @Deprecated
    public static FragmentJijinBindingDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), component})) != null) {
            return (FragmentJijinBindingDetailBinding) invokeCommon.objValue;
        }
        return (FragmentJijinBindingDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_jijin_binding_detail, viewGroup, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere and the caller must add
     * it.
     */
    public static FragmentJijinBindingDetailBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (FragmentJijinBindingDetailBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJijinBindingDetailBinding inflate(LayoutInflater layoutInflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, component)) != null) {
            return (FragmentJijinBindingDetailBinding) invokeLL.objValue;
        }
        return (FragmentJijinBindingDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_jijin_binding_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_jijin_binding_detail instead of inflating a new
     * one.
     */
    public static FragmentJijinBindingDetailBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentJijinBindingDetailBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJijinBindingDetailBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (FragmentJijinBindingDetailBinding) invokeLL.objValue;
        }
        return (FragmentJijinBindingDetailBinding) bind(component, view, R.layout.fragment_jijin_binding_detail);
    }
}
