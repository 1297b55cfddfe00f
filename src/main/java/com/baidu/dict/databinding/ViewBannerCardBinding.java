/*
 * Declares the views and bindable model of the banner card layout, a LinearLayout of indicators
 * and a ViewPager2, plus the static factories that create its binding. The three-argument and
 * one-argument inflate overloads fill in the default component and forward to their deprecated
 * overloads, which call inflateInternal with R.layout.view_banner_card. The one-argument path
 * inflates with no parent and does not attach. bind(View) forwards the same way to bind(View,
 * Object), which wraps an already inflated view. Every static factory consults $ic first, and
 * setModel is left to a subclass.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.banner.BaseBannerViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewBannerCardBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
  @NonNull
  public LinearLayout bannerIndicators;
  @NonNull
  public ViewPager2 viewPager;
  /**
   * Holds the model last given to the subclass's setModel; getModel reads it back unchanged.
   */
  @Bindable
  public BaseBannerViewModel mModel;
  /**
   * Receives the two views the subclass picked out of its mapBindings array and forwards the rest
   * to ViewDataBinding.
   */
  public ViewBannerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout bannerIndicators, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicators = bannerIndicators;
    this.viewPager = viewPager;
  }
  public abstract void setModel(@Nullable BaseBannerViewModel model);
  @Nullable
  public BaseBannerViewModel getModel() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // A non-null interceptor result replaces the field read entirely, and its object is cast to
    // the model type.
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return (BaseBannerViewModel) invokeV.objValue;
    }
    return mModel;
  }
  @NonNull
  public static ViewBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
      return (ViewBannerCardBinding) invokeLLZ.objValue;
    }
    // Delegates with DataBindingUtil's default component; callers with their own component use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] {inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
      return (ViewBannerCardBinding) invokeCommon.objValue;
    }
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return (ViewBannerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_card, root, attachToRoot, component);
  }
  @NonNull
  public static ViewBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
      return (ViewBannerCardBinding) invokeL.objValue;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
      return (ViewBannerCardBinding) invokeLL.objValue;
    }
    // A null parent and false attach produce a detached card with no parent layout parameters.
    return (ViewBannerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_card, null, false, component);
  }
  @NonNull
  public static ViewBannerCardBinding bind(@NonNull View view) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
      return (ViewBannerCardBinding) invokeL.objValue;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewBannerCardBinding bind(@NonNull View view, @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
      return (ViewBannerCardBinding) invokeLL.objValue;
    }
    // No inflation happens here: the existing view is wrapped in the binding for view_banner_card
    // and cast to this type.
    return (ViewBannerCardBinding)bind(component, view, R.layout.view_banner_card);
  }
}
