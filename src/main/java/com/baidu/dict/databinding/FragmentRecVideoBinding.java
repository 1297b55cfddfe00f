/*
 * Exposes the one RecyclerView of the fragment_rec_video layout and provides static factories that
 * inflate the layout or wrap a view inflated from it. Before doing any work, each factory consults
 * the static interceptor $ic and returns its object, cast to this type, whenever the result is
 * non-null. Overloads that lack a component fetch DataBindingUtil's default and forward to the
 * overloads that take one. Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_rec_video.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentRecVideoBinding extends ViewDataBinding {
  /**
   * Shared by every static factory; a null value means no call is redirected.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Assigned in the constructor from the view the subclass located; annotated to be non-null.
   */
  @NonNull
  public RecyclerView recyclerView;

  /**
   * The count passed on sets how many observable fields ViewDataBinding watches for this binding;
   * the implementation supplies zero.
   */
  public FragmentRecVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // The integer is a constant id for this overload; null is passed because the method is
      // static.
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        // A non-null result wins even if its object is of another type, in which case the cast
        // fails with ClassCastException.
        return (FragmentRecVideoBinding) result.objValue;
      }
    }
    // The forwarded call runs its own interceptor check before inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRecVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null,
          new Object[]{inflater, parent, attachToParent, bindingComponent});
      if (result != null) {
        return (FragmentRecVideoBinding) result.objValue;
      }
    }
    // Inflates fragment_rec_video under parent; the new root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentRecVideoBinding>inflateInternal(
        inflater, R.layout.fragment_rec_video, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentRecVideoBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (FragmentRecVideoBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRecVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
      if (result != null) {
        return (FragmentRecVideoBinding) result.objValue;
      }
    }
    // The parent is null and attachToParent is false, so the returned tree is not placed in any
    // container.
    return ViewDataBinding.<FragmentRecVideoBinding>inflateInternal(
        inflater, R.layout.fragment_rec_video, null, false, bindingComponent);
  }

  public static FragmentRecVideoBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (FragmentRecVideoBinding) result.objValue;
      }
    }
    // Falls back to the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRecVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
      if (result != null) {
        return (FragmentRecVideoBinding) result.objValue;
      }
    }
    // Gets the binding kept on a view inflated from fragment_rec_video, creating it if the view
    // has none yet.
    return (FragmentRecVideoBinding)bind(bindingComponent, view, R.layout.fragment_rec_video);
  }
}
