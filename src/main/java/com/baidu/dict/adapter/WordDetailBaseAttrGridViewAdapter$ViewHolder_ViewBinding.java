/*
 * Looks up the TextView with id tv_other_attr in the given row view and stores it in the holder's
 * mOtherAttrView, and unbind later clears that field and the target so the holder no longer
 * references the view.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class WordDetailBaseAttrGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WordDetailBaseAttrGridViewAdapter.ViewHolder target;

  public WordDetailBaseAttrGridViewAdapter$ViewHolder_ViewBinding(WordDetailBaseAttrGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mOtherAttrView = Utils.findRequiredViewAsType(source, R.id.tv_other_attr, "field 'mOtherAttrView'", TextView.class);
  }

  @Override
  public void unbind() {
    WordDetailBaseAttrGridViewAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call is rejected rather than
    // ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mOtherAttrView = null;
  }
}
