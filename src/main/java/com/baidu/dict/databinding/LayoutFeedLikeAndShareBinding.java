/*
 * Gives typed access to the views of the feed like, collect and share layout: two count TextViews
 * and three ConstraintLayout containers, plus a bindable FeedVideoViewModel variable whose setter
 * a subclass implements. Every static inflate or bind helper ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_feed_like_and_share, supplying DataBindingUtil's
 * default component when the caller passes none, and casts the binding returned for that layout.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.feed.FeedVideoViewModel;

/**
 * feed 点赞收藏
 */
public abstract class LayoutFeedLikeAndShareBinding extends ViewDataBinding {

  /**
   * The model that feeds both counts and both click handlers; it is read through getShareModel but
   * written only through the abstract setter, so the subclass can mark its bindings dirty.
   */
  @Bindable
  public FeedVideoViewModel mShareModel;
  @NonNull
  public ConstraintLayout collectLayout;

  @NonNull
  public TextView collectText;

  @NonNull
  public TextView likeText;

  @NonNull
  public ConstraintLayout likedLayout;

  @NonNull
  public ConstraintLayout shareLayout;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is how many observable
   * values it tracks, two in LayoutFeedLikeAndShareBindingImpl.
   */
  public LayoutFeedLikeAndShareBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout collectLayout, @NonNull TextView collectText, @NonNull TextView likeText, @NonNull ConstraintLayout likedLayout, @NonNull ConstraintLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectLayout = collectLayout;
    this.collectText = collectText;
    this.likeText = likeText;
    this.likedLayout = likedLayout;
    this.shareLayout = shareLayout;
  }

  @Nullable
  public FeedVideoViewModel getShareModel() {
    return mShareModel;
  }

  /**
   * The implementation stores the model, sets the model's dirty bit, notifies property id 15 and
   * requests a rebind; null is accepted.
   */
  public abstract void setShareModel(@Nullable FeedVideoViewModel shareModel);

  @NonNull
  public static LayoutFeedLikeAndShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedLikeAndShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFeedLikeAndShareBinding)ViewDataBinding.<LayoutFeedLikeAndShareBinding>inflateInternal(inflater, R.layout.layout_feed_like_and_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedLikeAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedLikeAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFeedLikeAndShareBinding)ViewDataBinding.<LayoutFeedLikeAndShareBinding>inflateInternal(inflater, R.layout.layout_feed_like_and_share, null, false, component);
  }

  public static LayoutFeedLikeAndShareBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedLikeAndShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFeedLikeAndShareBinding)bind(component, view, R.layout.layout_feed_like_and_share);
  }
}
