/*
 * Reports a tap on the modal dialog's negative button. It builds {"type":"cancel"} and passes it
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
 * Callback function for cancel event
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    private final ModalDialogTask task;

    CancelClickListener(ModalDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JSONObject joCallbackData = new JSONObject();
        try {
            joCallbackData.put("type", "cancel");
        } catch (JSONException e) {
            if (SwanBaseApi.DEBUG) {
                e.printStackTrace();
            }
            // If the JSON put throws, the callback still fires, with status 201 and no data, so
            // the script side gets an answer on both paths.
            task.handler.api.invokeCallback(task.callback, new SwanApiResult(201));
            return;
        }

        task.handler.api.invokeCallback(task.callback, new SwanApiResult(0, joCallbackData));
    }

}
