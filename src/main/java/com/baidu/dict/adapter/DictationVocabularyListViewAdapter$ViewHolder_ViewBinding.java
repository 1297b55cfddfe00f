/*
 * Binds the view holder's grid field to the gv_vocabulary view inside a list row and clears it
 * again on unbind. The constructor does the lookup, and unbind undoes it.
 */
package com.baidu.dict.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.DictationVocabularyGridView;

public class DictationVocabularyListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DictationVocabularyListViewAdapter.ViewHolder target;

  public DictationVocabularyListViewAdapter$ViewHolder_ViewBinding(DictationVocabularyListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_vocabulary, "field 'mGridView'", DictationVocabularyGridView.class);
  }

  @Override
  public void unbind() {
    DictationVocabularyListViewAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
