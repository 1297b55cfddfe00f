/*
 * Binds a term-character grid cell: the constructor looks up the required tv_word_name TextView
 * and stores it in the holder. unbind clears that field and drops the target, and a second unbind
 * throws IllegalStateException.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class TermDetailWordGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TermDetailWordGridViewAdapter.ViewHolder target;

  public TermDetailWordGridViewAdapter$ViewHolder_ViewBinding(TermDetailWordGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mChineseCharacterView = Utils.findRequiredViewAsType(source, R.id.tv_word_name, "field 'mChineseCharacterView'", TextView.class);
  }

  @Override
  public void unbind() {
    TermDetailWordGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChineseCharacterView = null;
  }
}
