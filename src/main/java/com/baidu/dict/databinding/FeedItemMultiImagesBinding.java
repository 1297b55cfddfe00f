/*
 * Binds the multi-image feed item layout to a FeedItemViewModel and exposes its three image views
 * and the current model. Every static inflate and bind method funnels into ViewDataBinding, which
 * picks the concrete binding for the feed_item_multi_images layout. setModel is left to that
 * concrete binding, so it can mark itself dirty and schedule a rebind instead of updating views at
 * once.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public abstract class FeedItemMultiImagesBinding extends ViewDataBinding {
  /**
   * First of the three image views, handed in by the constructor from the mapped layout; the other
   * two follow in the same order.
   */
  public ImageView commonFeedItemIamge;

  public ImageView commonFeedItemIamge2;

  public ImageView commonFeedItemIamge3;

  /**
   * The last model handed to setModel; it stays null until one is set, and getModel returns it as
   * is.
   */
  @Bindable
  public FeedItemViewModel mModel;

  public FeedItemMultiImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonFeedItemIamge, ImageView commonFeedItemIamge2, ImageView commonFeedItemIamge3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFeedItemIamge = commonFeedItemIamge;
    this.commonFeedItemIamge2 = commonFeedItemIamge2;
    this.commonFeedItemIamge3 = commonFeedItemIamge3;
  }

  /**
   * Implementations store the model in mModel and request a rebind, so views change on the next
   * bind pass, not during this call.
   */
  public abstract void setModel(@Nullable FeedItemViewModel model);

  @Nullable
  public FeedItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FeedItemMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<FeedItemMultiImagesBinding>inflateInternal(inflater, R.layout.feed_item_multi_images, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemMultiImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemMultiImagesBinding>inflateInternal(inflater, R.layout.feed_item_multi_images, null, false, component);
  }

  /**
   * Only valid for a view inflated from feed_item_multi_images, since the layout id passed down is
   * fixed.
   */
  public static FeedItemMultiImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemMultiImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedItemMultiImagesBinding)bind(component, view, R.layout.feed_item_multi_images);
  }
}
