/*
 * Declares the view holder for the feed_item_image_text_base layout: an image view, a title text
 * view and a bindable FeedItemViewModel field. The static inflate overloads call inflateInternal
 * with that layout resource, and bind wraps a view that is already inflated. The overloads that
 * take no component pass DataBindingUtil's default component. Subclasses supply setModel, which
 * stores the model and schedules the rebind that fills the two views.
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
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public abstract class FeedItemImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public ImageView commonFeedItemIamge;

  @NonNull
  public TextView commonFeedItemTitle;

  @Bindable
  public FeedItemViewModel mModel;

  /**
   * Holds the view references that the subclass found in the layout; both are declared non-null,
   * so the layout must contain both views.
   */
  public FeedItemImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonFeedItemIamge, TextView commonFeedItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFeedItemIamge = commonFeedItemIamge;
    this.commonFeedItemTitle = commonFeedItemTitle;
  }

  public abstract void setModel(@Nullable FeedItemViewModel model);

  @Nullable
  public FeedItemViewModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static FeedItemImageTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemImageTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemImageTextBaseBinding>inflateInternal(inflater, R.layout.feed_item_image_text_base, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemImageTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemImageTextBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and no parent's layout params are applied.
    return ViewDataBinding.<FeedItemImageTextBaseBinding>inflateInternal(inflater, R.layout.feed_item_image_text_base, null, false, component);
  }

  public static FeedItemImageTextBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemImageTextBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feed_item_image_text_base; the layout id selects
    // which binding class is built.
    return (FeedItemImageTextBaseBinding)bind(component, view, R.layout.feed_item_image_text_base);
  }
}
