/*
 * Fills the three text fields of a poem result row holder by finding each required view by id in
 * the row, and sets them back to null on unbind. Unbind works only once: it clears its own target
 * first, so a second call finds null and throws.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class PoemFilterResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PoemFilterResultAdapter.ViewHolder target;

  public PoemFilterResultAdapter$ViewHolder_ViewBinding(PoemFilterResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error ButterKnife raises when the row lacks this id.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.poem_name_tv, "field 'mNameTv'", TextView.class);
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.tv_poem_author, "field 'mAuthorTv'", TextView.class);
    target.mBodyTv = Utils.findRequiredViewAsType(source, R.id.poem_body_tv, "field 'mBodyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PoemFilterResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mAuthorTv = null;
    target.mBodyTv = null;
  }
}
