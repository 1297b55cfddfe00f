/*
 * Declares the abstract view binding for the common_vc_verticle_load_more layout. It holds that
 * layout's progress bar, its hint text and the bound LoadMoreViewModel, and its static factories
 * either inflate the layout or wrap a view already inflated from it. The overloads chain toward
 * two endpoints: inflateInternal for inflation and ViewDataBinding.bind for existing views. The
 * shorter overloads fill in DataBindingUtil's default component. Each factory and getModel first
 * consults the $ic hook and returns the hook's non-null result in place of its own work, while the
 * concrete subclass supplies setModel.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.load.more.LoadMoreViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonVcVerticleLoadMoreBinding extends ViewDataBinding{
  /**
   * Shared by all instances; while it is null, every method below except the constructor runs its
   * own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public ProgressBar loadingProgress;
  @NonNull
  public TextView textRefreshHint;
  @Bindable
  public LoadMoreViewModel mModel;

  /**
   * Stores the two views the subclass pulled out of the inflated layout; _localFieldCount goes
   * unchanged to the base class and gives the number of observable fields the subclass registers.
   */
  public CommonVcVerticleLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingProgress, TextView textRefreshHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.textRefreshHint = textRefreshHint;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind so the views reflect it.
   */
  public abstract void setModel(@Nullable LoadMoreViewModel model);

  /**
   * Returns the model last passed to setModel, or null if none was set, unless the hook supplies a
   * result.
   */
  @Nullable
  public LoadMoreViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (LoadMoreViewModel) result.objValue;
      }
    }
    return mModel;
  }

  @NonNull
  public static CommonVcVerticleLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (CommonVcVerticleLoadMoreBinding) result.objValue;
      }
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only inflate overload that takes a parent and names the layout resource; with attachToRoot
   * false the parent just supplies layout parameters and the returned root is not added to it.
   */
  @NonNull
  @Deprecated
  public static CommonVcVerticleLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null,
          new Object[]{inflater, root, attachToRoot, bindingComponent});
      if (result != null) {
        return (CommonVcVerticleLoadMoreBinding) result.objValue;
      }
    }
    return ViewDataBinding.<CommonVcVerticleLoadMoreBinding>inflateInternal(inflater, R.layout.common_vc_verticle_load_more, root, attachToRoot, bindingComponent);
  }

  /**
   * Routes through the two-argument overload, which passes a null parent and false to
   * inflateInternal, so the returned root is always detached.
   */
  @NonNull
  public static CommonVcVerticleLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (CommonVcVerticleLoadMoreBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonVcVerticleLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
      if (result != null) {
        return (CommonVcVerticleLoadMoreBinding) result.objValue;
      }
    }
    return ViewDataBinding.<CommonVcVerticleLoadMoreBinding>inflateInternal(inflater, R.layout.common_vc_verticle_load_more, null, false, bindingComponent);
  }

  public static CommonVcVerticleLoadMoreBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (CommonVcVerticleLoadMoreBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonVcVerticleLoadMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
      if (result != null) {
        return (CommonVcVerticleLoadMoreBinding) result.objValue;
      }
    }
    // Delegates to the base class's bind for this layout id and narrows the result, so the view
    // must come from common_vc_verticle_load_more.
    return (CommonVcVerticleLoadMoreBinding)bind(bindingComponent, view, R.layout.common_vc_verticle_load_more);
  }
}
