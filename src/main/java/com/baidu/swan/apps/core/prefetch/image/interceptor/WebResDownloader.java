/*
 * Downloads a web resource with HTTP GET and returns its status, message, body stream, first
 * header values, encoding and content type as a DownloadResult. downloadRes checks the URL and
 * opens a connection carrying the caller's headers and the configured timeouts. It loops only to
 * follow redirects whose Location changes the scheme. Header data is read from the last connection
 * opened, and exceptions are logged in debug builds and never thrown to the caller.
 */
package com.baidu.swan.apps.core.prefetch.image.interceptor;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.baidu.swan.apps.core.prefetch.image.config.SwanHybridInterceptConfig;
import com.baidu.swan.apps.core.prefetch.image.debug.ISwanHybridDebug;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebResDownloader {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public WebResDownloader() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * Returns null for an empty string or one that does not match the platform web-URL pattern; a
     * non-null result from an installed interceptor replaces the whole method.
     */
    public static DownloadResult downloadRes(String str, Map<String, String> map) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65537, null, str, map);
            if (invokeLL != null) {
                return (DownloadResult) invokeLL.objValue;
            }
        }
        if (TextUtils.isEmpty(str) || !Patterns.WEB_URL.matcher(str).matches()) {
            return null;
        }
        String scheme = Uri.parse(str).getScheme();
        // Stays 200 if the request fails before the status is read; the message and stream then
        // stay null.
        int i = 200;
        HttpURLConnection httpURLConnection = null;
        String str2 = null;
        InputStream inputStream = null;
        // Redirects followed here, capped at the 20 that HttpURLConnection follows itself.
        int redirects = 0;
        while (true) {
            try {
                HttpURLConnection httpURLConnection2 = (HttpURLConnection) new URL(str).openConnection();
                httpURLConnection = httpURLConnection2;
                httpURLConnection2.setRequestMethod("GET");
                if (map != null) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        httpURLConnection2.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                httpURLConnection2.setUseCaches(false);
                httpURLConnection2.setDoInput(true);
                httpURLConnection2.setConnectTimeout(SwanHybridInterceptConfig.get().getConnectTimeout());
                httpURLConnection2.setReadTimeout(SwanHybridInterceptConfig.get().getReadTimeout());
                // Reading a header makes the connection send the request, so every request
                // property and timeout has to be set before this line.
                String headerField = httpURLConnection2.getHeaderField("Location");
                String scheme2 = headerField == null ? null : Uri.parse(headerField).getScheme();
                if (headerField != null && (scheme2 == null || !scheme2.equals(scheme))
                        && ++redirects <= 20) {
                    // Redirects across schemes are not followed automatically, so follow them here
                    str = headerField;
                    scheme = scheme2;
                    continue;
                }
                i = httpURLConnection2.getResponseCode();
                str2 = httpURLConnection2.getResponseMessage();
                // getInputStream throws for error statuses; the code and message read just above
                // are kept, with a null stream.
                inputStream = httpURLConnection2.getInputStream();
            } catch (Exception e) {
                if (ISwanHybridDebug.DEBUG) {
                    Log.e("HybridIntercept", Log.getStackTraceString(e));
                }
            }
            break;
        }
        // Defaults to UTF-8 unless the server sends a Content-Encoding header.
        String str4 = "UTF-8";
        HashMap hashMap = new HashMap();
        String str3 = null;
        // Only the first value of each header name is kept, and names whose value list is empty
        // are dropped.
        if (httpURLConnection != null) {
            if (httpURLConnection.getContentEncoding() != null) {
                str4 = httpURLConnection.getContentEncoding();
            }
            str3 = httpURLConnection.getContentType();
            Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
            if (headerFields != null) {
                for (Map.Entry<String, List<String>> entry2 : headerFields.entrySet()) {
                    List<String> value = entry2.getValue();
                    if (!value.isEmpty()) {
                        hashMap.put(entry2.getKey(), value.get(0));
                    }
                }
            }
        }
        return new DownloadResult(i, str2, inputStream, hashMap, str4, str3);
    }
}
