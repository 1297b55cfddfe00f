/*
 * Binds the stroke-count title of a section row to a SectionViewHolder and clears it again on
 * unbind, which throws if called a second time.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class RadicalFilterResultListViewAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  public RadicalFilterResultListViewAdapter.SectionViewHolder target;

  public RadicalFilterResultListViewAdapter$SectionViewHolder_ViewBinding(
      RadicalFilterResultListViewAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the section layout has no view with this id or that view is not a
    // TextView.
    target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.tv_stroke_count, "field 'mStrokeCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    RadicalFilterResultListViewAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStrokeCountView = null;
  }
}
