/*
 * Binds the seven view fields of FeedAdapter.ImageTextViewTopHolder to a row view, looking up the
 * same ids, with the same types, as the image-text holder binding. ButterKnife.bind in that
 * holder's constructor reaches the constructor below. Each lookup fails immediately if the row
 * lacks the id. unbind nulls the same seven fields and the holder reference, which limits it to
 * one successful call.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class FeedAdapter$ImageTextViewTopHolder_ViewBinding implements Unbinder {
  public FeedAdapter.ImageTextViewTopHolder target;

  /**
   * The lookups run in field order, and the first missing or mistyped view throws, naming its
   * field.
   */
  public FeedAdapter$ImageTextViewTopHolder_ViewBinding(FeedAdapter.ImageTextViewTopHolder target,
      View source) {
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
    FeedAdapter.ImageTextViewTopHolder target = this.target;
    // Once target is null, any further unbind call throws instead of clearing again.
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
