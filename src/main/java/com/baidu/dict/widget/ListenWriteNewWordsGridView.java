/*
 * A GridView that measures to its full content height and can pass touches that land on no item to
 * a listener. With a listener set, such touches still reach the normal grid handling, but the
 * listener's answer decides whether they are consumed. It also keeps its id in its own field.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 听写
 *
 */

public class ListenWriteNewWordsGridView extends GridView {
    public OnTouchInvalidPositionListener onTouchInvalidPositionListener;

    public ListenWriteNewWordsGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListenWriteNewWordsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenWriteNewWordsGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height bound this large lets the grid measure every row and take its full
        // content height rather than the parent's offered height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(0x1FFFFFFF, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a listener it behaves as a plain GridView.
        if (onTouchInvalidPositionListener == null) {
            return super.onTouchEvent(ev);
        }
        if (!isEnabled()) {
            // A disabled grid still consumes the touch when clickable or long-clickable, but
            // nothing else happens.
            return (isClickable() || isLongClickable());
        }
        int motionPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (motionPosition == INVALID_POSITION) {
            // The base still sees the event, but its result is discarded and the listener's return
            // value is used.
            super.onTouchEvent(ev);
            return onTouchInvalidPositionListener.onTouchInvalidPosition(ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        onTouchInvalidPositionListener = listener;
    }

    /**
     * The argument is the masked action such as ACTION_DOWN or ACTION_UP, not the event itself.
     */
    public interface OnTouchInvalidPositionListener {
        /**
         * @return true if the event is consumed
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }
    /**
     * getId and setId read and write this field in place of View's own stored id; it is 0 until
     * set.
     */
    public int id;
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }
}
