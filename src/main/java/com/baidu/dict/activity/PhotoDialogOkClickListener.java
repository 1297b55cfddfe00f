/*
 * Handles OK on the camera-open-failure dialog: it dismisses the dialog first, then finishes
 * PhotoActivity through the operation listener's activity field.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.widget.CustomDialog;

class PhotoDialogOkClickListener implements View.OnClickListener {
    private final CustomDialog customDialog;
    private final PhotoCameraOperationListener operationListener;

    public PhotoDialogOkClickListener(PhotoCameraOperationListener operationListener, CustomDialog customDialog) {
        this.operationListener = operationListener;
        this.customDialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        customDialog.dismiss();
        operationListener.activity.finish();
    }
}
