/*
 * Declares the abstract view binding for the common_view_empty layout. It holds that layout's
 * image, its empty-content text, its error-process text and the bound LoadViewModel. Static
 * factories either inflate the layout or wrap an existing view; the short overloads add
 * DataBindingUtil's default component, and the longer ones pass the layout id to inflateInternal
 * or ViewDataBinding.bind. Each factory and getModel first consults the $ic hook and returns its
 * non-null result in place of its own work, and the concrete subclass supplies setModel.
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
import com.baidu.dict.viewcomponent.load.LoadViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonViewEmptyBinding extends ViewDataBinding{
  /**
   * While null, every method below except the constructor runs its own body; otherwise a non-null
   * hook result replaces that body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public ImageView imageView;
  @NonNull
  public TextView textEmptyContent;
  @NonNull
  public TextView tvErrorProcess;
  @Bindable
  public LoadViewModel mModel;

  /**
   * Keeps the three views the subclass pulled from the inflated layout; the field count goes
   * unchanged to the base class.
   */
  public CommonViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textEmptyContent, TextView tvErrorProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textEmptyContent = textEmptyContent;
    this.tvErrorProcess = tvErrorProcess;
  }

  /**
   * The subclass stores the model and arranges for the views to be rebound from it.
   */
  public abstract void setModel(@Nullable LoadViewModel model);

  /**
   * Returns the model last set, or null if none was set, unless the hook supplies a result.
   */
  @Nullable
  public LoadViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (LoadViewModel) result.objValue;
      }
    }
    return mModel;
  }

  @NonNull
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (CommonViewEmptyBinding) result.objValue;
      }
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only inflate overload that takes a parent and names the layout resource; with attachToRoot
   * false the parent just supplies layout parameters and the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null,
          new Object[]{inflater, root, attachToRoot, bindingComponent});
      if (result != null) {
        return (CommonViewEmptyBinding) result.objValue;
      }
    }
    return ViewDataBinding.<CommonViewEmptyBinding>inflateInternal(inflater, R.layout.common_view_empty, root, attachToRoot, bindingComponent);
  }

  /**
   * Routes through the two-argument overload, which inflates with a null parent and without
   * attaching.
   */
  @NonNull
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (CommonViewEmptyBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
      if (result != null) {
        return (CommonViewEmptyBinding) result.objValue;
      }
    }
    return ViewDataBinding.<CommonViewEmptyBinding>inflateInternal(inflater, R.layout.common_view_empty, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from common_view_empty, filling in the default component.
   */
  public static CommonViewEmptyBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (CommonViewEmptyBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
      if (result != null) {
        return (CommonViewEmptyBinding) result.objValue;
      }
    }
    // Delegates to the base class's bind for this layout id and narrows the result, so the view
    // must come from common_view_empty.
    return (CommonViewEmptyBinding)bind(bindingComponent, view, R.layout.common_view_empty);
  }
}
