/*
 * Abstract binding for the vc_search_bar layout, holding references to a camera ImageView and a
 * search TextView plus two bindable click commands. The constructor stores the two views passed by
 * its caller. Each command has a getter over its field, while the matching setters are abstract
 * and left to a subclass. The static factories inflate vc_search_bar or bind an existing view, and
 * the shorter overloads fill in DataBindingUtil's default component before delegating to the
 * deprecated ones. Every method first checks the static $ic interceptor, and a non-null
 * InterceptResult replaces its normal result.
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
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class VcSearchBarBinding extends ViewDataBinding {
  /**
   * Static hook shared by all instances; while null, every method runs only its own code.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public ImageView toOcrCameraRightIv;
  @NonNull
  public TextView tvSearch;
  @Bindable
  public BindingCommand<Object> mOnSearchClick;
  @Bindable
  public BindingCommand<Object> mOnCameraClick;

  public VcSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toOcrCameraRightIv, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stored; this class reads neither view anywhere else.
    this.toOcrCameraRightIv = toOcrCameraRightIv;
    this.tvSearch = tvSearch;
  }

  public abstract void setOnSearchClick(@Nullable BindingCommand<Object> onSearchClick);

  @SuppressWarnings("unchecked")
  @Nullable
  public BindingCommand<Object> getOnSearchClick() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048577, this);
      if (result != null) {
        // The unchecked cast trusts the interceptor to return a BindingCommand.
        return (BindingCommand<Object>) result.objValue;
      }
    }
    // Without an interceptor result this is the last value the subclass stored, or null if none
    // was set.
    return mOnSearchClick;
  }

  public abstract void setOnCameraClick(@Nullable BindingCommand<Object> onCameraClick);

  @SuppressWarnings("unchecked")
  @Nullable
  public BindingCommand<Object> getOnCameraClick() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (BindingCommand<Object>) result.objValue;
      }
    }
    // Mirrors getOnSearchClick, but for the camera command.
    return mOnCameraClick;
  }

  @NonNull
  public static VcSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (VcSearchBarBinding) result.objValue;
      }
    }
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VcSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (VcSearchBarBinding) result.objValue;
      }
    }
    // A null parent and attachToParent false return the inflated root unattached.
    return ViewDataBinding.<VcSearchBarBinding>inflateInternal(inflater, R.layout.vc_search_bar, null, false, component);
  }

  @NonNull
  public static VcSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        return (VcSearchBarBinding) result.objValue;
      }
    }
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VcSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, parent, attachToParent, component});
      if (result != null) {
        return (VcSearchBarBinding) result.objValue;
      }
    }
    // Inflates vc_search_bar into the given parent, attaching only when attachToParent is true.
    return ViewDataBinding.<VcSearchBarBinding>inflateInternal(inflater, R.layout.vc_search_bar, parent, attachToParent, component);
  }

  @NonNull
  public static VcSearchBarBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (VcSearchBarBinding) result.objValue;
      }
    }
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VcSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (VcSearchBarBinding) result.objValue;
      }
    }
    // Binds an already inflated view against the vc_search_bar layout id; the cast assumes the
    // view came from that layout.
    return (VcSearchBarBinding)bind(component, view, R.layout.vc_search_bar);
  }
}
