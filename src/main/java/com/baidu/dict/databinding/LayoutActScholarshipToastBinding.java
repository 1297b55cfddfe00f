/*
 * Declares the abstract binding for the scholarship toast layout. It holds the red bag image, the
 * two text views and the bindable model, and leaves setModel to a subclass. The static factories
 * either inflate R.layout.layout_act_scholarship_toast or bind a view that already exists.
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

public abstract class LayoutActScholarshipToastBinding extends ViewDataBinding {
  @NonNull
  public ImageView scholarshipRedBag;

  @NonNull
  public TextView scholarshipToastSee;

  @NonNull
  public TextView scholarshipToastTitle;

  @Bindable
  public ActScholarshipViewModel mModel;

  /**
   * _localFieldCount sizes the base class's observer slots. The view arguments come from the
   * subclass's mapped bindings.
   */
  public LayoutActScholarshipToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView scholarshipRedBag, TextView scholarshipToastSee,
      TextView scholarshipToastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scholarshipRedBag = scholarshipRedBag;
    this.scholarshipToastSee = scholarshipToastSee;
    this.scholarshipToastTitle = scholarshipToastTitle;
  }

  public abstract void setModel(@Nullable ActScholarshipViewModel model);

  @Nullable
  public ActScholarshipViewModel getModel() {
    // This is null until a model has been assigned.
    return mModel;
  }

  @NonNull
  public static LayoutActScholarshipToastBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component parameter fall back to DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActScholarshipToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActScholarshipToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as it does in LayoutInflater. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutActScholarshipToastBinding>inflateInternal(inflater, R.layout.layout_act_scholarship_toast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutActScholarshipToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout's root parameters are not resolved against any
    // parent.
    return ViewDataBinding.<LayoutActScholarshipToastBinding>inflateInternal(inflater, R.layout.layout_act_scholarship_toast, null, false, component);
  }

  public static LayoutActScholarshipToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActScholarshipToastBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for view under this layout id and casts it to this type.
    return (LayoutActScholarshipToastBinding)bind(component, view, R.layout.layout_act_scholarship_toast);
  }
}
