/*
 * Declares the data-binding base class for a scholarship floating layout. It holds the tip
 * TextView, the image view and the bindable ActScholarshipViewModel, and it leaves setModel to a
 * generated subclass. Its static inflate and bind factories are chained. The overloads without a
 * component fetch DataBindingUtil's default component, then pass it to the component overloads.
 * Those overloads call ViewDataBinding's helpers with the layout_act_scholarship_float resource.
 * Each method first offers the call to the static $ic interceptor, and if the interceptor returns
 * a result, its object value is cast and returned in place of the normal path.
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
import com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutActScholarshipFloatBinding extends ViewDataBinding {

  // Titan hot-patch hook; when set, calls may be redirected to a patch
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  @NonNull
  public TextView actScholarshipTip;

  @NonNull
  public ImageView scholarshipImg;

  @Bindable
  public ActScholarshipViewModel mModel;

  /**
   * Stores the two view references the subclass pulls out of its mapped bindings; the local field
   * count is passed through to ViewDataBinding.
   */
  public LayoutActScholarshipFloatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView actScholarshipTip, ImageView scholarshipImg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScholarshipTip = actScholarshipTip;
    this.scholarshipImg = scholarshipImg;
  }

  /**
   * Implemented by the generated subclass, which also records which bindings need to run again.
   */
  public abstract void setModel(@Nullable ActScholarshipViewModel Model);

  @Nullable
  public ActScholarshipViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (ActScholarshipViewModel) result.objValue;
      }
    }
    // Gives back the stored model, which is null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static LayoutActScholarshipFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (LayoutActScholarshipFloatBinding) result.objValue;
      }
    }
    // Uses the default component, so callers without a custom DataBindingComponent take this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActScholarshipFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
      if (result != null) {
        return (LayoutActScholarshipFloatBinding) result.objValue;
      }
    }
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return (LayoutActScholarshipFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_scholarship_float, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActScholarshipFloatBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (LayoutActScholarshipFloatBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActScholarshipFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (LayoutActScholarshipFloatBinding) result.objValue;
      }
    }
    // Uses a null parent and attachToRoot false, so the inflated view comes back without being
    // added to any parent.
    return (LayoutActScholarshipFloatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_act_scholarship_float, null, false, component);
  }

  @NonNull
  public static LayoutActScholarshipFloatBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (LayoutActScholarshipFloatBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActScholarshipFloatBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (LayoutActScholarshipFloatBinding) result.objValue;
      }
    }
    // Passes the layout id so the binding is made for a view inflated from
    // layout_act_scholarship_float.
    return (LayoutActScholarshipFloatBinding)bind(component, view, R.layout.layout_act_scholarship_float);
  }
}
