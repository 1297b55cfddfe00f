/*
 * Loads a page into the activity's web view, preferring the given URL and using the second one
 * when the first is empty, then marks the page as not finished. Any exception during the load
 * closes the activity.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LightappBrowseActivity$4 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String val$fallbackUrl;
    public String val$url;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$4(LightappBrowseActivity lightappBrowseActivity, String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity, str, str2};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = lightappBrowseActivity;
        this.val$url = str;
        this.val$fallbackUrl = str2;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            try {
                if (!TextUtils.isEmpty(this.val$url)) {
                    this.this$0.mWebView.loadUrl(this.val$url.trim());
                } else {
                    this.this$0.mWebView.loadUrl(this.val$fallbackUrl.trim());
                }
                // Cleared only after loadUrl returns, so a failed load never reaches this line and
                // the activity finishes instead.
                this.this$0.pageFinished = false;
            } catch (Exception unused) {
                this.this$0.finish();
            }
        }
    }
}
