/*
 * Declares the abstract binding type for the feed_item_video layout: it holds the bound model and
 * one ImageView, and offers static inflate and bind factories that reach ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the overload that takes one. Each method
 * first offers the call to the interceptor $ic and returns the result's value when one comes back.
 * setModel is left to the concrete subclass.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class FeedItemVideoBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Read by getModel and written by the subclass's setModel.
     */
    @Bindable
    public FeedItemViewModel mModel;

    public ImageView commonFeedItemIamge;

    // Lets the hotfix runtime take over construction; returns the context only when it redirects.
    private static InitContext interceptInit(int methodId, Object... initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable == null) {
            return null;
        }
        InitContext newInitContext = TitanRuntime.newInitContext();
        newInitContext.initArgs = initArgs;
        interceptable.invokeUnInit(methodId, newInitContext);
        if ((newInitContext.flag & 1) != 0) {
            return newInitContext;
        }
        return null;
    }

    public FeedItemVideoBinding(Object obj, View view, int i, ImageView imageView) {
        // interceptInit returns a context only when the interceptor redirects; the private
        // constructor then takes every argument from its callArgs.
        this(interceptInit(65536, obj, view, Integer.valueOf(i), imageView), obj, view, i, imageView);
    }

    private FeedItemVideoBinding(InitContext newInitContext, Object obj, View view, int i, ImageView imageView) {
        super(newInitContext != null ? newInitContext.callArgs[0] : obj,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : i);
        // On redirect the interceptor runs the body, so commonFeedItemIamge is left for it to set.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65536, newInitContext);
            return;
        }
        this.commonFeedItemIamge = imageView;
    }

    public static FeedItemVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // The interceptor result is used only when non-null; otherwise the default component is
        // filled in and the four-argument overload does the work.
        if (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z)) == null) {
            return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
        }
        return (FeedItemVideoBinding) invokeLLZ.objValue;
    }

    @Deprecated
    public static FeedItemVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(z), obj})) == null) {
            // The third and fourth arguments to inflateInternal are the parent view group and
            // whether to attach the inflated view to it.
            return (FeedItemVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feed_item_video, viewGroup, z, obj);
        }
        return (FeedItemVideoBinding) invokeCommon.objValue;
    }

    public static FeedItemVideoBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65539, null, layoutInflater)) == null) {
            return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        }
        return (FeedItemVideoBinding) invokeL.objValue;
    }

    @Deprecated
    public static FeedItemVideoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj)) == null) {
            // There is no parent and attach is false, so the inflated view comes back detached for
            // the caller to place.
            return (FeedItemVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.feed_item_video, null, false, obj);
        }
        return (FeedItemVideoBinding) invokeLL.objValue;
    }

    public static FeedItemVideoBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Binds a view that is already inflated, using the default component.
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        return (FeedItemVideoBinding) invokeL.objValue;
    }

    @Deprecated
    public static FeedItemVideoBinding bind(View view, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, obj)) == null) {
            // Calls ViewDataBinding's static bind with the component, the view and the
            // feed_item_video layout id.
            return (FeedItemVideoBinding) bind(obj, view, R.layout.feed_item_video);
        }
        return (FeedItemVideoBinding) invokeLL.objValue;
    }

    public FeedItemViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns the stored model unless the interceptor supplies one.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return this.mModel;
        }
        return (FeedItemViewModel) invokeV.objValue;
    }

    /**
     * FeedItemVideoBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setModel(FeedItemViewModel feedItemViewModel);
}
