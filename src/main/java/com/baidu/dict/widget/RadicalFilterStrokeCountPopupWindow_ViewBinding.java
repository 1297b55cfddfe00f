/*
 * Fills the window's grid field by looking up the required view by id in the inflated layout, and
 * clears it again on unbind.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class RadicalFilterStrokeCountPopupWindow_ViewBinding implements Unbinder {
    public RadicalFilterStrokeCountPopupWindow target;

    public RadicalFilterStrokeCountPopupWindow_ViewBinding(RadicalFilterStrokeCountPopupWindow target, View source) {
        this.target = target;

        target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.gv_stroke_count, "field 'mStrokeCountView'", GridView.class);
    }

    @Override
    public void unbind() {
        RadicalFilterStrokeCountPopupWindow target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStrokeCountView = null;
    }
}
