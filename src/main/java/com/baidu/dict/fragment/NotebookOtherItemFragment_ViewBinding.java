/*
 * Binds the fragment's pinned-section list and no-result view from the inflated layout, and fails
 * if either id is missing or the list has the wrong type. unbind clears both fields and the
 * target.
 */
package com.baidu.dict.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PinnedSectionListView;

public class NotebookOtherItemFragment_ViewBinding implements Unbinder {
  public NotebookOtherItemFragment target;

  public NotebookOtherItemFragment_ViewBinding(NotebookOtherItemFragment target, View source) {
    this.target = target;

    target.mFavoriteOtherLv = Utils.findRequiredViewAsType(source, R.id.favorite_other_lv, "field 'mFavoriteOtherLv'", PinnedSectionListView.class);
    target.mNoResultLayout = Utils.findRequiredView(source, R.id.favorite_vocab_no_result, "field 'mNoResultLayout'");
  }

  @Override
  public void unbind() {
    NotebookOtherItemFragment target = this.target;
    // unbind works once, because target is nulled below and a second call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoriteOtherLv = null;
    target.mNoResultLayout = null;
  }
}
