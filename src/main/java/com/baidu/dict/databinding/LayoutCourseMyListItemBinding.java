/*
 * Declares the binding for a course list item layout. It holds the item's image, state, summary
 * and title views along with a bindable CourseIndexListItemViewModel. Static factories either
 * inflate R.layout.layout_course_my_list_item or bind an existing view. Subclasses implement
 * setViewModel, and the non-deprecated factories pass the default binding component to the
 * deprecated overloads that take one explicitly.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel;

public abstract class LayoutCourseMyListItemBinding extends ViewDataBinding {
  public ImageView imgIv;

  public TextView stateTv;

  public TextView summaryTv;

  public TextView titleTv;

  @Bindable
  public CourseIndexListItemViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount sets how many
   * observables the concrete binding may track.
   */
  public LayoutCourseMyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIv, TextView stateTv, TextView summaryTv, TextView titleTv) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imgIv = imgIv;
    this.stateTv = stateTv;
    this.summaryTv = summaryTv;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(CourseIndexListItemViewModel viewModel);

  public CourseIndexListItemViewModel getViewModel() {
    return mViewModel;
  }

  public static LayoutCourseMyListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutCourseMyListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (LayoutCourseMyListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_my_list_item, root, attachToRoot, component);
  }

  public static LayoutCourseMyListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutCourseMyListItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (LayoutCourseMyListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_my_list_item, null, false, component);
  }

  public static LayoutCourseMyListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutCourseMyListItemBinding bind(View view, Object component) {
    // Casts the binding that is found for this view under the list item layout id, so the view
    // must come from layout_course_my_list_item.
    return (LayoutCourseMyListItemBinding)bind(component, view, R.layout.layout_course_my_list_item);
  }
}
