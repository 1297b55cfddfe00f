/*
 * Declares the binding for the fragment_jijin_detail layout, exposing its TabLayout and
 * FixedViewPager as fields set in the constructor. Static inflate and bind factories build it. The
 * overloads without a component fill in DataBindingUtil's default one and forward to the overloads
 * that call ViewDataBinding with this layout id. Each factory first offers its call to the static
 * interceptor $ic and returns that result when it is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentJijinDetailBinding extends ViewDataBinding {
    /**
     * Stays null unless something assigns it, and while it is null every factory runs its own
     * body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Tab strip of the layout; the Impl supplies it from slot 1 of its mapped views.
     */
    public TabLayout tabLayout;
    /**
     * Pager of the layout; the Impl supplies it from slot 2 of its mapped views.
     */
    public FixedViewPager viewPager;

    /**
     * The Impl passes localFieldCount 0 because this layout observes no fields; the two views come
     * from its mapped bindings array.
     */
    public FragmentJijinDetailBinding(Object component, View view, int localFieldCount, TabLayout tabLayout, FixedViewPager fixedViewPager) {
        super(component, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = fixedViewPager;
    }

    /**
     * viewGroup supplies layout params, and the root is added to it only when attachToParent is
     * true.
     */
    public static FragmentJijinDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) != null) {
            return (FragmentJijinDetailBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJijinDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), component})) != null) {
            return (FragmentJijinDetailBinding) invokeCommon.objValue;
        }
        return (FragmentJijinDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_jijin_detail, viewGroup, attachToParent, component);
    }

    /**
     * With no parent, the root is left unattached and the caller must add it to a container.
     */
    public static FragmentJijinDetailBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (FragmentJijinDetailBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJijinDetailBinding inflate(LayoutInflater layoutInflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, component)) != null) {
            return (FragmentJijinDetailBinding) invokeLL.objValue;
        }
        return (FragmentJijinDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_jijin_detail, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_jijin_detail instead of inflating a new one.
     */
    public static FragmentJijinDetailBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentJijinDetailBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJijinDetailBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (FragmentJijinDetailBinding) invokeLL.objValue;
        }
        // The layout id decides which binding class is built, and the result is cast to this type.
        return (FragmentJijinDetailBinding) bind(component, view, R.layout.fragment_jijin_detail);
    }
}
