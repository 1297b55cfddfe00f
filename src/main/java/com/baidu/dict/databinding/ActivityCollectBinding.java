package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.collect.CollectViewModel;

/**
 * Binding for R.layout.activity_collect. It holds the content frame and a CollectViewModel
 * variable.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {

  @Bindable
  public CollectViewModel mViewModel;
  public FrameLayout content;

  /**
   * @param bindingComponent The binding component used to construct the binding class.
   * @param root The root view for this binding.
   * @param localFieldCount The number of observable local fields.
   * @param content The content frame of the layout.
   */
  public ActivityCollectBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content) {
    // localFieldCount is the number of observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.content = content;
  }

  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. Whether setting it triggers a rebind is up to that
   * implementation.
   */
  public abstract void setViewModel(CollectViewModel viewModel);

  /**
   * Inflates the layout and returns the Binding class {@link ActivityCollectBinding}
   * using the default binding component.
   *
   * @param inflater          The layout inflater for the View.
   * @param parent            The view group parent for the inflated View.
   * @param attachToParent    Whether the View is a child of the parent ViewGroup.
   */
  public static ActivityCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout and returns the Binding class {@link ActivityCollectBinding}
   * using the given bindingComponent.
   *
   * @param inflater          The layout inflater for the View.
   * @param parent            The view group parent for the inflated View.
   * @param attachToParent    Whether the View is a child of the parent ViewGroup.
   * @param component         The bindingComponent for the Data Binding.
   */
  @Deprecated
  public static ActivityCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates activity_collect. When attachToParent is false, parent is still passed to
    // inflateInternal.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, parent, attachToParent, component);
  }
  /**
   * Inflates the layout without a parent and returns the Binding class {@link ActivityCollectBinding}
   * using the default binding component.
   *
   * @param inflater          The layout inflater for the View.
   */
  public static ActivityCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and returns the Binding class {@link ActivityCollectBinding}
   * using the given bindingComponent.
   *
   * @param inflater          The layout inflater for the View.
   * @param component         The bindingComponent for the Data Binding.
   */
  @Deprecated
  public static ActivityCollectBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated view is never attached.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  /**
   * Binds the given root view and returns the Binding class {@link ActivityCollectBinding}
   * using the default binding component.
   * @param view root view of the binding
   */
  public static ActivityCollectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @param view root view of the binding
   * @param component the bindingComponent for the Data Binding
   */
  @Deprecated
  public static ActivityCollectBinding bind(View view, Object component) {
    // The view must be the root of an activity_collect layout for the cast to hold.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
