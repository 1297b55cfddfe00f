/*
 * Holds typed references to the views of the activity_debug_flutter layout: two ConstraintLayout
 * containers, two plain Views and four TextViews, each handed in by a subclass constructor and
 * kept in a public field. The static inflate and bind overloads are the ways to get an instance.
 * Each one first asks the static $ic interceptor and returns its object when the interceptor
 * produces a result; otherwise it delegates through the overload chain to the ViewDataBinding
 * helpers with R.layout.activity_debug_flutter.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ActivityDebugFlutterBinding extends ViewDataBinding {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  @NonNull
  public ConstraintLayout flutterBridge;

  @NonNull
  public ConstraintLayout flutterHome;

  @NonNull
  public View line1;

  @NonNull
  public View line2;

  @NonNull
  public TextView subtitle1;

  @NonNull
  public TextView subtitle2;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  /**
   * Views arrive by position; the four TextViews and the two ConstraintLayouts share types, so a
   * swapped argument would compile but bind the wrong view.
   */
  public ActivityDebugFlutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flutterBridge, ConstraintLayout flutterHome, View line1, View line2,
      TextView subtitle1, TextView subtitle2, TextView title1, TextView title2) {
    // The base class receives the component, root and local field count before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.flutterBridge = flutterBridge;
    this.flutterHome = flutterHome;
    this.line1 = line1;
    this.line2 = line2;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static ActivityDebugFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null result returns the interceptor's object; a null result falls through to the
      // default path.
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ActivityDebugFlutterBinding) result.objValue;
      }
    }
    // Adds the default component and defers to the two-argument overload, so both forms inflate
    // the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ActivityDebugFlutterBinding) result.objValue;
      }
    }
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ActivityDebugFlutterBinding>inflateInternal(inflater, R.layout.activity_debug_flutter, null, false, component);
  }

  @NonNull
  public static ActivityDebugFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // Same rule: the interceptor's result is used only when it is non-null.
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (ActivityDebugFlutterBinding) result.objValue;
      }
    }
    // Keeps the caller's root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
      if (result != null) {
        return (ActivityDebugFlutterBinding) result.objValue;
      }
    }
    // With attachToRoot true, the inflated tree is added to root; otherwise root at most supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDebugFlutterBinding>inflateInternal(inflater, R.layout.activity_debug_flutter, root, attachToRoot, component);
  }

  public static ActivityDebugFlutterBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ActivityDebugFlutterBinding) result.objValue;
      }
    }
    // Wraps an existing view tree rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugFlutterBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ActivityDebugFlutterBinding) result.objValue;
      }
    }
    // The library bind receives this layout's id, and its ViewDataBinding result is cast to this
    // type.
    return (ActivityDebugFlutterBinding)bind(component, view, R.layout.activity_debug_flutter);
  }
}
