/*
 * Declares the view fields and bindable model of the back-flow button layout, along with the
 * static factories that produce its binding. The three-argument inflate forwards to the
 * four-argument one with the default component. The one-argument inflate forwards to the
 * two-argument one, which inflates with no parent and attachToRoot false. Both terminal overloads
 * call inflateInternal with R.layout.view_back_flow_button. bind(View) forwards the same way to
 * bind(View, Object), and each static method asks $ic first. setModel is left to a subclass.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.act.backflow.BackFlowViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewBackFlowButtonBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
  @NonNull
  public ImageView noteBookDefaultIcon;
  @NonNull
  public TextView textContentCollected;
  /**
   * Written by the subclass's setModel; getModel returns this field unless the interceptor answers
   * first.
   */
  @Bindable
  public BackFlowViewModel mModel;
  /**
   * The subclass passes in the two views after mapBindings has located them; the other three
   * arguments go to ViewDataBinding unchanged.
   */
  public ViewBackFlowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView noteBookDefaultIcon, TextView textContentCollected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteBookDefaultIcon = noteBookDefaultIcon;
    this.textContentCollected = textContentCollected;
  }
  public abstract void setModel(@Nullable BackFlowViewModel model);
  @Nullable
  public BackFlowViewModel getModel() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return (BackFlowViewModel) invokeV.objValue;
    }
    return mModel;
  }
  @NonNull
  public static ViewBackFlowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
      return (ViewBackFlowButtonBinding) invokeLLZ.objValue;
    }
    // Supplies DataBindingUtil's default component, so callers without their own
    // DataBindingComponent take the standard path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBackFlowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] {inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
      return (ViewBackFlowButtonBinding) invokeCommon.objValue;
    }
    // With attachToRoot false, root only supplies layout parameters and the inflated button is not
    // added to it.
    return (ViewBackFlowButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_back_flow_button, root, attachToRoot, component);
  }
  @NonNull
  public static ViewBackFlowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
      return (ViewBackFlowButtonBinding) invokeL.objValue;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBackFlowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
      return (ViewBackFlowButtonBinding) invokeLL.objValue;
    }
    // A null parent and false attach produce a detached view, so the caller must add the binding's
    // root view itself.
    return (ViewBackFlowButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_back_flow_button, null, false, component);
  }
  @NonNull
  public static ViewBackFlowButtonBinding bind(@NonNull View view) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
      return (ViewBackFlowButtonBinding) invokeL.objValue;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewBackFlowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
      return (ViewBackFlowButtonBinding) invokeLL.objValue;
    }
    // Wraps an already inflated view of this layout, so no inflation happens on this path.
    return (ViewBackFlowButtonBinding)bind(component, view, R.layout.view_back_flow_button);
  }
}
