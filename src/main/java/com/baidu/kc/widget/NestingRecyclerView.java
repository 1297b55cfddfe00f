package com.baidu.kc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside another scrolling container that scrolls the other way (e.g. a
 * horizontal card row in a vertical list): while the finger moves along this list's direction the
 * parent is kept from taking the gesture, otherwise the parent gets it.
 */
public class NestingRecyclerView extends RecyclerView {
    private float mDownX;
    private float mDownY;

    public NestingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                LayoutManager layoutManager = getLayoutManager();
                boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
                boolean alongThisList = horizontal ? dx > dy : dy > dx;
                getParent().requestDisallowInterceptTouchEvent(alongThisList);
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
