/*
 * Binds the filter view's left and right lists to its fields and nulls them on unbind; no click
 * handlers are attached.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class PoemAudioFilterView_ViewBinding implements Unbinder {
    public PoemAudioFilterView target;

    public PoemAudioFilterView_ViewBinding(PoemAudioFilterView target) {
        // Uses the view itself as the root searched for both lists.
        this(target, target);
    }

    public PoemAudioFilterView_ViewBinding(PoemAudioFilterView target, View source) {
        this.target = target;

        target.mLeftView = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeftView'", ListView.class);
        target.mRightView = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'mRightView'", ListView.class);
    }

    @Override
    public void unbind() {
        PoemAudioFilterView target = this.target;
        // A second unbind throws here, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftView = null;
        target.mRightView = null;
    }
}
