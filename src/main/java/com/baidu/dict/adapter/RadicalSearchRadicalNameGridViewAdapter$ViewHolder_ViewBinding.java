/*
 * Binds a single required TextView from an inflated row into the radical-name ViewHolder and
 * clears it on unbind. The constructor does the lookup, and unbind drops both the holder reference
 * and the view field.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class RadicalSearchRadicalNameGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RadicalSearchRadicalNameGridViewAdapter.ViewHolder target;

    public RadicalSearchRadicalNameGridViewAdapter$ViewHolder_ViewBinding(RadicalSearchRadicalNameGridViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mRadicalNameView = Utils.findRequiredViewAsType(source, R.id.tv_radical_name, "field 'mRadicalNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local before the field is nulled, so that its view field can
        // still be cleared afterwards. A second unbind call finds null and throws.
        RadicalSearchRadicalNameGridViewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRadicalNameView = null;
        }
    }
}
