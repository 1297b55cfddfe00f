/*
 * Touch listener that initData attaches to the camera view only on the home page. It forwards
 * every event to a GestureDetector driven by PhotoGestureListener, whose result decides whether
 * the event is consumed.
 */
package com.baidu.dict.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class PhotoTouchListener implements View.OnTouchListener {
    private GestureDetector mGestureDetector;
    /**
     * Package-private so PhotoGestureListener can switch jobs on the activity.
     */
    final PhotoActivity activity;

    public PhotoTouchListener(PhotoActivity activity) {
        this.activity = activity;
        this.mGestureDetector = new GestureDetector(null, new PhotoGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
