/*
 * Fills the four view fields of NotebookDetailItemFragment with views found by id under the given
 * root, failing if one is missing or of the wrong type. unbind clears them again. Only one unbind
 * is allowed, because the target reference is dropped before the fields are cleared.
 */
package com.baidu.dict.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.LetterBarView;
import com.baidu.dict.widget.PinnedSectionListView;

public class NotebookDetailItemFragment_ViewBinding implements Unbinder {
  public NotebookDetailItemFragment target;

  public NotebookDetailItemFragment_ViewBinding(NotebookDetailItemFragment target, View source) {
    this.target = target;

    target.mLetterBarView = Utils.findRequiredViewAsType(source, R.id.letter_bar, "field 'mLetterBarView'", LetterBarView.class);
    target.mVocabularyView = Utils.findRequiredViewAsType(source, R.id.lv_vocabulary, "field 'mVocabularyView'", PinnedSectionListView.class);
    target.mNoResultLayout = Utils.findRequiredView(source, R.id.favorite_vocab_no_result, "field 'mNoResultLayout'");
    target.mVocabListLayout = Utils.findRequiredView(source, R.id.layout_vocab_list, "field 'mVocabListLayout'");
  }

  @Override
  public void unbind() {
    NotebookDetailItemFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLetterBarView = null;
    target.mVocabularyView = null;
    target.mNoResultLayout = null;
    target.mVocabListLayout = null;
  }
}
