/*
 * Declares the typed data-binding handle for the main activity layout. Public fields hold the two
 * frame layouts, the tab strip and the pager, and mViewModel holds the bound MainViewModel. Every
 * static inflate and bind overload ends in an androidx ViewDataBinding helper called with
 * R.layout.activity_main, and the shorter forms add DataBindingUtil's default component. Each
 * method first offers the call to the Titan interceptor in $ic; if one is installed and returns a
 * non-null result, that result's value is returned and the normal body is skipped. The concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.main.MainViewModel;
import com.baidu.kc.widget.viewpager.NoScrollViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Titan interceptor for this class; while it is null, every method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FrameLayout homeOfflineFloatLayout;
    public FrameLayout layoutRoot;
    @Bindable
    public MainViewModel mViewModel;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;

    /**
     * Implemented by the generated subclass, which also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    /**
     * Returns the stored view model unless an interceptor supplies another object; it is null
     * until setViewModel is called.
     */
    public MainViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return this.mViewModel;
        }
        return (MainViewModel) invokeV.objValue;
    }

    /**
     * The subclass has already found the view arguments in the inflated tree; _localFieldCount is
     * how many observable fields the binding may register.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout homeOfflineFloatLayout, FrameLayout layoutRoot, TabLayout tabLayout, NoScrollViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body.
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {_bindingComponent, _root, Integer.valueOf(_localFieldCount), homeOfflineFloatLayout, layoutRoot, tabLayout, vp};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            // Bit 1 means the patch ran the body itself, so the assignments below are skipped and
            // the view fields keep their default null.
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                int i = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.homeOfflineFloatLayout = homeOfflineFloatLayout;
        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.viewPager = vp;
    }

    /**
     * Inflates with the default binding component; root supplies layout params, and attachToRoot
     * decides whether the new tree is also added to it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // Static methods give the interceptor null as the receiver because there is no instance.
        if (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityMainBinding) invokeLLZ.objValue;
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            // inflateInternal inflates R.layout.activity_main and returns the binding created for
            // it, cast to this type.
            return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
        }
        return (ActivityMainBinding) invokeCommon.objValue;
    }

    /**
     * Inflates without a parent: the two-argument overload below passes a null root and
     * attachToRoot false.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityMainBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) == null) {
            return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
        }
        return (ActivityMainBinding) invokeLL.objValue;
    }

    /**
     * Wraps a view tree of activity_main that is already inflated instead of inflating a new one.
     */
    public static ActivityMainBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityMainBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component)) == null) {
            // The base-class bind builds the binding for the given view using the activity_main
            // layout id.
            return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
        }
        return (ActivityMainBinding) invokeLL.objValue;
    }
}
