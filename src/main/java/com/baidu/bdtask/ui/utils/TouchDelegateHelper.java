package com.baidu.bdtask.ui.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * @Description view touchArea helper
 *
 */
public class TouchDelegateHelper {

    /**
     * expandTouchArea
     *
     * @param itemParent parentView
     * @param child      the view need expanding
     * @param extent     marginSize(expand px value)
     */
    public static void expandTouchArea(View itemParent, View child, int extent) {
        // Uses the same extent on all four sides.
        expandTouchArea(itemParent, child, extent, extent, extent, extent);
    }

    /**
     * expandTouchArea
     *
     * @param itemParent parentView
     * @param child      the view need expanding
     * @param top        top  value (expand px value)
     * @param bottom     bottom value (expand px value)
     * @param left       left value (expand px value)
     * @param right      right value (expand px value)
     */
    public static void expandTouchArea(View itemParent, View child, int top, int bottom, int left, int right) {
        // If either view is null, nothing is changed.
        if (child == null || itemParent == null) {
            return;
        }
        // A view holds only one TouchDelegate, so later children join the existing one instead of
        // replacing it. A delegate of any other type is replaced.
        if (itemParent.getTouchDelegate() instanceof ExpandedTouchDelegate) {
            ExpandedTouchDelegate touchDelegate = (ExpandedTouchDelegate) itemParent.getTouchDelegate();
            touchDelegate.addArea(child, top, bottom, left, right);
        } else {
            // Empty base bounds, because this delegate hit-tests by its own per-child areas.
            itemParent.setTouchDelegate(new ExpandedTouchDelegate(child, top, bottom, left, right, new Rect(0, 0, 0, 0)));
        }
    }

}
