/*
 * Holds typed references to the three views of the fragment_web_course layout: a loading
 * ProgressBar, a FixedWebView and the FrameLayout that holds it. It also supplies static factories
 * that inflate this layout or attach to a view already inflated from it. Every factory first tries
 * the static interceptor $ic and returns its cast object when the result is non-null. Otherwise
 * the short overloads add DataBindingUtil's default component and pass control to the full
 * overloads. These reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_web_course, so one call may be checked by the interceptor twice.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentWebCourseBinding extends ViewDataBinding {
  /**
   * Class-wide hook consulted by each factory; when null, no call is redirected.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Each view field is set once by the constructor and is annotated non-null.
   */
  @NonNull
  public ProgressBar loading;

  @NonNull
  public FixedWebView webView;

  @NonNull
  public FrameLayout webViewLayout;

  /**
   * The three views arrive in the order loading, webView, webViewLayout, and the assignments below
   * keep that order.
   */
  public FragmentWebCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, FixedWebView webView, FrameLayout webViewLayout) {
    // The count tells ViewDataBinding how many observable fields to track before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static FragmentWebCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // The integer is this overload's fixed id; null takes the place of a receiver for the static
      // call.
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        // A result whose object is not a FragmentWebCourseBinding makes this cast throw
        // ClassCastException.
        return (FragmentWebCourseBinding) result.objValue;
      }
    }
    // The four-argument overload repeats the interceptor check before inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null,
          new Object[]{inflater, parent, attachToParent, bindingComponent});
      if (result != null) {
        return (FragmentWebCourseBinding) result.objValue;
      }
    }
    // Inflates fragment_web_course under parent, attaching the root to parent only if
    // attachToParent is true.
    return ViewDataBinding.<FragmentWebCourseBinding>inflateInternal(
        inflater, R.layout.fragment_web_course, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentWebCourseBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (FragmentWebCourseBinding) result.objValue;
      }
    }
    // Forwards with the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
      if (result != null) {
        return (FragmentWebCourseBinding) result.objValue;
      }
    }
    // Because there is no parent and no attaching, the caller receives a detached tree and must
    // add it to a container.
    return ViewDataBinding.<FragmentWebCourseBinding>inflateInternal(
        inflater, R.layout.fragment_web_course, null, false, bindingComponent);
  }

  public static FragmentWebCourseBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (FragmentWebCourseBinding) result.objValue;
      }
    }
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentWebCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
      if (result != null) {
        return (FragmentWebCourseBinding) result.objValue;
      }
    }
    // Returns the binding stored on a view inflated from fragment_web_course, creating one if the
    // view has none.
    return (FragmentWebCourseBinding)bind(bindingComponent, view, R.layout.fragment_web_course);
  }
}
