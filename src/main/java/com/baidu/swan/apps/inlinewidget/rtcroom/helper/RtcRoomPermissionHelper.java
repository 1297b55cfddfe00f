/*
 * Runs the permission checks an RTC room needs as a chain in which each step hands the caller's
 * callback to the next. authorize checks in-app recording authorization, RecordAuthorizeCallback
 * then calls authorizeCamera, and CameraAuthorizeCallback then calls authorizeSystemPermission.
 * That last step either grants at once or shows the system permission dialog, whose outcome
 * SystemPermissionRequestListener reports. Each path ends with one RtcStatus on the callback, and
 * getAuthorizeStatus turns in-app authorization error codes into those statuses.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.helper;

import android.Manifest;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.camera.SwanAppCameraManager;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcStatus;
import com.baidu.swan.apps.permission.RequestPermissionHelper;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

public class RtcRoomPermissionHelper {
    public static final String TAG = "RtcRoomPermissionHelper";

    /**
     * 授权
     */
    public static void authorize(TypedCallback<RtcStatus> callback) {
        SwanAppLog.i(TAG, " start authorize");

        // With no callback there is nobody to report to, so the chain is not started at all.
        if (callback == null) {
            return;
        }
        SwanAppActivity activity = Swan.get().getSwanActivity();
        SwanApp runningSwanApp = SwanApp.getOrNull();
        // Both the activity and a running app are needed to show the authorization prompt; without
        // either, the chain stops with AUTHORIZE_TYPE_IGNORE.
        if (activity == null || runningSwanApp == null) {
            callback.onCallback(RtcStatus.AUTHORIZE_TYPE_IGNORE);
            return;
        }
        SwanAppLog.i(TAG, " start authorize record");
        runningSwanApp.getSetting().checkOrAuthorize(activity, "mapp_record",
                new RecordAuthorizeCallback(callback));
    }

    public static void authorizeCamera(TypedCallback<RtcStatus> callback) {
        SwanAppLog.i(TAG, " start authorize camera");

        if (callback == null) {
            return;
        }
        SwanAppActivity activity = Swan.get().getSwanActivity();
        SwanApp runningSwanApp = SwanApp.getOrNull();
        if (activity == null || runningSwanApp == null) {
            callback.onCallback(RtcStatus.AUTHORIZE_TYPE_IGNORE);
            return;
        }
        runningSwanApp.getSetting().checkOrAuthorize(activity, "mapp_camera",
                new CameraAuthorizeCallback(callback));
    }

    /**
     * 授权系统权限
     */
    public static void authorizeSystemPermission(TypedCallback<RtcStatus> callback) {
        SwanAppLog.i(TAG, " start authorizeSystemPermission");

        if (callback == null) {
            return;
        }
        SwanAppActivity activity = Swan.get().getSwanActivity();
        if (activity == null) {
            callback.onCallback(RtcStatus.AUTHORIZE_TYPE_IGNORE);
            return;
        }
        // If both permissions are already held, the dialog is skipped and the grant is immediate;
        // if only one is held, both are still requested together.
        if (SwanAppCameraManager.getIns().hasCameraPermission(activity)
                && SwanAppCameraManager.getIns().hasRecordPermission(activity)) {
            SwanAppLog.i(TAG, " authorize: has already authorize");
            callback.onCallback(RtcStatus.AUTHORIZE_TYPE_GRANT);
            return;
        }

        SystemPermissionRequestListener listener = new SystemPermissionRequestListener(callback);
        RequestPermissionHelper.requestPermissionWithDialog(activity,
                new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                1, listener);
    }

    /**
     * @param status 授权结果
     * @return 返回授权结果的详细描述（error信息）
     */
    public static RtcStatus getAuthorizeStatus(int status) {
        // For example, error code 10003 yields AUTHORIZE_ERR_USER_DENY; any code not listed, such
        // as 10001, falls to AUTHORIZE_ERR_INTERNAL_ERROR.
        switch (status) {
            case 10002:
                return RtcStatus.AUTHORIZE_ERR_NETWORK_ERROR;
            case 10003:
                return RtcStatus.AUTHORIZE_ERR_USER_DENY;
            case 10004:
                return RtcStatus.AUTHORIZE_ERR_USER_NOT_LOGIN;
            case 10005:
                return RtcStatus.AUTHORIZE_ERR_SYSTEM_DENY;
            case 10006:
                return RtcStatus.AUTHORIZE_ERR_NO_DATA;
            default:
                return RtcStatus.AUTHORIZE_ERR_INTERNAL_ERROR;
        }
    }
}
