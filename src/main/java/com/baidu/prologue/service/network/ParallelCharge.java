/*
 * Sends a one-off request to a URL with the app's User-Agent header and ignores the response body;
 * failures are logged only when the app context reports debug.
 */
package com.baidu.prologue.service.network;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.baidu.prologue.basic.runtime.IAppContext;

import java.io.InputStream;

public class ParallelCharge {

    public static final String TAG = "ParallelCharge";

    /**
     * Empty URLs and anything URLUtil does not accept as http or https are dropped silently before
     * any request is built.
     */
    public static void get(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        IAppContext context = IAppContext.REF.get();

        Request.Builder builder = new Request.Builder(context.appContext(), url);
        builder.addHeader("User-Agent", context.userAgent());

        Request request = builder.build();
        final IAppContext appContext = context;
        request.execute(new StreamListener() {
            @Override
            public void onResponse(long contentLength, InputStream inputStream) {
                // ignore
            }

            @Override
            public void onErrorResponse(Throwable throwable) {
                if (appContext.debug()) {
                    Log.e(TAG, "als on error response", throwable);
                }
            }
        });
    }
}
