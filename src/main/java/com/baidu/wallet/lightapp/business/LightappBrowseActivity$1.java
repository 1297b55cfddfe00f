/*
 * Records and opens downloads started inside the light-app web view. onDownloadStart appends each
 * requested URL to the activity's download list, creating the list on first use, and then asks the
 * system to view that URL with an ACTION_VIEW intent. Failures while launching are logged and
 * shown as a toast instead of propagating.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LightappBrowseActivity$1 implements DownloadListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity this$0;
    public Pattern pattern;
    public Matcher matcher;

    /**
     * When a Titan interceptor is installed and it sets bit 1 of the init flag, the interceptor
     * runs the constructor body itself and the fields below are left unset.
     */
    public LightappBrowseActivity$1(LightappBrowseActivity lightappBrowseActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity};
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
        this.pattern = Pattern.compile(".*");
        this.matcher = this.pattern.matcher("");
    }

    @Override // android.webkit.DownloadListener
    public void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Interceptable interceptable = $ic;
        // The body runs only when there is no interceptor or the interceptor returns null, which
        // means it did not handle the call.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{str, str2, str3, str4, Long.valueOf(j)}) == null) {
            // The list is created lazily, so the first download on an activity allocates it and
            // later downloads reuse the same list.
            if (LightappBrowseActivity.getDownloadUrls(this.this$0) == null) {
                LightappBrowseActivity.setDownloadUrls(this.this$0, new LinkedList());
            }
            // The URL is added before the emptiness check, so a null or empty URL still lands in
            // the list even though nothing is launched for it.
            LightappBrowseActivity.getDownloadUrls(this.this$0).add(str);
            try {
                if (!TextUtils.isEmpty(str)) {
                    Uri parse = Uri.parse(str);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    this.this$0.startActivity(intent);
                }
            } catch (Exception e) {
                LogUtil.e("LightappBrowseActivity", "Download Error", e);
                GlobalUtils.toast(this.this$0.getActivity(), "下载出现异常");
            }
        }
    }
}
