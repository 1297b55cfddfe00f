/*
 * Binds a stroke-count grid cell: the constructor looks up the required tv_stroke_count TextView
 * in the cell view and stores it in the holder. unbind clears that field and drops the target, so
 * a second unbind throws.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class StrokeSearchStrokeCountGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StrokeSearchStrokeCountGridViewAdapter.ViewHolder target;

  public StrokeSearchStrokeCountGridViewAdapter$ViewHolder_ViewBinding(StrokeSearchStrokeCountGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.tv_stroke_count, "field 'mStrokeCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    StrokeSearchStrokeCountGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStrokeCountView = null;
  }
}
