/*
 * Connects the radical header's single TextView to a SectionViewHolder through ButterKnife, and
 * clears it on unbind().
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class StrokeFilterResultListViewAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    public StrokeFilterResultListViewAdapter.SectionViewHolder target;

    /**
     * The lookup fails with an error naming mRadicalNameView when the section layout lacks
     * tv_radical_name.
     */
    public StrokeFilterResultListViewAdapter$SectionViewHolder_ViewBinding(StrokeFilterResultListViewAdapter.SectionViewHolder target, View source) {
        this.target = target;
        target.mRadicalNameView = Utils.findRequiredViewAsType(source, R.id.tv_radical_name, "field 'mRadicalNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        StrokeFilterResultListViewAdapter.SectionViewHolder target = this.target;
        // Calling unbind() twice throws, since target is nulled on the first call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRadicalNameView = null;
        }
    }
}
