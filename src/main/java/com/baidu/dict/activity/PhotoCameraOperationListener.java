/*
 * Receives the camera view's open, stop and preview callbacks for PhotoActivity. A successful open
 * and the stop and preview failures only show a toast with the callback name. An open failure
 * shows a modal dialog saying the camera permission is blocked, and its OK button closes the
 * activity.
 */
package com.baidu.dict.activity;

import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.rp.lib.widget.CameraView;

class PhotoCameraOperationListener implements CameraView.OnOperationCameraListener {

    /**
     * Package-private so PhotoDialogOkClickListener can reach the activity to finish it.
     */
    final PhotoActivity activity;

    public PhotoCameraOperationListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessOpen() {
        CommToastUtil.showToast(activity, "onSuccessOpen");
    }

    @Override
    public void onOpenFailed(Exception e) {
        final CustomDialog customDialog = new CustomDialog(
                activity, R.layout.dialog_alert_down_info, R.style.CustomDialog);
        TextView tv = (TextView) customDialog.findViewById(R.id.info_tv);
        tv.setText("检测到您的相机被系统或第三方安全应用禁用权限，请授权后再试!");
        customDialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        // The OK handler gets this listener rather than the activity and reaches the activity
        // through the field above.
        customDialog.findViewById(R.id.btn_ok)
                .setOnClickListener(new PhotoDialogOkClickListener(PhotoCameraOperationListener.this, customDialog));
        customDialog.show();
    }

    @Override
    public void onStopFailed(Exception e) {
        CommToastUtil.showToast(activity, "onStopFailed");
    }

    @Override
    public void onPreviewFailed(Exception e) {
        CommToastUtil.showToast(activity, "onPreviewFailed");
    }
}
