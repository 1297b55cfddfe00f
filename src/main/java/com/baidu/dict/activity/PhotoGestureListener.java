/*
 * Interprets gestures forwarded by PhotoTouchListener and acts only on flings. A horizontal fling
 * longer than a tenth of the screen width switches the job and refreshes the picker labels, and
 * every callback returns false.
 */
package com.baidu.dict.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baidu.rp.lib.util.DisplayUtil;

class PhotoGestureListener implements GestureDetector.OnGestureListener {
    private final PhotoTouchListener touchListener;

    public PhotoGestureListener(PhotoTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // On a 1080 px wide screen the threshold is 108 px. A fling from x=600 to x=450 (150 px
        // leftward) selects smear, a 150 px rightward fling selects read, and movement of 108 px
        // or less changes nothing.
        int distance = DisplayUtil.getScreenWidth() / 10;
        if (e1.getX() - e2.getX() > distance) {
            touchListener.activity.setViewAttrs(PhotoActivity.PHOTO_SMEAR_JOB, PhotoActivity.TAKE_PIC_MODE);
            touchListener.activity.setPicker();
        } else if (e2.getX() - e1.getX() > distance) {
            touchListener.activity.setViewAttrs(PhotoActivity.PHOTO_READ_JOB, PhotoActivity.TAKE_PIC_MODE);
            touchListener.activity.setPicker();
        }
        return false;
    }

}
