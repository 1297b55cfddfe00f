/*
 * Butter Knife binding for NewWordsAdapter.ViewHolder. The constructor looks up the title, the
 * word container and the word grid in the inflated row by id and stores them on the holder, and
 * unbind clears them.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.ListenWriteNewWordsGridView;

public class NewWordsAdapter$ViewHolder_ViewBinding  implements Unbinder {
  public NewWordsAdapter.ViewHolder target;

  public NewWordsAdapter$ViewHolder_ViewBinding(NewWordsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the view is absent or of another
    // type.
    target.tvUnitNewWordsName = Utils.findRequiredViewAsType(source, R.id.tv_unit_new_words_name, "field 'tvUnitNewWordsName'", TextView.class);
    target.llNewWords = Utils.findRequiredViewAsType(source, R.id.ll_new_words, "field 'llNewWords'", LinearLayout.class);
    target.gvNewWords = Utils.findRequiredViewAsType(source, R.id.gv_new_words, "field 'gvNewWords'", ListenWriteNewWordsGridView.class);
  }

  @Override
  public void unbind() {
    NewWordsAdapter.ViewHolder target = this.target;
    // Unbinding works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitNewWordsName = null;
    target.llNewWords = null;
    target.gvNewWords = null;
  }
}
