/*
 * Handles a download request from a web view by recording the URL on the owning LangbridgeCell and
 * then handing it to the cell as an android.intent.action.VIEW intent. The cell's download URL
 * list is created on first use and gets one entry per call, before any check on the URL.
 * Exceptions from parsing or starting the intent are logged and shown to the user as a toast, not
 * rethrown.
 */
package com.baidu.wallet.lightapp.multipage;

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

public class LangbridgeCell$1
implements DownloadListener {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Matcher matcher;
    public Pattern pattern;
    public LangbridgeCell cell;

    public LangbridgeCell$1(LangbridgeCell langbridgeCell) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The interceptor receives the constructor argument; if it sets bit 1 of the flag, it
            // runs its own init body and the field assignments below are skipped, leaving cell,
            // pattern and matcher null.
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.cell = langbridgeCell;
        this.pattern = Pattern.compile(".*");
        this.matcher = this.pattern.matcher("");
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Interceptable interceptable = $ic;
        // The normal body runs only when no interceptor is installed or the interceptor returns
        // null; a non-null result means the call was handled there.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{url, userAgent, contentDisposition, mimetype, contentLength}) == null) {
            // The list is created lazily through the cell's static accessors, so the add below
            // always finds a list.
            if (LangbridgeCell.getDownloadUrls(this.cell) == null) {
                LangbridgeCell.setDownloadUrls(this.cell, new LinkedList());
            }
            LangbridgeCell.getDownloadUrls(this.cell).add(url);
            try {
                // Null or empty URLs are still added to the list above but are never launched.
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    this.cell.startIntent(intent);
                }
            }
            catch (Exception e) {
                LogUtil.e("LangbridgeCell", "Download Error", e);
                GlobalUtils.toast(this.cell.context, "\u4e0b\u8f7d\u51fa\u73b0\u5f02\u5e38");
            }
        }
    }
}
