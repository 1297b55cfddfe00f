/*
 * Binds the four child views of a favorite row into an ItemViewHolder by resource id and clears
 * them again on unbind. The constructor does the lookups against the row view, and unbind nulls
 * the holder's fields and drops the reference to it, so binding is one-shot per instance.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookOtherListAdapter$ItemViewHolder_ViewBinding
  implements Unbinder
{
  public NotebookOtherListAdapter.ItemViewHolder target;

  public NotebookOtherListAdapter$ItemViewHolder_ViewBinding(NotebookOtherListAdapter.ItemViewHolder target, View source)
  {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the row or has another view type, so a layout change surfaces at bind time.
    target.mChecker = Utils.findRequiredViewAsType(source, R.id.iv_checker, "field 'mChecker'", ImageView.class);
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.home_sentence_left_iv, "field 'mLeftIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.every_one_title, "field 'mTitleTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.every_one_author, "field 'mDetailTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    NotebookOtherListAdapter.ItemViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the holder.
    this.target = null;

    target.mChecker = null;
    target.mLeftIv = null;
    target.mTitleTv = null;
    target.mDetailTv = null;
  }
}
