/*
 * Builds and shows the modal alert dialog from the parsed showModal params. ShowModalHandler
 * creates this task with the resolved confirm text and posts it to the UI thread. run reads the
 * title, content, colours and cancel label from joParams. Each button gets a listener holding this
 * task, and the listener later reads handler.api and callback to answer the script.
 */
package com.baidu.swan.apps.api.module.interaction;

import android.text.TextUtils;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.res.widget.dialog.SwanAppAlertDialog;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.view.decorate.SwanAppDialogDecorate;

import org.json.JSONObject;

/**
 * Task for show modal dialog view
 */
class ModalDialogTask implements Runnable {

    final ShowModalHandler handler;
    final SwanApp swanApp;
    final JSONObject joParams;
    final String callback;
    final String confirmText;

    ModalDialogTask(ShowModalHandler handler, SwanApp swanApp, JSONObject joParams, String callback,
            String confirmText) {
        this.handler = handler;
        this.swanApp = swanApp;
        this.joParams = joParams;
        this.callback = callback;
        this.confirmText = confirmText;
    }

    @Override
    public void run() {
        // When the host activity is missing, finishing or destroyed, no dialog is shown and no
        // callback is invoked.
        if (swanApp.getSwanActivity() == null || swanApp.getSwanActivity().isFinishing() ||
                swanApp.getSwanActivity().isDestroyed()) {
            return;
        }

        SwanAppAlertDialog.Builder builder = new SwanAppAlertDialog.Builder(handler.api.getContext());
        builder.setTitle(joParams.optString("title"))
                .setMessage(joParams.optString("content"))
                .setDecorate(new SwanAppDialogDecorate())
                .setCancelable(false);

        // The cancel button is added unless showCancel is explicitly false, because a missing key
        // counts as true.
        if (joParams.optBoolean("showCancel", true)) {
            builder.setNegativeTextColor(joParams.optString("cancelColor"), R.color.aiapps_modal_cancel_color);
            String cancelText = joParams.optString("cancelText");
            // A missing or empty cancelText falls back to the localized aiapps_cancel string.
            if (TextUtils.isEmpty(cancelText)) {
                cancelText = handler.api.getContext().getString(R.string.aiapps_cancel);
            }
            builder.setNegativeButton(cancelText, new CancelClickListener(this));
        }

        builder.setPositiveTextColor(joParams.optString("confirmColor"), R.color.aiapps_modal_confirm_color);
        builder.setPositiveButton(confirmText, new ConfirmClickListener(this));
        builder.show();
    }
}
