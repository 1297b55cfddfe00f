/*
 * Receives the result of an authorization task started for a page's geolocation request and routes
 * it to the outer manager. A result that OAuthUtils.isAuthorizeOk accepts goes to
 * handleLocationAuthorized; any other result rejects geolocation once for the stored origin.
 */
package com.baidu.swan.apps.core;

import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.webkit.sdk.GeolocationPermissions;

public class SwanAppWebViewManager$SwanAppWebChromeClient$4 implements TypedCallback<TaskResult<Authorize.Result>> {
    public final GeolocationPermissions.Callback val$callback;
    public final String val$origin;
    public final SwanAppWebViewManager.SwanAppWebChromeClient this$1;

    public SwanAppWebViewManager$SwanAppWebChromeClient$4(SwanAppWebViewManager.SwanAppWebChromeClient swanAppWebChromeClient, String str, GeolocationPermissions.Callback callback) {
        this.this$1 = swanAppWebChromeClient;
        this.val$origin = str;
        this.val$callback = callback;
    }

    @Override // com.baidu.swan.apps.util.typedbox.TypedCallback
    public void onCallback(TaskResult<Authorize.Result> taskResult) {
        if (OAuthUtils.isAuthorizeOk(taskResult)) {
            // this$1.this$0 reaches the manager through the enclosing chrome client, and both
            // branches pass the same origin and WebView callback, so the request's details reach
            // the manager whichever branch runs.
            this.this$1.this$0.handleLocationAuthorized(this.val$origin, this.val$callback);
        } else {
            this.this$1.this$0.rejectGeoLocationOnce(this.val$origin, this.val$callback);
        }
    }
}
