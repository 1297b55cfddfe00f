/*
 * Binding for the rec_video_item layout that holds a bindable VideoItemViewModel and offers static
 * factories that inflate the layout or attach to an existing view. Every method first checks the
 * static $ic interceptor, and a non-null InterceptResult replaces the method's normal result. The
 * one- and three-argument inflate overloads and the one-argument bind fill in DataBindingUtil's
 * default component. They then delegate to the deprecated overloads, which pass
 * R.layout.rec_video_item to ViewDataBinding.inflateInternal or bind. Writing the model is left to
 * the subclass through the abstract setModel.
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
import com.baidu.dict.viewcomponent.video.VideoItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class RecVideoItemBinding extends ViewDataBinding {
  /**
   * Shared by all instances; while it is null, every method runs only its own code.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Read by getModel and by the subclass when it binds views; only setModel is declared to write
   * it.
   */
  @Bindable
  public VideoItemViewModel mModel;

  public RecVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable VideoItemViewModel model);

  @Nullable
  public VideoItemViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A null result from the interceptor falls through to the field, so getModel returns mModel
      // unless a hook supplies a replacement.
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (VideoItemViewModel) result.objValue;
      }
    }
    return mModel;
  }

  @NonNull
  public static RecVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (RecVideoItemBinding) result.objValue;
      }
    }
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (RecVideoItemBinding) result.objValue;
      }
    }
    // With a null parent and attachToParent false, the inflated root is returned unattached.
    return ViewDataBinding.<RecVideoItemBinding>inflateInternal(inflater, R.layout.rec_video_item, null, false, component);
  }

  @NonNull
  public static RecVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        return (RecVideoItemBinding) result.objValue;
      }
    }
    // Same chain as the one-argument form, but keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, parent, attachToParent, component});
      if (result != null) {
        return (RecVideoItemBinding) result.objValue;
      }
    }
    return ViewDataBinding.<RecVideoItemBinding>inflateInternal(inflater, R.layout.rec_video_item, parent, attachToParent, component);
  }

  @NonNull
  public static RecVideoItemBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (RecVideoItemBinding) result.objValue;
      }
    }
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (RecVideoItemBinding) result.objValue;
      }
    }
    // Binds an already inflated view against the rec_video_item layout id; the cast assumes that
    // view came from this layout.
    return (RecVideoItemBinding)bind(component, view, R.layout.rec_video_item);
  }
}
