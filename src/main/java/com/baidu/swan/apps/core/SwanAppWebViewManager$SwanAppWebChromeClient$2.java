/*
 * Passes a page dialog's outcome to a pending JsResult that carries no text back. onConfirm
 * ignores the string it receives and just confirms, while a cancel or a failure to show the dialog
 * cancels the result.
 */
package com.baidu.swan.apps.core;

import com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler;
import com.baidu.webkit.sdk.JsResult;

public class SwanAppWebViewManager$SwanAppWebChromeClient$2 implements SwanAppPageDialogsHandler.OnPageDialogListener {
    public final SwanAppWebViewManager.SwanAppWebChromeClient this$1;
    public final JsResult val$result;

    public SwanAppWebViewManager$SwanAppWebChromeClient$2(SwanAppWebViewManager.SwanAppWebChromeClient swanAppWebChromeClient, JsResult jsResult) {
        this.this$1 = swanAppWebChromeClient;
        this.val$result = jsResult;
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onConfirm(String str) {
        this.val$result.confirm();
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onCancel() {
        this.val$result.cancel();
    }

    /**
     * Cancelling here as well means every path the dialog handler reports, including a dialog that
     * never appeared, answers the JsResult.
     */
    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onShownFailed() {
        this.val$result.cancel();
    }
}
