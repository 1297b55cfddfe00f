/*
 * A pager whose swiping can be switched off: while scrollDisable is true it neither intercepts nor
 * handles touches, so pages stay put and events pass to its children.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.kc.widget.viewpager.FixedViewPager;

public class ScrollViewPager extends FixedViewPager {
    public boolean scrollDisable;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrolldisable(boolean scrollDisable) {
        this.scrollDisable = scrollDisable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits, so the superclass never sees the event while disabled.
        return !scrollDisable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !scrollDisable && super.onInterceptTouchEvent(event);
    }
}
