/*
 * Declares the binding type for the dictation text list header layout. It holds the check box, the
 * text book label and a DictationTextListViewModel, and leaves setViewModel to a concrete
 * subclass. Its static inflate and bind methods create or attach the binding for that one layout.
 * The overloads without a component pass the default one from DataBindingUtil.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.list.DictationTextListViewModel;

public abstract class LayoutDictationTextListHeaderBinding extends ViewDataBinding {
  @NonNull
  public CheckBox checkBox;

  @NonNull
  public TextView textBook;

  /**
   * Bindable so observers can be notified of it; null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  public DictationTextListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  public LayoutDictationTextListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView textBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textBook = textBook;
  }

  public abstract void setViewModel(@Nullable DictationTextListViewModel viewModel);

  @Nullable
  public DictationTextListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDictationTextListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationTextListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDictationTextListHeaderBinding>inflateInternal(inflater, R.layout.layout_dictation_text_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDictationTextListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationTextListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDictationTextListHeaderBinding>inflateInternal(inflater, R.layout.layout_dictation_text_list_header, null, false, component);
  }

  /**
   * For a view already inflated from this layout, creating or returning its binding instead of
   * inflating again.
   */
  public static LayoutDictationTextListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDictationTextListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDictationTextListHeaderBinding)bind(component, view, R.layout.layout_dictation_text_list_header);
  }
}
