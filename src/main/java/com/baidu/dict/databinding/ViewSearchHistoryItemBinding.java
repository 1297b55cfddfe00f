/*
 * Declares the abstract data-binding type for the view_search_history_item layout, which holds one
 * bindable SearchHistoryItemViewModel in mModel. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Every method first checks the static $ic interceptor.
 * When $ic is set and returns a non-null result, that result is returned in place of the normal
 * body.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.history.SearchHistoryItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSearchHistoryItemBinding extends ViewDataBinding {
  /**
   * Static interceptor checked at the start of each method here; while it is null, every method
   * runs its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Holds the model last given to setModel; it is null until something assigns it, and getModel
   * returns it as is.
   */
  @Bindable
  public SearchHistoryItemViewModel mModel;

  public ViewSearchHistoryItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * ViewSearchHistoryItemBindingImpl stores the model in mModel, marks it dirty and requests a
   * rebind.
   */
  public abstract void setModel(SearchHistoryItemViewModel model);

  public SearchHistoryItemViewModel getModel() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // A non-null InterceptResult skips the field read, and its objValue is returned as the model.
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return (SearchHistoryItemViewModel) invokeV.objValue;
    }
    return this.mModel;
  }

  @NonNull
  public static ViewSearchHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
      return (ViewSearchHistoryItemBinding) invokeLLZ.objValue;
    }
    // Fills in the default binding component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeCommon =
                interceptable.invokeCommon(
                    65541, null, new Object[] {inflater, root, attachToRoot, component}))
            != null) {
      return (ViewSearchHistoryItemBinding) invokeCommon.objValue;
    }
    // Inflates view_search_history_item with root and attachToRoot passed through; the cast holds
    // because that layout id maps to this binding type.
    return (ViewSearchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_search_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
      return (ViewSearchHistoryItemBinding) invokeL.objValue;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
      return (ViewSearchHistoryItemBinding) invokeLL.objValue;
    }
    // Passing a null root and false gives a detached view with no parent layout params.
    return (ViewSearchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_search_history_item, null, false, component);
  }

  @NonNull
  public static ViewSearchHistoryItemBinding bind(@NonNull View view) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
      return (ViewSearchHistoryItemBinding) invokeL.objValue;
    }
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHistoryItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
      return (ViewSearchHistoryItemBinding) invokeLL.objValue;
    }
    // The cast is valid only when view is the root of a view_search_history_item layout.
    return (ViewSearchHistoryItemBinding)
        bind(component, view, R.layout.view_search_history_item);
  }
}
