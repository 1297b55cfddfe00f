/*
 * Prepares a showModal call for display. An empty or missing confirmText is replaced by the
 * localized aiapps_confirm string, and then a ModalDialogTask is posted to the UI thread.
 */
package com.baidu.swan.apps.api.module.interaction;

import android.text.TextUtils;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppUtils;

import org.json.JSONObject;

/**
 * Handler for show modal dialog task which all the params are from showModal api input
 */
class ShowModalHandler implements SwanBaseApi.CommonApiHandler {

    final ModalApi api;

    ShowModalHandler(ModalApi api) {
        this.api = api;
    }

    @Override
    public SwanApiResult handle(SwanApp swanApp, JSONObject joParams, String callback) {
        String confirmText = joParams.optString("confirmText");
        if (TextUtils.isEmpty(confirmText)) {
            confirmText = this.api.getContext().getString(R.string.aiapps_confirm);
        }
        SwanAppUtils.runOnUiThread(new ModalDialogTask(this, swanApp, joParams, callback, confirmText));
        // Status 0 is returned without waiting for the user's choice. That choice reaches the
        // script later, through the callback, from the click listeners.
        return new SwanApiResult(0);
    }
}
