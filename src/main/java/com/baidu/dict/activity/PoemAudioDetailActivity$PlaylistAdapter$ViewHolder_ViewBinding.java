/*
 * Fills the row holder's four view fields from the inflated row and sets them back to null in
 * unbind. findRequiredView fails when an id is missing, naming the field in its message.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

/**
 * Binds the views of a play-list row (item_audio_playlist) to PoemAudioDetailActivity.PlaylistAdapter.ViewHolder, as ButterKnife's processor generates it.
 */
public class PoemAudioDetailActivity$PlaylistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PoemAudioDetailActivity.PlaylistAdapter.ViewHolder target;

  public PoemAudioDetailActivity$PlaylistAdapter$ViewHolder_ViewBinding(PoemAudioDetailActivity.PlaylistAdapter.ViewHolder target, View source) {
    this.target = target;

    // The item and indicator fields are plain Views; the name and author fields are checked and
    // cast to TextView.
    target.mItemView = Utils.findRequiredView(source, R.id.layout_item, "field 'mItemView'");
    target.mIndicatorView = Utils.findRequiredView(source, R.id.view_indicator, "field 'mIndicatorView'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorView'", TextView.class);
  }

  @Override
  public void unbind() {
    PoemAudioDetailActivity.PlaylistAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mIndicatorView = null;
    target.mNameView = null;
    target.mAuthorView = null;
  }
}
