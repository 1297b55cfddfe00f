/*
 * Binds the feed item title layout and holds the title text and its maximum line count as bindable
 * values. Callers such as the multi-image item set both through the abstract setters, which a
 * concrete binding implements so that changes wait for its next bind pass. The static methods
 * inflate or bind the feed_item_title layout through ViewDataBinding.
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

public abstract class FeedItemTitleBinding extends ViewDataBinding {
  /**
   * The text view that shows the title.
   */
  public TextView commonFeedItemTitle;

  @Bindable
  public String mTitle;

  /**
   * Stays 0 until setMaxLines is called; the multi-image item sets it to 2.
   */
  @Bindable
  public int mMaxLines;

  public FeedItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonFeedItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFeedItemTitle = commonFeedItemTitle;
  }

  /**
   * May be null, as when the feed item has no pojo.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMaxLines(int maxLines);

  /**
   * Returns the last value set, not one read back from the text view.
   */
  public int getMaxLines() {
    return mMaxLines;
  }

  @NonNull
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if any, gives layout params, and attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<FeedItemTitleBinding>inflateInternal(inflater, R.layout.feed_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemTitleBinding>inflateInternal(inflater, R.layout.feed_item_title, null, false, component);
  }

  /**
   * The view must come from feed_item_title, since the layout id passed down is fixed.
   */
  public static FeedItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedItemTitleBinding)bind(component, view, R.layout.feed_item_title);
  }
}
