/*
 * Takes the result of the scope detail page started by startScopeDetailActivity. Whatever the
 * result code or data, it asks the controller for the continue flag, which pairs with the stop
 * flag requested before the launch.
 */
package com.baidu.swan.apps.setting.oauth;

import android.content.Intent;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultConsumer;
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.swan.apps.lifecycle.SwanAppController;

public class CollectionPolicyConsumer implements ActivityResultConsumer {

    private final SwanAppAuthDialogBuilder dialogBuilder;

    CollectionPolicyConsumer(SwanAppAuthDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public boolean consume(ActivityResultDispatcher dispatcher, int resultCode, Intent data) {
        SwanAppController.getInstance().requestCollectionPolicyContinueFlag();
        return true;
    }
}
