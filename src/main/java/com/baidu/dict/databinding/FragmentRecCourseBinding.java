/*
 * Gives typed access to the single RecyclerView of the fragment_rec_course layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory first asks the static interceptor in $ic, and a non-null result is cast and
 * returned unchanged. Otherwise the call falls through. The short overloads add DataBindingUtil's
 * default component and delegate to the longer ones, which end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. As a result, one inflate or bind call can meet two interceptor checks.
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

public abstract class FragmentRecCourseBinding extends ViewDataBinding {
  /**
   * Static hook shared by every factory of this class; while it is null, each call takes its
   * default path.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Set once by the constructor from the view the subclass found in the layout; the annotation
   * promises it is non-null.
   */
  @NonNull
  public RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps for observable fields;
   * the concrete subclass passes zero.
   */
  public FragmentRecCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // The first argument is a fixed id for this overload, and null stands in for the receiver
      // that a static method lacks.
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        // If the interceptor hands back an object of another type, this cast throws
        // ClassCastException.
        return (FragmentRecCourseBinding) result.objValue;
      }
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRecCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null,
          new Object[]{inflater, parent, attachToParent, bindingComponent});
      if (result != null) {
        return (FragmentRecCourseBinding) result.objValue;
      }
    }
    // Inflates fragment_rec_course under parent, attaching it only when attachToParent is true,
    // and returns the binding created for its root.
    return ViewDataBinding.<FragmentRecCourseBinding>inflateInternal(
        inflater, R.layout.fragment_rec_course, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentRecCourseBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (FragmentRecCourseBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRecCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
      if (result != null) {
        return (FragmentRecCourseBinding) result.objValue;
      }
    }
    // With a null parent and no attaching, the new view tree comes back detached, so the caller
    // must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentRecCourseBinding>inflateInternal(
        inflater, R.layout.fragment_rec_course, null, false, bindingComponent);
  }

  public static FragmentRecCourseBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (FragmentRecCourseBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRecCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
      if (result != null) {
        return (FragmentRecCourseBinding) result.objValue;
      }
    }
    // Returns the binding for a view that was inflated from fragment_rec_course, reusing one
    // already stored on it if present.
    return (FragmentRecCourseBinding)bind(bindingComponent, view, R.layout.fragment_rec_course);
  }
}
