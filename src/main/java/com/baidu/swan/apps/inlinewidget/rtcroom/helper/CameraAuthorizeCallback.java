/*
 * Second link of the RTC room authorization chain, reached after recording authorization succeeds:
 * it takes the in-app camera authorization result and either reports a failure status to the
 * wrapped callback or moves on to the Android system permission step with that same callback.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.helper;

import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcStatus;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * 相机授权
 * 如果成功：继续授权系统权限
 * 失败：根据error信息返回回调信息
 */
public final class CameraAuthorizeCallback implements TypedCallback<TaskResult<Authorize.Result>> {
    /**
     * The callback
     */
    private final TypedCallback callback;

    public CameraAuthorizeCallback(TypedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(TaskResult<Authorize.Result> result) {
        // A failed result that carries an error is mapped through getAuthorizeStatus; a null
        // result, or one without an error, gives AUTHORIZE_TYPE_IGNORE.
        if (!OAuthUtils.isAuthorizeOk(result)) {
            if (result != null && result.getError() != null) {
                int errorCode = result.getErrorCode();
                callback.onCallback(RtcRoomPermissionHelper.getAuthorizeStatus(errorCode));
            } else {
                callback.onCallback(RtcStatus.AUTHORIZE_TYPE_IGNORE);
            }
            return;
        }

        RtcRoomPermissionHelper.authorizeSystemPermission(callback);
    }
}
