/*
 * Gives typed access to the views of the jijin item layout, a CardView holding a ConstraintLayout
 * with a cover image, a play button, title, source and tag texts, a like button, and a view named
 * titleTopLine. It also carries a bindable JijinItemViewModel, which the subclass sets through the
 * abstract setter and callers read through getViewModel. The static inflate and bind helpers all
 * resolve to ViewDataBinding's inflateInternal or bind for R.layout.layout_jijin_item, using
 * DataBindingUtil's default component when none is passed.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.jijin.bindinglist.JijinItemViewModel;

public abstract class LayoutJijinItemBinding extends ViewDataBinding {

  @NonNull
  public ImageView coverIv;

  @NonNull
  public ConstraintLayout itemLayout;

  @NonNull
  public TextView likeBtn;

  @NonNull
  public ImageView playBtn;

  @NonNull
  public CardView rootView;

  @NonNull
  public TextView source;

  @NonNull
  public TextView tag;

  @NonNull
  public TextView title;

  @NonNull
  public View titleTopLine;

  /**
   * The item model this binding reads from; it changes only through setViewModel, so the subclass
   * can schedule a rebind.
   */
  @Bindable
  public JijinItemViewModel mViewModel;

  /**
   * Each view is handed in already resolved by the subclass and stored as is; _localFieldCount
   * tells the base class how many observable values the subclass tracks.
   */
  public LayoutJijinItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView coverIv, @NonNull ConstraintLayout itemLayout, @NonNull TextView likeBtn, @NonNull ImageView playBtn, @NonNull CardView rootView, @NonNull TextView source, @NonNull TextView tag, @NonNull TextView title, @NonNull View titleTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.itemLayout = itemLayout;
    this.likeBtn = likeBtn;
    this.playBtn = playBtn;
    this.rootView = rootView;
    this.source = source;
    this.tag = tag;
    this.title = title;
    this.titleTopLine = titleTopLine;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable JijinItemViewModel viewModel);

  @Nullable
  public JijinItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated item is added to root; when false, root only supplies
   * layout parameters, which suits adapters that attach rows themselves.
   */
  @NonNull
  public static LayoutJijinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJijinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutJijinItemBinding)ViewDataBinding.<LayoutJijinItemBinding>inflateInternal(inflater, R.layout.layout_jijin_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJijinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's XML layout parameters have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJijinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutJijinItemBinding)ViewDataBinding.<LayoutJijinItemBinding>inflateInternal(inflater, R.layout.layout_jijin_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_jijin_item instead of creating a new one; it
   * uses the default component.
   */
  public static LayoutJijinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJijinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding returned is the one registered for layout_jijin_item.
    return (LayoutJijinItemBinding)bind(component, view, R.layout.layout_jijin_item);
  }
}
