/*
 * Declares the abstract binding for the view_banner_item layout, which holds a bindable
 * BannerItemViewModel in mModel and leaves setModel to a subclass. Static inflate and bind
 * overloads create instances. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_banner_item. Every
 * method first asks the static Interceptable $ic, and returns its object value whenever that
 * result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewBannerItemBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the model that a subclass's setModel stores. getModel returns it as-is, so it may be
     * null until a model is set.
     */
    @Bindable
    public BannerItemViewModel mModel;
    public ViewBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses decide how a new model marks bindings dirty and triggers a rebind.
     */
    public abstract void setModel(BannerItemViewModel Model);
    public BannerItemViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (BannerItemViewModel) result.objValue;
            }
        }
        return mModel;
    }
    /**
     * root supplies the parent for layout params. With attachToRoot false, the inflated view is
     * not added to root.
     */
    public static ViewBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (ViewBannerItemBinding) result.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBannerItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, bindingComponent});
            if (result != null) {
                return (ViewBannerItemBinding) result.objValue;
            }
        }
        // The cast relies on inflateInternal building the binding for view_banner_item through the
        // given component.
        return (ViewBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_item, root, attachToRoot, bindingComponent);
    }
    public static ViewBannerItemBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (ViewBannerItemBinding) result.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBannerItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
            if (result != null) {
                return (ViewBannerItemBinding) result.objValue;
            }
        }
        // Passing a null parent and false means the view is inflated without layout params from
        // any parent.
        return (ViewBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_item, null, false, bindingComponent);
    }
    public static ViewBannerItemBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (ViewBannerItemBinding) result.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBannerItemBinding bind(View view, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (result != null) {
                return (ViewBannerItemBinding) result.objValue;
            }
        }
        // This goes to the static ViewDataBinding.bind with the view_banner_item layout id, and
        // the result is cast to this type.
        return (ViewBannerItemBinding)bind(bindingComponent, view, R.layout.view_banner_item);
    }
}
