/*
 * Declares the binding for a collected-sentence row: three view fields, the bindable model, and
 * static factories that inflate or bind layout item_collect_sentence_view. The overloads without a
 * component argument forward to the ones that take a component, using
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so storing mModel and scheduling a
 * rebind are left to the concrete subclass.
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
import com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewModel;

public abstract class ItemCollectSentenceViewBinding extends ViewDataBinding {
  
  @NonNull
    public ImageView itemSelect;
  
  @NonNull
    public TextView sentenceCollectAuthor;
  
  @NonNull
    public TextView sentenceCollectTitle;
  
  /**
   * Returned by getModel and written by the subclass's setModel, so it stays null until a model is
   * set.
   */
  @Bindable
  public SentenceCollectItemViewModel mModel;
  
  public ItemCollectSentenceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemSelect, TextView sentenceCollectAuthor,
      TextView sentenceCollectTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelect = itemSelect;
    this.sentenceCollectAuthor = sentenceCollectAuthor;
    this.sentenceCollectTitle = sentenceCollectTitle;
  }
  
  public abstract void setModel(@Nullable SentenceCollectItemViewModel model);
  
  @Nullable
  public SentenceCollectItemViewModel getModel() {
    return mModel;
  }
  
  @NonNull
  public static ItemCollectSentenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemCollectSentenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectSentenceViewBinding>inflateInternal(inflater, R.layout.item_collect_sentence_view, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemCollectSentenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemCollectSentenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned unattached.
    return ViewDataBinding.<ItemCollectSentenceViewBinding>inflateInternal(inflater, R.layout.item_collect_sentence_view, null, false, component);
  }
  
  @NonNull
  public static ItemCollectSentenceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemCollectSentenceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is matched against this layout id, and its result is cast to this type.
    return (ItemCollectSentenceViewBinding)bind(component, view, R.layout.item_collect_sentence_view);
  }
}
