/*
 * Adapts web page title changes into the outer BaseActivity's title bar. When a page reports the
 * online-service title string, the title bar shows the common-problem title string instead; any
 * other title passes through unchanged.
 */
package com.baidu.sapi2.activity;

import com.baidu.passport.sapi2.R;
import com.baidu.sapi2.SapiWebView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseActivity$1 implements SapiWebView.WebViewTitleCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaseActivity this$0;

    public BaseActivity$1(BaseActivity this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{this$0};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override // com.baidu.sapi2.SapiWebView.WebViewTitleCallback
    public void onTitleChange(String title) {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptable means it handled the call, so the default title
        // logic runs only when $ic is null or returns null.
        if (interceptable == null || interceptable.invokeL(1048576, this, title) == null) {
            String titleOnlineService = this.this$0.getString(R.string.sapi_sdk_account_center_webview_title_online_service);
            String titleCommonProblem = this.this$0.getString(R.string.sapi_sdk_account_center_webview_title_common_problem);
            // equals is called on the resource string, so a null title does not throw; it is
            // passed to setTitleText as null.
            if (titleOnlineService.equals(title)) {
                title = titleCommonProblem;
            }
            this.this$0.setTitleText(title);
        }
    }
}
