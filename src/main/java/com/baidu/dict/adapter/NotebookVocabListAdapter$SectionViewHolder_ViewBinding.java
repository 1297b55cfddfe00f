/*
 * ButterKnife binding for a SectionViewHolder that looks up its single title TextView by id,
 * failing if the layout lacks it, and nulls that field in unbind.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookVocabListAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    public NotebookVocabListAdapter.SectionViewHolder target;

    public NotebookVocabListAdapter$SectionViewHolder_ViewBinding(NotebookVocabListAdapter.SectionViewHolder target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        NotebookVocabListAdapter.SectionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
    }
}
