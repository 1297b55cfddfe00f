/*
 * ButterKnife binding that fills an ItemViewHolder's six view fields from a row view and clears
 * them again. The constructor looks up each view by id. findRequiredView throws when a view is
 * missing, so the row layout must contain all six ids.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookVocabListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public NotebookVocabListAdapter.ItemViewHolder target;

    public NotebookVocabListAdapter$ItemViewHolder_ViewBinding(NotebookVocabListAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mChecker = Utils.findRequiredViewAsType(source, R.id.iv_checker, "field 'mChecker'", ImageView.class);
        target.mVocabularyNameView = Utils.findRequiredViewAsType(source, R.id.tv_vocabulary_name, "field 'mVocabularyNameView'", TextView.class);
        target.mTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTag'", TextView.class);
        target.mVocabularyPinyinView = Utils.findRequiredViewAsType(source, R.id.tv_vocabulary_pinyin, "field 'mVocabularyPinyinView'", TextView.class);
        target.mVocabularyCreatetimeView = Utils.findRequiredViewAsType(source, R.id.tv_vocabulary_createtime, "field 'mVocabularyCreatetimeView'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind may run only once: a second call finds target null and throws. target is cleared
        // before the fields are nulled, which releases the holder.
        NotebookVocabListAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRootView = null;
        target.mChecker = null;
        target.mVocabularyNameView = null;
        target.mTag = null;
        target.mVocabularyPinyinView = null;
        target.mVocabularyCreatetimeView = null;
    }
}
