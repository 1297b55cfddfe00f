/*
 * Binds the five view fields of FeedAdapter.AdVideoViewHolder to child views of an inflated
 * ad-video row, and clears them on unbind. Unlike the ad-image binding it has no untyped cover
 * container; it binds a duration text instead. The holder's ButterKnife.bind call creates this
 * object, and each of its lookups fails at once if the row lacks that id.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class FeedAdapter$AdVideoViewHolder_ViewBinding implements Unbinder {
  public FeedAdapter.AdVideoViewHolder target;

  /**
   * Every lookup here is typed, so a view found under an id but of another class also throws. The
   * message names the field.
   */
  public FeedAdapter$AdVideoViewHolder_ViewBinding(FeedAdapter.AdVideoViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    target.mDurationView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDurationView'", TextView.class);
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'mStickView'", TextView.class);
    target.mSourceView = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSourceView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.AdVideoViewHolder target = this.target;
    // After the first unbind the target is null, so calling unbind again throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCoverView = null;
    target.mDurationView = null;
    target.mStickView = null;
    target.mSourceView = null;
  }
}
