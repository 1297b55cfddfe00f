/*
 * Binds the three views of one sentence list row to the holder's fields when the binding is
 * constructed, and clears those fields in unbind so the holder no longer points at the row's
 * views.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class SentenceItemFragment$SentenceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SentenceItemFragment.SentenceAdapter.ViewHolder target;

    public SentenceItemFragment$SentenceAdapter$ViewHolder_ViewBinding(SentenceItemFragment.SentenceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the row layout lacks the id; the quoted field name is
        // included in the error message.
        target.mIdView = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mIdView'", TextView.class);
        target.mSentenceView = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'mSentenceView'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    }

    @Override
    public void unbind() {
        SentenceItemFragment.SentenceAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIdView = null;
        target.mSentenceView = null;
        target.mDivider = null;
    }
}
