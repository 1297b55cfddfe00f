/*
 * Listener for a permission request tied to a page's geolocation prompt. A granted permission
 * makes the manager allow geolocation once for the stored origin, and a denied one makes it reject
 * once; the same WebView geolocation callback is handed over either way.
 */
package com.baidu.swan.apps.core;

import android.util.Log;

import com.baidu.swan.apps.permission.RequestPermissionListener;
import com.baidu.webkit.sdk.GeolocationPermissions;

public class SwanAppWebViewManager$4 implements RequestPermissionListener {
    public final GeolocationPermissions.Callback val$callback;
    public final String val$origin;
    public final SwanAppWebViewManager this$0;

    public SwanAppWebViewManager$4(SwanAppWebViewManager swanAppWebViewManager, String str, GeolocationPermissions.Callback callback) {
        this.this$0 = swanAppWebViewManager;
        this.val$origin = str;
        this.val$callback = callback;
    }

    @Override // com.baidu.swan.apps.permission.RequestPermissionListener
    public void onAuthorizedSuccess(String str) {
        if (SwanAppWebViewManager.DEBUG) {
            Log.e("SwanAppWebViewManager", "" + str);
        }
        this.this$0.allowGeoLocationOnce(this.val$origin, this.val$callback);
    }

    @Override // com.baidu.swan.apps.permission.RequestPermissionListener
    public void onAuthorizedFailed(int i, String str) {
        if (SwanAppWebViewManager.DEBUG) {
            Log.e("SwanAppWebViewManager", "" + str);
        }
        this.this$0.rejectGeoLocationOnce(this.val$origin, this.val$callback);
    }
}
