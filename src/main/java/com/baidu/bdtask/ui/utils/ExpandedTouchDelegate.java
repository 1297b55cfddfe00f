package com.baidu.bdtask.ui.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @Description expand View TouchArea
 *
 */
public class ExpandedTouchDelegate extends TouchDelegate {

    /**
     * Keyed by view, so adding the same view again replaces its area. HashMap iteration order is
     * unspecified, so views are not offered events in the order they were added.
     */
    public Map<View, TouchAreaInfo> delegateAreas = new HashMap<>();

    /**
     * ExpandedTouchDelegate
     *
     * @param delegate   the view need expanding
     * @param top        top  value (expand px value)
     * @param bottom     bottom value (expand px value)
     * @param left       left value (expand px value)
     * @param right      right value (expand px value)
     * @param parentView bounds handed to the base TouchDelegate
     */
    public ExpandedTouchDelegate(View delegate, int top, int bottom, int left, int right, Rect parentView) {
        // The base class gets parentView as its bounds, but onTouchEvent is fully overridden here,
        // so hit testing uses only the per-view areas.
        super(parentView, delegate);
        addArea(delegate, top, bottom, left, right);
    }

    /**
     * addArea
     *
     * @param delegate the view need expanding
     * @param top      top  value (expand px value)
     * @param bottom   bottom value (expand px value)
     * @param left     left value (expand px value)
     * @param right    right value (expand px value)
     */
    public void addArea(View delegate, int top, int bottom, int left, int right) {
        TouchAreaInfo touchInfo = new TouchAreaInfo(new Rect(), top, bottom, left, right);

        delegateAreas.put(delegate, touchInfo);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // update touchArea
        updateTouchBounds();

        // Raw coordinates are compared with bounds built from getGlobalVisibleRect in
        // updateTouchBounds.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        Set<Map.Entry<View, TouchAreaInfo>> entries = delegateAreas.entrySet();
        // Not reset for each entry: once one pressed view sees the pointer leave its area, later
        // views in the loop are also treated as outside.
        boolean withinSlop = true;
        boolean res = false;
        boolean type = false;
        for (Map.Entry<View, TouchAreaInfo> entry : entries) {
            View view = entry.getKey();
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            TouchAreaInfo areaInfo = entry.getValue();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (areaInfo.bounds.contains(x, y)) {
                        type = true;
                        areaInfo.pressed = true;
                    } else {
                        type = false;
                        areaInfo.pressed = false;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    type = areaInfo.pressed;
                    areaInfo.pressed = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    type = areaInfo.pressed;
                    // expandedBounds is bounds grown by the touch slop, so a finger can drift
                    // slightly before the gesture counts as leaving.
                    if (type && !areaInfo.expandedBounds.contains(x, y)) {
                        withinSlop = false;
                    }
                    break;
            }
            if (type) {
                if (withinSlop) {  // within the threshold of the event
                    // Integer division before widening, so a width of 101 gives 50, not 50.5. The
                    // location is in the child's own coordinates, so the child sees the touch at
                    // its centre.
                    float offsetX = view.getWidth() / 2;
                    float offsetY = view.getHeight() / 2;
                    event.setLocation(offsetX, offsetY);
                } else {  // position outside the child will not be processed
                    // With a slop of 8 this is (-16, -16), more than one slop outside the child,
                    // so the child treats the pointer as outside even with its own slop allowance.
                    float offset = -(areaInfo.touchSlop * 2);
                    event.setLocation(offset, offset);
                }
                res = view.dispatchTouchEvent(event);
            }
            // The first view that consumes the event ends dispatch.
            if (res) {
                return res;
            }
        }
        return res;
    }

    /**
     * @Description update Touch Area
     */
    private void updateTouchBounds() {
        Set<Map.Entry<View, TouchAreaInfo>> entries = delegateAreas.entrySet();
        for (Map.Entry<View, TouchAreaInfo> entry : entries) {
            View view = entry.getKey();
            TouchAreaInfo areaInfo = entry.getValue();
            // Recomputed on every event so moved or scrolled views are hit-tested at their current
            // position. This overwrites bounds in place.
            view.getGlobalVisibleRect(areaInfo.bounds);
            areaInfo.bounds.left -= areaInfo.leftExtent;
            areaInfo.bounds.right += areaInfo.rightExtent;
            areaInfo.bounds.top -= areaInfo.topExtent;
            areaInfo.bounds.bottom += areaInfo.bottomExtent;
            // Scaled slop is in pixels for the view's display density.
            areaInfo.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            // Copied so that the inset below leaves bounds unchanged.
            areaInfo.expandedBounds = new Rect(areaInfo.bounds);
            // A negative inset grows the rect: (100,100,200,200) with slop 8 becomes
            // (92,92,208,208).
            areaInfo.expandedBounds.inset(-areaInfo.touchSlop, -areaInfo.touchSlop);
        }
    }

    /**
     * TouchAreaInfo
     */
    private class TouchAreaInfo {

        public Rect bounds;

        public Rect expandedBounds;

        public boolean pressed;

        public int leftExtent;

        public int topExtent;

        public int rightExtent;

        public int bottomExtent;

        public int touchSlop;

        public TouchAreaInfo(Rect rect, int top, int bottom, int left, int right) {
            leftExtent = left;
            bounds = rect;
            topExtent = top;
            rightExtent = right;
            bottomExtent = bottom;
        }
    }
}
