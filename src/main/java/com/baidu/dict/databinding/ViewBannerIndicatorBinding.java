/*
 * Declares the abstract binding for the view_banner_indicator layout, which holds a bindable
 * mIsSelected and leaves its setter to a subclass. Static inflate and bind overloads create
 * instances. Those that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overload that does, and that overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_banner_indicator. Every method first asks the static
 * Interceptable $ic, and returns its boolean or object value whenever the interceptor's result is
 * non-null.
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

public abstract class ViewBannerIndicatorBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the last value given to setIsSelected. The getter returns it directly unless $ic
     * supplies a result.
     */
    @Bindable
    public boolean mIsSelected;
    public ViewBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation shown here stores the value, sets dirty bit 0x1, notifies property 4 and
     * requests a rebind.
     */
    public abstract void setIsSelected(boolean IsSelected);
    public boolean getIsSelected() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return mIsSelected;
    }
    /**
     * root supplies the parent for layout params. With attachToRoot false, the inflated view is
     * not added to root.
     */
    public static ViewBannerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (ViewBannerIndicatorBinding) result.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBannerIndicatorBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, bindingComponent});
            if (result != null) {
                return (ViewBannerIndicatorBinding) result.objValue;
            }
        }
        // The cast relies on inflateInternal building the binding for view_banner_indicator
        // through the given component.
        return (ViewBannerIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_indicator, root, attachToRoot, bindingComponent);
    }
    public static ViewBannerIndicatorBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (ViewBannerIndicatorBinding) result.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBannerIndicatorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
            if (result != null) {
                return (ViewBannerIndicatorBinding) result.objValue;
            }
        }
        // Passing a null parent and false means the view is inflated without layout params from
        // any parent.
        return (ViewBannerIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_indicator, null, false, bindingComponent);
    }
    public static ViewBannerIndicatorBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (ViewBannerIndicatorBinding) result.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBannerIndicatorBinding bind(View view, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (result != null) {
                return (ViewBannerIndicatorBinding) result.objValue;
            }
        }
        // This goes to the static ViewDataBinding.bind with the view_banner_indicator layout id,
        // and the result is cast to this type.
        return (ViewBannerIndicatorBinding)bind(bindingComponent, view, R.layout.view_banner_indicator);
    }
}
