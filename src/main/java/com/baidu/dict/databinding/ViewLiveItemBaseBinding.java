/*
 * Declares the abstract binding for the view_live_item_base layout: it holds the status text,
 * video container, cover image and video view plus the bindable model, while a subclass supplies
 * setModel. The bind and inflate overloads fill in DataBindingUtil's default component when none
 * is given, then hand off to ViewDataBinding's bind or inflateInternal with this layout's id.
 * Every method first asks the static $ic interceptor and returns that result's value when the
 * result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.live.LiveItemViewModel;
import com.baidu.dict.widget.videoplayer.DictBaseVideoView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewLiveItemBaseBinding extends ViewDataBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public TextView liveStatus;
  public ConstraintLayout liveVideoCon;
  public ImageView liveVideoCover;
  @Bindable
  public LiveItemViewModel mModel;
  public DictBaseVideoView videoView;

  /**
   * The views arrive already cast from the subclass's mapped bindings array; localFieldCount is
   * passed through to the base class, which uses it for its observed-field slots.
   */
  public ViewLiveItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView liveStatus, ConstraintLayout liveVideoCon, ImageView liveVideoCover, DictBaseVideoView videoView) {
    super(bindingComponent, root, localFieldCount);
    this.liveStatus = liveStatus;
    this.liveVideoCon = liveVideoCon;
    this.liveVideoCover = liveVideoCover;
    this.videoView = videoView;
  }

  /**
   * Binds an already-inflated view, using the default component.
   */
  public static ViewLiveItemBaseBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ViewLiveItemBaseBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and the given component, then casts
   * the result.
   */
  @Deprecated
  public static ViewLiveItemBaseBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ViewLiveItemBaseBinding) result.objValue;
      }
    }
    return (ViewLiveItemBaseBinding)bind(component, view, R.layout.view_live_item_base);
  }

  /**
   * Inflates without a parent through the two-argument overload.
   */
  public static ViewLiveItemBaseBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ViewLiveItemBaseBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, attachToRoot decides whether the inflated view is added to it.
   */
  public static ViewLiveItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (ViewLiveItemBaseBinding) result.objValue;
      }
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // attachToRoot is boxed because this interceptor entry takes an Object array.
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[] { inflater, root, Boolean.valueOf(attachToRoot), component });
      if (result != null) {
        return (ViewLiveItemBaseBinding) result.objValue;
      }
    }
    return (ViewLiveItemBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_live_item_base, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewLiveItemBaseBinding inflate(LayoutInflater inflater, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ViewLiveItemBaseBinding) result.objValue;
      }
    }
    // A null parent with attach false means the root gets no layout parameters from a parent.
    return (ViewLiveItemBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_live_item_base, null, false, component);
  }

  /**
   * Returns the model last stored by the subclass, or null before any is set.
   */
  public LiveItemViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (LiveItemViewModel) result.objValue;
      }
    }
    return this.mModel;
  }

  public abstract void setModel(LiveItemViewModel model);
}
