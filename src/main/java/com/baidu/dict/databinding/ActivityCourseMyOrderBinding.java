package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.order.my.CourseMyOrderViewModel;

/**
 * Binding for R.layout.activity_course_my_order. It holds the fragment container and a
 * CourseMyOrderViewModel variable named model.
 */
public abstract class ActivityCourseMyOrderBinding extends ViewDataBinding {

  @Bindable
  public CourseMyOrderViewModel mModel;
  public FragmentContainerView fragmentContainerView;

  /**
   * @param bindingComponent The binding component used to construct the binding class.
   * @param root The root view for this binding.
   * @param localFieldCount The number of observable local fields.
   * @param fragmentContainerView The fragment container of the layout.
   */
  public ActivityCourseMyOrderBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainerView) {
    // localFieldCount is the number of observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  public CourseMyOrderViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the concrete binding. Whether setting it triggers a rebind is up to that
   * implementation.
   */
  public abstract void setModel(CourseMyOrderViewModel model);

  /**
   * Inflates the layout and returns the Binding class {@link ActivityCourseMyOrderBinding}
   * using the default binding component.
   *
   * @param inflater          The layout inflater for the View.
   * @param parent            The view group parent for the inflated View.
   * @param attachToParent    Whether the View is a child of the parent ViewGroup.
   */
  public static ActivityCourseMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout and returns the Binding class {@link ActivityCourseMyOrderBinding}
   * using the given bindingComponent.
   *
   * @param inflater          The layout inflater for the View.
   * @param parent            The view group parent for the inflated View.
   * @param attachToParent    Whether the View is a child of the parent ViewGroup.
   * @param component         The bindingComponent for the Data Binding.
   */
  @Deprecated
  public static ActivityCourseMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates activity_course_my_order. When attachToParent is false, parent is still passed to
    // inflateInternal.
    return ViewDataBinding.<ActivityCourseMyOrderBinding>inflateInternal(inflater, R.layout.activity_course_my_order, parent, attachToParent, component);
  }
  /**
   * Inflates the layout without a parent and returns the Binding class {@link ActivityCourseMyOrderBinding}
   * using the default binding component.
   *
   * @param inflater          The layout inflater for the View.
   */
  public static ActivityCourseMyOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and returns the Binding class {@link ActivityCourseMyOrderBinding}
   * using the given bindingComponent.
   *
   * @param inflater          The layout inflater for the View.
   * @param component         The bindingComponent for the Data Binding.
   */
  @Deprecated
  public static ActivityCourseMyOrderBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated view is never attached.
    return ViewDataBinding.<ActivityCourseMyOrderBinding>inflateInternal(inflater, R.layout.activity_course_my_order, null, false, component);
  }

  /**
   * Binds the given root view and returns the Binding class {@link ActivityCourseMyOrderBinding}
   * using the default binding component.
   * @param view root view of the binding
   */
  public static ActivityCourseMyOrderBinding bind(View view) {
    // Same as bind(view, component), using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @param view root view of the binding
   * @param component the bindingComponent for the Data Binding
   */
  @Deprecated
  public static ActivityCourseMyOrderBinding bind(View view, Object component) {
    // The view must be the root of an activity_course_my_order layout for the cast to hold.
    return (ActivityCourseMyOrderBinding)bind(component, view, R.layout.activity_course_my_order);
  }
}
