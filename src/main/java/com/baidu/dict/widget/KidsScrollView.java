/*
 * A ScrollView that, when given a SlidingUpPanelLayout, decides per drag whether it or the panel
 * handles vertical movement by toggling the panel's requestDisallowInterceptTouchEvent.
 * onInterceptTouchEvent records the down position and claims the gesture, onTouchEvent compares
 * each move's Y with the last one to get the direction, and a gesture detector lets interception
 * succeed only for mostly vertical scroll steps. With no panel set, it intercepts only when both
 * the ScrollView and the detector agree.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * kids scroll view
 *
 */
public class KidsScrollView extends ScrollView {
    public GestureDetector mGestureDetector;
    public View.OnTouchListener mGestureListener;
    /**
     * Reset to true at the start of every intercept call, so the detector judges each scroll step
     * on its own.
     */
    public boolean canScroll;
    /**
     * Last Y seen, set on down and after each move handled here; compared with the new Y to get
     * the drag direction.
     */
    public int currentY;
    public SlidingUpPanelLayout panelLayout;

    public KidsScrollView(Context context) {
        super(context);
        initView();
    }

    public KidsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KidsScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        mGestureDetector = new GestureDetector(new YScrollDetector());
        canScroll = true;
    }

    public void setPanelLayout(SlidingUpPanelLayout panelLayout) {
        this.panelLayout = panelLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        canScroll = true;
        if (panelLayout == null) {
            return super.onInterceptTouchEvent(event) && mGestureDetector.onTouchEvent(event);
        }

        // Content no taller than the view leaves nothing to scroll, so the panel gets the drag and
        // this view never intercepts.
        if (this.getChildAt(0).getMeasuredHeight() - this.getMeasuredHeight() <= 0) {
            setParentScrollAble(true);
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            currentY = (int) event.getY();
            // On down the panel is told not to intercept, giving this view first claim on the
            // gesture until up releases it.
            setParentScrollAble(false);
            return super.onInterceptTouchEvent(event) && mGestureDetector.onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            setParentScrollAble(true);
        }

        return super.onInterceptTouchEvent(event) && mGestureDetector.onTouchEvent(event);

    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 只有纵向手势做出反应
            if (canScroll) {
                // For example distanceX 3 and distanceY 10 counts as vertical and keeps true;
                // distanceX 10 and distanceY 3 sets false.
                if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                    canScroll = true;
                } else {
                    canScroll = false;
                }

            }
            return canScroll;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = this.getChildAt(0);
        if (panelLayout != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            // Maximum scroll offset; for example a 1500-pixel child in a 1000-pixel view gives
            // 500.
            int height = view.getMeasuredHeight() - this.getMeasuredHeight();
            if (height <= 0) {
                setParentScrollAble(true);
                return false;
            }

            int scrollY = this.getScrollY(); //滚动距离
            int nowY = (int) event.getY();
            //上拉
            if (currentY < nowY) {
                // Finger moving down while already at the top hands the drag to the panel and
                // skips this view's scrolling.
                if (scrollY <= 0) {
                    setParentScrollAble(true);
                    return false;
                } else {
                    setParentScrollAble(false);
                }
            } else if (currentY > nowY) { //下拉
                // Finger moving up scrolls this view only while the panel is expanded and not yet
                // at the bottom; with height 500 and scrollY 500 the panel takes it.
                if (panelLayout.isPanelExpanded()) { //已展开
                    if (scrollY < height) { //在可滚动范围内可滑动
                        setParentScrollAble(false);
                    } else {
                        setParentScrollAble(true);
                        return false;
                    }
                } else {
                    setParentScrollAble(true);
                    return false;
                }
            }
            // Early returns skip this, so the next comparison still uses the older Y.
            currentY = nowY;
        }
        return super.onTouchEvent(event);
    }

    // 设置父scrollview和本身是否可滑动
    private void setParentScrollAble(boolean flag) {
        //父scrollView不去触摸时间
        panelLayout.requestDisallowInterceptTouchEvent(!flag);
    }
}
