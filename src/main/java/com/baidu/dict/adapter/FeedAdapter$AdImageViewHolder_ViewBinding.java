/*
 * Binds the five view fields of FeedAdapter.AdImageViewHolder to child views of an inflated
 * ad-image row, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by name and calls the constructor below with the row as source. unbind then
 * nulls the same fields and drops the holder, so it can succeed only once per binding.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class FeedAdapter$AdImageViewHolder_ViewBinding implements Unbinder {
  public FeedAdapter.AdImageViewHolder target;

  /**
   * Each lookup searches source by id and throws if the view is missing or has the wrong class.
   * The quoted field name is placed in that error message, so a broken layout points straight at
   * the holder field.
   */
  public FeedAdapter$AdImageViewHolder_ViewBinding(FeedAdapter.AdImageViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // This lookup is untyped, so only the view's presence is checked and the holder keeps it as a
    // plain View.
    target.mCoverLayoutView = Utils.findRequiredView(source, R.id.layout_cover, "field 'mCoverLayoutView'");
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    target.mStickView = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'mStickView'", TextView.class);
    target.mSourceView = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSourceView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.AdImageViewHolder target = this.target;
    // The holder reference is cleared before the fields are, so a second unbind call fails this
    // null check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCoverLayoutView = null;
    target.mCoverView = null;
    target.mStickView = null;
    target.mSourceView = null;
  }
}
