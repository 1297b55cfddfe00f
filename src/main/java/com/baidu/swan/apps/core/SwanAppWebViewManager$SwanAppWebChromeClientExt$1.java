/*
 * Handles the string returned by a script evaluation in the WebView. When that value decodes to a
 * non-empty JSON string, it asks the runtime's web view extension to show an image pop-up menu for
 * that text over mNgWebView. An empty value, a JSON null, a non-string token or an empty decoded
 * string shows nothing.
 */
package com.baidu.swan.apps.core;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.ValueCallback;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.IOException;
import java.io.StringReader;

public class SwanAppWebViewManager$SwanAppWebChromeClientExt$1 implements ValueCallback<String> {
    public final SwanAppWebViewManager.SwanAppWebChromeClientExt this$1;

    public SwanAppWebViewManager$SwanAppWebChromeClientExt$1(SwanAppWebViewManager.SwanAppWebChromeClientExt swanAppWebChromeClientExt) {
        this.this$1 = swanAppWebChromeClientExt;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(String str) {
        if (!TextUtils.isEmpty(str)) {
            SwanAppLog.d("SwanAppWebViewManager", "onReceiveValue: " + str);
            JsonReader jsonReader = new JsonReader(new StringReader(str));
            // Lenient mode accepts a bare top-level value such as a quoted string, which strict
            // parsing would reject.
            jsonReader.setLenient(true);
            try {
                if (JsonToken.NULL == jsonReader.peek()) {
                    return;
                }
                // nextString unwraps the quoted and escaped result to its plain text before it is
                // passed on.
                if (JsonToken.STRING == jsonReader.peek()) {
                    String nextString = jsonReader.nextString();
                    if (!TextUtils.isEmpty(nextString)) {
                        SwanAppRuntime.getWebViewExt().showImagePopMenu(this.this$1.this$0.mNgWebView, nextString);
                    }
                }
            } catch (IOException e) {
                if (SwanAppWebViewManager.DEBUG) {
                    e.printStackTrace();
                }
            } finally {
                // closeSafely runs on every path, including the early return for a null token and
                // after an IOException.
                SwanAppFileUtils.closeSafely(jsonReader);
            }
        }
    }
}
