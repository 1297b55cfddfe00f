/*
 * Asks the camera to autofocus on every tap of the preview, reading mCameraView at click time.
 */
package com.baidu.dict.activity;

import android.view.View;

class PhotoCameraClickListener implements View.OnClickListener {
    private final PhotoActivity activity;

    public PhotoCameraClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mCameraView.autoFocus();
    }
}
