/*
 * Binds the eight view fields of FeedAdapter.MultiImageViewHolder to an inflated multi-image row:
 * a title, three image views and four text badges. unbind clears them again. The holder's
 * ButterKnife.bind call creates this binding with the row as source. FeedAdapter later fills the
 * left, middle and right images from the first three entries of a feed's image list, so all three
 * ids must exist in the layout even when a feed has fewer images.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class FeedAdapter$MultiImageViewHolder_ViewBinding implements Unbinder {
  public FeedAdapter.MultiImageViewHolder target;

  /**
   * Every lookup is typed, so a missing id or a view of another class throws, with the field name
   * in the message.
   */
  public FeedAdapter$MultiImageViewHolder_ViewBinding(FeedAdapter.MultiImageViewHolder target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mLeftImageView'", ImageView.class);
    target.mMiddleImageView = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'mMiddleImageView'", ImageView.class);
    target.mRightImageView = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightImageView'", ImageView.class);
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'mStickView'", TextView.class);
    target.mSourceView = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSourceView'", TextView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareView'", TextView.class);
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLikeView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.MultiImageViewHolder target = this.target;
    // Clearing target first means a repeated unbind is rejected by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mLeftImageView = null;
    target.mMiddleImageView = null;
    target.mRightImageView = null;
    target.mStickView = null;
    target.mSourceView = null;
    target.mShareView = null;
    target.mLikeView = null;
  }
}
