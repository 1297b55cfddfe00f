/*
 * Abstract data-binding holder for the dictation list fragment layout. It exposes the views the
 * fragment drives directly: the tab bar and pager, the edition, grade and book selection lists
 * with their labels, the close icon, the confirm button and an included toolbar binding. It also
 * holds the bound DictationListViewModel. The static inflate and bind factories resolve to
 * fragment_dictation_list through ViewDataBinding; setViewModel is left to the concrete class.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.DictationListViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDictationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView booksItemLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView editionsItemLayout;

  @NonNull
  public final RecyclerView gradesItemLayout;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FrameLayout selectBookLayout;

  @NonNull
  public final TextView selectBookTv;

  @NonNull
  public final TextView selectEditionTv;

  @NonNull
  public final TextView selectGradeTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included toolbar layout is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setViewModel in the concrete class and returned by getViewModel.
   */
  @Bindable
  public DictationListViewModel mViewModel;

  /**
   * Every view arrives already located by the concrete class; _localFieldCount is how many
   * observable fields that class tracks.
   */
  public FragmentDictationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView booksItemLayout, TextView confirmButton, RecyclerView editionsItemLayout,
      RecyclerView gradesItemLayout, ImageView icClose, FrameLayout selectBookLayout,
      TextView selectBookTv, TextView selectEditionTv, TextView selectGradeTv, TabLayout tabLayout,
      LayoutToolbarBinding title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booksItemLayout = booksItemLayout;
    this.confirmButton = confirmButton;
    this.editionsItemLayout = editionsItemLayout;
    this.gradesItemLayout = gradesItemLayout;
    this.icClose = icClose;
    this.selectBookLayout = selectBookLayout;
    this.selectBookTv = selectBookTv;
    this.selectEditionTv = selectEditionTv;
    this.selectGradeTv = selectGradeTv;
    this.tabLayout = tabLayout;
    this.title = title;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests are handled
    // through this binding.
    setContainedBinding(this.title);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DictationListViewModel viewModel);

  @Nullable
  public DictationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDictationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentDictationListBinding>inflateInternal(inflater, R.layout.fragment_dictation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDictationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentDictationListBinding>inflateInternal(inflater, R.layout.fragment_dictation_list, null, false, component);
  }

  public static FragmentDictationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDictationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_dictation_list layout for this cast to hold.
    return (FragmentDictationListBinding)bind(component, view, R.layout.fragment_dictation_list);
  }
}
