/*
 * Binds the seven view fields of FeedAdapter.ImageTextViewHolder to an inflated image-text row,
 * and clears them on unbind. FeedAdapter uses this holder for both its pinned and its plain
 * image-text layouts. Both layouts must therefore contain all seven ids below, or construction
 * throws. The holder's ButterKnife.bind call creates the binding, and unbind can succeed only
 * once.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class FeedAdapter$ImageTextViewHolder_ViewBinding implements Unbinder {
  public FeedAdapter.ImageTextViewHolder target;

  /**
   * Each typed lookup throws when the id is absent under source or the found view is not of the
   * requested class. The message names the field.
   */
  public FeedAdapter$ImageTextViewHolder_ViewBinding(FeedAdapter.ImageTextViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorView'", TextView.class);
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'mStickView'", TextView.class);
    target.mSourceView = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSourceView'", TextView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareView'", TextView.class);
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLikeView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.ImageTextViewHolder target = this.target;
    // A second call finds the reference already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mAuthorView = null;
    target.mStickView = null;
    target.mSourceView = null;
    target.mShareView = null;
    target.mLikeView = null;
  }
}
