/*
 * Binds the single radical name view of StrokeFilterPopWinRadicalNameGridViewAdapter.ViewHolder to
 * its child in a grid cell, and fails with a message naming the field when that view is missing or
 * is not a TextView. unbind clears both the field and the link to the holder, so a second call
 * throws.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class StrokeFilterPopWinRadicalNameGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StrokeFilterPopWinRadicalNameGridViewAdapter.ViewHolder target;

  public StrokeFilterPopWinRadicalNameGridViewAdapter$ViewHolder_ViewBinding(StrokeFilterPopWinRadicalNameGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRadicalNameView = Utils.findRequiredViewAsType(source, R.id.tv_radical_name, "field \'mRadicalNameView\'", TextView.class);
  }

  @Override
  public void unbind() {
    StrokeFilterPopWinRadicalNameGridViewAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRadicalNameView = null;
  }
}
