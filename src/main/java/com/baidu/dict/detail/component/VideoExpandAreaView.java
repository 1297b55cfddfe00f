/*
 * Covers the video and passes every touch it receives to the registered listener, whose return
 * value decides whether the touch is consumed. With no listener set, each touch is left
 * unconsumed.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;

/**
 * 覆盖在视频界面上，用来接收视频触摸事件
 */
public class VideoExpandAreaView extends NormalControlComponentView {

    /**
     * Set through setOnOnVideoExpanAreaMotionEventListener; while it is null, onTouchEvent returns
     * false.
     */
    public OnExpandAreaTouchListener motionListener;

    public VideoExpandAreaView(Context context) {
        super(context);
    }

    public VideoExpandAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoExpandAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_expand_area_view;
    }

    @Override
    public void init() {
        mRootView.setVisibility(VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A false result for ACTION_DOWN means Android sends no further events of that gesture to
        // this view, so a listener that wants a whole gesture must return true from its first
        // event.
        return motionListener != null && motionListener.onMotionEvent(ev);
    }

    public void setOnOnVideoExpanAreaMotionEventListener(OnExpandAreaTouchListener motionListener) {
        this.motionListener = motionListener;
    }

    public interface OnExpandAreaTouchListener {
        boolean onMotionEvent(MotionEvent event);
    }
}
