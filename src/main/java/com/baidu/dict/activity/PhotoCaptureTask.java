/*
 * Captures the current camera frame when posted by the capture button. It rotates the frame by 90
 * degrees, stores it as mImage and switches to SELECTED_PIC_MODE, which opens the result screen; a
 * null frame only shows a toast and stays on the camera.
 */
package com.baidu.dict.activity;

import android.graphics.Bitmap;

import com.baidu.kc.toast.ToastHelper;
import com.baidu.rp.lib.util.ImageUtil;

class PhotoCaptureTask implements Runnable {

    private final PhotoActivity activity;

    public PhotoCaptureTask(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Returns silently if the camera view was never created.
        if (activity.mCameraView == null) {
            return;
        }
        Bitmap bitmap = activity.mCameraView.getPicture();
        if (bitmap != null) {
            activity.mImage = ImageUtil.rotateBitmap(bitmap, 90);
            activity.setViewAttrs(activity.mJobType, PhotoActivity.SELECTED_PIC_MODE);

        } else {
            ToastHelper.shortToast(activity.mCameraView.getContext(), "摄像头异常，请重试");

        }
    }
}
