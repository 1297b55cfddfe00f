/*
 * ButterKnife binding for PoemAudioHeaderView: the constructor looks up the header's four views by
 * id in a source view and stores them in the target's fields, and unbind later sets those fields
 * back to null.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class PoemAudioHeaderView_ViewBinding implements Unbinder {
    public PoemAudioHeaderView target;

    public PoemAudioHeaderView_ViewBinding(PoemAudioHeaderView target) {
        // The header is itself a View, so it also serves as the root for the id lookups.
        this(target, target);
    }

    public PoemAudioHeaderView_ViewBinding(PoemAudioHeaderView target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field name when the id is missing from the
        // source layout.
        target.mBgView = Utils.findRequiredView(source, R.id.view_bg, "field 'mBgView'");
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
        target.mCateView = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'mCateView'", TextView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    }

    @Override
    public void unbind() {
        PoemAudioHeaderView target = this.target;
        // target is nulled on the first unbind, so a second call throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBgView = null;
        target.mCoverView = null;
        target.mCateView = null;
        target.mCountView = null;
    }
}
