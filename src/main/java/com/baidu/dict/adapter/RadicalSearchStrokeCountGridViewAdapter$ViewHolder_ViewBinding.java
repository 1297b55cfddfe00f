/*
 * Binds the required stroke-count TextView of a grid row into its ViewHolder and clears it on
 * unbind. A second unbind throws because the target is already null.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class RadicalSearchStrokeCountGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RadicalSearchStrokeCountGridViewAdapter.ViewHolder target;

    public RadicalSearchStrokeCountGridViewAdapter$ViewHolder_ViewBinding(RadicalSearchStrokeCountGridViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.tv_stroke_count, "field 'mStrokeCountView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the holder reachable after the field is nulled, so its view can
        // still be released.
        RadicalSearchStrokeCountGridViewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mStrokeCountView = null;
        }
    }
}
