/*
 * Declares the binding type for the view_search_hot_recommend layout. It holds the included title
 * layout's binding, a FlexboxLayout and a bindable model, and leaves setModel to the subclass. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads then inflate or bind
 * R.layout.view_search_hot_recommend through the ViewDataBinding base. Every method first offers
 * its call to $ic and returns the object of a non-null result instead.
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewSearchHotRecommendBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The constructor registers this with setContainedBinding, tying the included binding to this
     * one as its container.
     */
    public CommonTitleTextBinding dictSearchWordRecommendTitle;
    public FlexboxLayout flexBox;
    @Bindable
    public com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel mModel;

    public ViewSearchHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleTextBinding dictSearchWordRecommendTitle
        , FlexboxLayout flexBox
    ) {
        // _localFieldCount sets how many observed slots the base class allocates; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.dictSearchWordRecommendTitle = dictSearchWordRecommendTitle;
        setContainedBinding(this.dictSearchWordRecommendTitle);
        this.flexBox = flexBox;
    }

    public abstract void setModel(com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel Model);

    public com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel) invokeV.objValue;
            }
        }
        return mModel;
    }

    public static ViewSearchHotRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (ViewSearchHotRecommendBinding) invokeLLZ.objValue;
            }
        }
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchHotRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { inflater, root, Boolean.valueOf(attachToRoot), component });
            if (invokeCommon != null) {
                return (ViewSearchHotRecommendBinding) invokeCommon.objValue;
            }
        }
        return ViewDataBinding.<ViewSearchHotRecommendBinding>inflateInternal(inflater, R.layout.view_search_hot_recommend, root, attachToRoot, component);
    }

    public static ViewSearchHotRecommendBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (ViewSearchHotRecommendBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchHotRecommendBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (ViewSearchHotRecommendBinding) invokeLL.objValue;
            }
        }
        // Passing no parent inflates the view detached and without parent layout params.
        return ViewDataBinding.<ViewSearchHotRecommendBinding>inflateInternal(inflater, R.layout.view_search_hot_recommend, null, false, component);
    }

    public static ViewSearchHotRecommendBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (ViewSearchHotRecommendBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchHotRecommendBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (ViewSearchHotRecommendBinding) invokeLL.objValue;
            }
        }
        // The cast relies on the view having been inflated from this layout's id.
        return (ViewSearchHotRecommendBinding)bind(component, view, R.layout.view_search_hot_recommend);
    }
}
