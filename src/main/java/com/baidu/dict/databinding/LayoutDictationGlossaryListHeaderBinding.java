/*
 * Declares the typed binding for the glossary list header layout. It holds direct references to
 * the header's image, select button, title and word-count views, plus the bound
 * DictationGlossaryViewModel. Static factories either inflate the layout or attach to a view that
 * already exists. A concrete subclass supplies setViewModel and the logic that pushes view-model
 * values into those views.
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
import com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel;

public abstract class LayoutDictationGlossaryListHeaderBinding extends ViewDataBinding {
  @NonNull
  public ImageView lessonIc;

  @NonNull
  public TextView selectBtn;

  @NonNull
  public TextView titleTv;

  @NonNull
  public TextView wordCountTv;

  /**
   * Written by setViewModel in the implementation, which also schedules a rebind; getViewModel
   * returns it and sees null until it is set.
   */
  @Bindable
  public DictationGlossaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views arrive
   * already located in the inflated tree.
   */
  public LayoutDictationGlossaryListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView lessonIc, TextView selectBtn, TextView titleTv,
      TextView wordCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonIc = lessonIc;
    this.selectBtn = selectBtn;
    this.titleTv = titleTv;
    this.wordCountTv = wordCountTv;
  }

  public abstract void setViewModel(@Nullable DictationGlossaryViewModel viewModel);

  @Nullable
  public DictationGlossaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static LayoutDictationGlossaryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationGlossaryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDictationGlossaryListHeaderBinding>inflateInternal(inflater, R.layout.layout_dictation_glossary_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header's root layout parameters wait until the view is added
   * to a container.
   */
  @NonNull
  public static LayoutDictationGlossaryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationGlossaryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDictationGlossaryListHeaderBinding>inflateInternal(inflater, R.layout.layout_dictation_glossary_list_header, null, false, component);
  }

  /**
   * Binds to a view already inflated from this header layout rather than inflating a new one.
   */
  public static LayoutDictationGlossaryListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDictationGlossaryListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDictationGlossaryListHeaderBinding)bind(component, view, R.layout.layout_dictation_glossary_list_header);
  }
}
