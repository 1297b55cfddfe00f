/*
 * Receives the outcome of the system dialog for the camera and audio recording permissions
 * requested by RtcRoomPermissionHelper.authorizeSystemPermission. It ends the authorization chain
 * with one RtcStatus on the wrapped callback. A success is reported as a grant, while a failure
 * re-checks which permissions the activity actually holds to choose a more specific denial status.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.helper;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.camera.SwanAppCameraManager;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcStatus;
import com.baidu.swan.apps.permission.RequestPermissionListener;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * 系统权限授权结果监听
 */
public final class SystemPermissionRequestListener implements RequestPermissionListener {
    /**
     * The callback
     */
    private final TypedCallback callback;

    public SystemPermissionRequestListener(TypedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthorizedSuccess(String s) {
        SwanAppLog.i(RtcRoomPermissionHelper.TAG, " authorize: success");
        callback.onCallback(RtcStatus.AUTHORIZE_TYPE_GRANT);
    }

    @Override
    public void onAuthorizedFailed(int i, String s) {
        // Without an activity the held permissions can't be re-checked, so a generic system denial
        // is reported instead.
        SwanAppActivity activity = Swan.get().getSwanActivity();
        if (activity == null) {
            callback.onCallback(RtcStatus.AUTHORIZE_ERR_SYSTEM_DENY);
            return;
        }

        boolean hasCameraPermission = SwanAppCameraManager.getIns().hasCameraPermission(activity);
        boolean hasRecordPermission = SwanAppCameraManager.getIns().hasRecordPermission(activity);
        SwanAppLog.i(RtcRoomPermissionHelper.TAG, " authorize: fail hasCameraPermission = " + hasCameraPermission
                + ";hasRecordPermission = " + hasRecordPermission);
        RtcStatus status;
        // Only a missing camera permission gives AUTHORIZE_TYPE_CAMERA_DENY; every other case,
        // including a missing record permission alone, falls to AUTHORIZE_TYPE_RECORD_DENY.
        if (!hasCameraPermission && !hasRecordPermission) {
            status = RtcStatus.AUTHORIZE_TYPE_CAMERA_RECORD_DENY;
        } else if (!hasCameraPermission) {
            status = RtcStatus.AUTHORIZE_TYPE_CAMERA_DENY;
        } else {
            status = RtcStatus.AUTHORIZE_TYPE_RECORD_DENY;
        }
        callback.onCallback(status);
    }
}
