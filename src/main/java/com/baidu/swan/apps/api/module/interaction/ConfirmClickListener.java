/*
 * Reports a tap on the modal dialog's positive button. It builds {"type":"confirm"} and passes it
 * with status 0 to the owning ModalApi's invokeCallback, using the callback name stored in the
 * task.
 */
package com.baidu.swan.apps.api.module.interaction;

import android.content.DialogInterface;

import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback function for confirm event
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final ModalDialogTask task;

    ConfirmClickListener(ModalDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JSONObject joCallbackData = new JSONObject();
        try {
            joCallbackData.put("type", "confirm");
        } catch (JSONException e) {
            if (SwanBaseApi.DEBUG) {
                e.printStackTrace();
            }
            // On a JSON failure the same callback is invoked with status 201 and no data, so the
            // caller is answered on both paths.
            task.handler.api.invokeCallback(task.callback, new SwanApiResult(201));
            return;
        }

        task.handler.api.invokeCallback(task.callback, new SwanApiResult(0, joCallbackData));
    }


}
