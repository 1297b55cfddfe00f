/*
 * Behaves the same as the other JsResult dialog listener: onConfirm drops its string argument and
 * confirms, while onCancel and onShownFailed both cancel. The pending JsResult is therefore
 * answered on every path the dialog handler reports.
 */
package com.baidu.swan.apps.core;

import com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler;
import com.baidu.webkit.sdk.JsResult;

public class SwanAppWebViewManager$SwanAppWebChromeClient$3 implements SwanAppPageDialogsHandler.OnPageDialogListener {
    public final SwanAppWebViewManager.SwanAppWebChromeClient this$1;
    public final JsResult val$result;

    public SwanAppWebViewManager$SwanAppWebChromeClient$3(SwanAppWebViewManager.SwanAppWebChromeClient swanAppWebChromeClient, JsResult jsResult) {
        this.this$1 = swanAppWebChromeClient;
        this.val$result = jsResult;
    }

    /**
     * No text reaches the page from this listener, so the page gets only a yes-or-no outcome.
     */
    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onConfirm(String str) {
        this.val$result.confirm();
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onCancel() {
        this.val$result.cancel();
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnPageDialogListener
    public void onShownFailed() {
        this.val$result.cancel();
    }
}
