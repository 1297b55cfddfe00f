/*
 * Passes the outcome of a page dialog back to a pending JavaScript prompt. Confirming hands the
 * entered text to the JsPromptResult, while a cancel or a dialog that fails to show both cancel
 * it.
 */
package com.baidu.swan.apps.core;

import com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler;
import com.baidu.webkit.sdk.JsPromptResult;

public class SwanAppWebViewManager$SwanAppWebChromeClient$1 implements SwanAppPageDialogsHandler.OnPageDialogListener {
    public final SwanAppWebViewManager.SwanAppWebChromeClient this$1;
    public final JsPromptResult val$result;

    public SwanAppWebViewManager$SwanAppWebChromeClient$1(SwanAppWebViewManager.SwanAppWebChromeClient swanAppWebChromeClient, JsPromptResult jsPromptResult) {
        this.this$1 = swanAppWebChromeClient;
        this.val$result = jsPromptResult;
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onConfirm(String str) {
        this.val$result.confirm(str);
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onCancel() {
        this.val$result.cancel();
    }

    /**
     * Treating a dialog that could not appear as a cancel means each of the three callbacks
     * settles the JsPromptResult, whichever way the dialog ends.
     */
    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onShownFailed() {
        this.val$result.cancel();
    }
}
