/*
 * Abstract data-binding holder for the dictation card item layout. It exposes the tip text and the
 * TianZiGeTextView word view and holds the bound DictationCardItemViewModel. The static inflate
 * and bind factories resolve to layout_dictation_card_item through ViewDataBinding, and the
 * concrete class supplies setViewModel and the binding logic.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.TianZiGeTextView;
import com.baidu.dict.activity.dictation.card.DictationCardItemViewModel;

public abstract class LayoutDictationCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TianZiGeTextView wordTv;

  /**
   * Written by setViewModel in the concrete class and returned by getViewModel.
   */
  @Bindable
  public DictationCardItemViewModel mViewModel;

  /**
   * The views arrive already located from the inflated layout; _localFieldCount is the number of
   * observable fields the concrete class tracks.
   */
  public LayoutDictationCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTv, TianZiGeTextView wordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
    this.wordTv = wordTv;
  }

  public abstract void setViewModel(@Nullable DictationCardItemViewModel viewModel);

  @Nullable
  public DictationCardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDictationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<LayoutDictationCardItemBinding>inflateInternal(inflater, R.layout.layout_dictation_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDictationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<LayoutDictationCardItemBinding>inflateInternal(inflater, R.layout.layout_dictation_card_item, null, false, component);
  }

  public static LayoutDictationCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDictationCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_dictation_card_item layout for this cast to hold.
    return (LayoutDictationCardItemBinding)bind(component, view, R.layout.layout_dictation_card_item);
  }
}
