/*
 * Finds the one stroke-count text view in a grid cell by id and stores it in the holder, then
 * clears it on unbind. A second unbind throws because the target reference is cleared first.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class RadicalFilterPopWinStrokeCountGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RadicalFilterPopWinStrokeCountGridViewAdapter.ViewHolder target;

  public RadicalFilterPopWinStrokeCountGridViewAdapter$ViewHolder_ViewBinding(RadicalFilterPopWinStrokeCountGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted name labels the error raised if the cell has no such id.
    target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.tv_stroke_count, "field 'mStrokeCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    RadicalFilterPopWinStrokeCountGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStrokeCountView = null;
  }
}
