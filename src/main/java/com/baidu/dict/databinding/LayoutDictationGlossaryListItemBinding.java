/*
 * Declares the typed binding for one glossary list item. It keeps references to the item's check
 * box, container layout, name and pinyin text views, plus the bound
 * DictationGlossaryItemViewModel. Static factories either inflate
 * layout_dictation_glossary_list_item or wrap a view that is already inflated, using the default
 * binding component unless one is passed. Concrete subclasses implement setViewModel to push the
 * model into these views.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.glossary.DictationGlossaryItemViewModel;

public abstract class LayoutDictationGlossaryListItemBinding extends ViewDataBinding {
  @NonNull
  public CheckBox checkBox;

  @NonNull
  public LinearLayout itemLayout;

  @NonNull
  public TextView nameTv;

  @NonNull
  public TextView pinyinTv;

  /**
   * Returned by getViewModel; null until a concrete subclass's setViewModel assigns it.
   */
  @Bindable
  public DictationGlossaryItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views arrive
   * already located in the inflated item tree.
   */
  public LayoutDictationGlossaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout itemLayout, TextView nameTv,
      TextView pinyinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.pinyinTv = pinyinTv;
  }

  public abstract void setViewModel(@Nullable DictationGlossaryItemViewModel viewModel);

  @Nullable
  public DictationGlossaryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the item is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutDictationGlossaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationGlossaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDictationGlossaryListItemBinding>inflateInternal(inflater, R.layout.layout_dictation_glossary_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's root layout parameters wait until it is added to a
   * container.
   */
  @NonNull
  public static LayoutDictationGlossaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDictationGlossaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDictationGlossaryListItemBinding>inflateInternal(inflater, R.layout.layout_dictation_glossary_list_item, null, false, component);
  }

  /**
   * Binds to an existing item view rather than inflating a new one.
   */
  public static LayoutDictationGlossaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDictationGlossaryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDictationGlossaryListItemBinding)bind(component, view, R.layout.layout_dictation_glossary_list_item);
  }
}
