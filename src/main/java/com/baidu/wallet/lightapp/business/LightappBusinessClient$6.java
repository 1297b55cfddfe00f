/*
 * Permission callback for starting audio recording. When the agreement answer arrives, the request
 * is first stored in the client's pending-request map under "startRecording", and the map is
 * created on first use. Only then is the answer acted on. Agreement leads to a RECORD_AUDIO check,
 * and refusal feeds a denied result into the client's own permission-result handler.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;

import com.baidu.apollon.permission.PermissionManager;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.core.utils.BaiduWalletUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;

import java.util.HashMap;

public class LightappBusinessClient$6 implements BaiduWalletUtils.IRequestPermissionCallBack {
    public final LightappBusinessClient client;
    public final Context context;
    public final String key;
    public final ILightappInvokerCallback callback;
    public final String name;

    public LightappBusinessClient$6(LightappBusinessClient client, Context context, String key, ILightappInvokerCallback callback, String name) {
        this.client = client;
        this.context = context;
        this.key = key;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void isAllAgree(Boolean agree) {
        if (LightappBusinessClient.getPermissionRequests(this.client) == null) {
            LightappBusinessClient.setPermissionRequests(this.client, new HashMap());
        }
        LightappBusinessClient.getPermissionRequests(this.client).put("startRecording", this.client.new PendingPermissionRequest(this.context, this.key, this.callback, this.name));
        if (agree.booleanValue()) {
            // Request code 244 matches the one used in the refusal branch. If the check returns
            // false the caller gets error 10002 tagged "startRecordingFail"; if it returns true,
            // nothing is sent here.
            if (!PermissionManager.checkCallingOrSelfPermission(this.client.getActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 244)) {
                LightappUtils.onError(this.callback, this.name, "10002", "无录音权限", "startRecordingFail");
                return;
            }
            return;
        }
        // A grant result of -1 is PackageManager.PERMISSION_DENIED, so a refusal takes the same
        // path as a denied system request.
        this.client.onRequestPermissionsResult("", 244, new String[]{"android.permission.RECORD_AUDIO"}, new int[]{-1});
    }

    @Override
    public void requestResult(String perssion, Boolean requestResult) {
    }

    @Override
    public void isShow(String permission, Boolean isshow) {
    }
}
