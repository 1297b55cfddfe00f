/*
 * Binds the eight views of one audio-list row into a ViewHolder and releases them again, in the
 * ButterKnife style. The constructor looks up each view by id in the row's root and assigns it to
 * the matching holder field. Unbind clears the stored target first and then nulls every field, so
 * a second unbind fails instead of running twice.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PoemAudioActivity$AudioAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PoemAudioActivity.AudioAdapter.ViewHolder target;

    public PoemAudioActivity$AudioAdapter$ViewHolder_ViewBinding(PoemAudioActivity.AudioAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the row layout, and the quoted field name
        // appears in that error.
        target.mItemView = Utils.findRequiredView(source, R.id.layout_item, "field 'mItemView'");
        target.mIndicatorView = Utils.findRequiredView(source, R.id.view_indicator, "field 'mIndicatorView'");
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorView'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDuration'", TextView.class);
        target.mStateView = Utils.findRequiredView(source, R.id.layout_state, "field 'mStateView'");
        target.mStateImageView = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mStateImageView'", ImageView.class);
        target.mStateAvi = Utils.findRequiredViewAsType(source, R.id.avi_state, "field 'mStateAvi'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        PoemAudioActivity.AudioAdapter.ViewHolder target = this.target;
        // A holder can be unbound only once, because the target is nulled below before its fields
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemView = null;
        target.mIndicatorView = null;
        target.mNameView = null;
        target.mAuthorView = null;
        target.mDuration = null;
        target.mStateView = null;
        target.mStateImageView = null;
        target.mStateAvi = null;
    }
}
