/*
 * Looks up the TextView with id tv_pinyin_attr in the given cell view and stores it in the
 * holder's mPinyinAttrView, and unbind later clears that field and the target so the holder no
 * longer references the view.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class WordDetailPinyinAttrGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WordDetailPinyinAttrGridViewAdapter.ViewHolder target;

  public WordDetailPinyinAttrGridViewAdapter$ViewHolder_ViewBinding(WordDetailPinyinAttrGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPinyinAttrView = Utils.findRequiredViewAsType(source, R.id.tv_pinyin_attr, "field 'mPinyinAttrView'", TextView.class);
  }

  @Override
  public void unbind() {
    WordDetailPinyinAttrGridViewAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call is rejected rather than
    // ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPinyinAttrView = null;
  }
}
