/*
 * Declares the binding contract for the item_vocab_poem layout. It keeps the bound
 * VocabPoemViewModel and references to the selection ImageView and the poem's name, author and
 * detail TextViews. Its static factories inflate the layout or bind an existing view, and
 * overloads without a component forward DataBindingUtil's default component.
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
import com.baidu.dict.viewcomponent.notebook.poem.VocabPoemViewModel;

public abstract class ItemVocabPoemBinding extends ViewDataBinding {
  @Bindable
  public VocabPoemViewModel mModel;

  public ImageView itemSelect;

  public TextView poemAuthor;

  public TextView poemDetail;

  public TextView poemName;

  /**
   * The four views are handed in by the subclass constructor and stored here, before any binding
   * pass can read them.
   */
  public ItemVocabPoemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSelect, TextView poemAuthor, TextView poemDetail, TextView poemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelect = itemSelect;
    this.poemAuthor = poemAuthor;
    this.poemDetail = poemDetail;
    this.poemName = poemName;
  }

  public abstract void setModel(VocabPoemViewModel model);

  public VocabPoemViewModel getModel() {
    return mModel;
  }

  public static ItemVocabPoemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVocabPoemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemVocabPoemBinding>inflateInternal(inflater, R.layout.item_vocab_poem, root, attachToRoot, component);
  }

  public static ItemVocabPoemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVocabPoemBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent means the returned root is detached and has no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ItemVocabPoemBinding>inflateInternal(inflater, R.layout.item_vocab_poem, null, false, component);
  }

  public static ItemVocabPoemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVocabPoemBinding bind(View view, Object component) {
    // The view should be the root inflated from item_vocab_poem, since the result is cast to this
    // type.
    return (ItemVocabPoemBinding)bind(component, view, R.layout.item_vocab_poem);
  }
}
