/*
 * Declares the view holder for the feed_item_image_text layout, exposing only the author text view
 * and a bindable FeedItemViewModel field. The inflate overloads inflate that layout through
 * inflateInternal, and bind attaches to a view that already exists. The overloads without a
 * component use DataBindingUtil's default. setModel is abstract and is left to a subclass, which
 * stores the model and refreshes the view.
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
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public abstract class FeedItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public TextView commonFeedItemAuhor;

  @Bindable
  public FeedItemViewModel mModel;

  /**
   * The author view comes from the subclass after it has mapped the layout's views; it is declared
   * non-null.
   */
  public FeedItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonFeedItemAuhor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFeedItemAuhor = commonFeedItemAuhor;
  }

  public abstract void setModel(@Nullable FeedItemViewModel model);

  @Nullable
  public FeedItemViewModel getModel() {
    // Null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static FeedItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemImageTextBinding>inflateInternal(inflater, R.layout.feed_item_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemImageTextBinding>inflateInternal(inflater, R.layout.feed_item_image_text, null, false, component);
  }

  public static FeedItemImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feed_item_image_text; the layout id selects
    // which binding class is built.
    return (FeedItemImageTextBinding)bind(component, view, R.layout.feed_item_image_text);
  }
}
