/*
 * Tracks device tilt only while the read job is active. It stores the matching screen orientation
 * in activity.mScreenOrientation, which startOrcActivity uses to pick the landscape or portrait
 * reader, and rotates the on-screen controls to match.
 */
package com.baidu.dict.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

class PhotoOrientationListener extends OrientationEventListener {
    private final PhotoActivity activity;

    public PhotoOrientationListener(PhotoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (activity.mJobType != PhotoActivity.PHOTO_READ_JOB) {
            return;
        }
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return;
        int angle = 0;
        // The bands leave dead zones: near 0 is portrait at angle 0, 70 to 110 is reverse
        // landscape at -90, and 250 to 290 is landscape at 90. A reading in a gap, such as 45,
        // returns early and keeps the previous state.
        if (orientation > 340 || orientation < 20) {
            activity.mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        } else if (orientation > 70 && orientation < 110) {
            activity.mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            angle = -90;
        } else if (orientation > 250 && orientation < 290) {
            activity.mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            angle = 90;

        } else {
            return;
        }
        // Animates only when the angle changes, from the stored mAngle to the new one (for example
        // 0 to 90), then records it.
        if (angle == activity.mAngle)
            return;
        activity.rotateViews(activity.mAngle, angle);
        activity.mAngle = angle;
    }
}
