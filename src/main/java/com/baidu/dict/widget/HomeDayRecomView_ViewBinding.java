/*
 * Wires a HomeDayRecomView's pager and indicator fields to child views found under a source view,
 * and sets them back to null on unbind. The one-argument constructor uses the target itself as the
 * source, so the target must already contain both children when it is bound.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;

public class HomeDayRecomView_ViewBinding implements Unbinder {
    public HomeDayRecomView target;

    public HomeDayRecomView_ViewBinding(HomeDayRecomView target) {
        this(target, target);
    }

    public HomeDayRecomView_ViewBinding(HomeDayRecomView target, View source) {
        this.target = target;

        // The quoted field description is used to name the field in the error raised when the id
        // is missing or the view has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.layout_viewpager_indicator, "field 'mIndicatorView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeDayRecomView target = this.target;
        // A second unbind call throws, because the first one nulls the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mIndicatorView = null;
    }
}
