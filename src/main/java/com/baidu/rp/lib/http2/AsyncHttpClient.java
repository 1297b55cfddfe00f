/*
 * Builds and enqueues OkHttp calls from RequestParams. GET calls carry string params in the query
 * string, and POST calls carry them as a form, multipart or JSON body. The static builders share
 * addHeaders, which sets a composed User-Agent and then the params' own headers, and addPart or
 * addJsonPart, which choose the body. Instance methods pass the held client to these builders and
 * enqueue with an InternalCallback. getClient reuses HttpHelper's client when it has one,
 * otherwise it builds one.
 */
package com.baidu.rp.lib.http2;

import android.os.Build;
import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.network.HttpHelper;
import com.baidu.kc.tools.utils.NetworkUtils;
import com.baidu.rp.lib.http2.cookie.CookiesManager;
import com.baidu.rp.lib.security.URLCoder;
import com.baidu.rp.lib.util.BuildUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AsyncHttpClient {
    /**
     * In milliseconds, the unit getClient applies to its timeout argument, so 60000 is one minute.
     */
    public static final int DEFAULT_SOCKET_TIMEOUT = 60000;

    /**
     * Every instance method builds its calls on this client, and cancelAllRequests cancels through
     * its dispatcher; it may be the shared HttpHelper client rather than a new one.
     */
    public OkHttpClient client;

    public AsyncHttpClient(int timeout) {
        this.client = getClient(timeout);
    }

    public AsyncHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void get(String url, RequestParams params, HttpCallback<?> callback) {
        get(url, params, callback, false);
    }

    /**
     * The flag only selects the cache policy in newGetCall; the response still reaches callback
     * through InternalCallback.
     */
    public void get(String url, RequestParams params, HttpCallback<?> callback, boolean supportDeprecatedErrorCode) {
        newGetCall(client, url, params, supportDeprecatedErrorCode).enqueue(new InternalCallback(callback));
    }

    public void post(String url, RequestParams params, HttpCallback<?> callback) {
        newPostCall(this.client, url, params).enqueue(new InternalCallback(callback));
    }

    public void post(String url, String contentType, RequestParams params, HttpCallback<?> callback) {
        newPostCall(this.client, contentType, url, params).enqueue(new InternalCallback(callback));
    }

    /**
     * Cancels every queued and running call of the client's dispatcher, so when the client is
     * shared this also cancels calls started elsewhere.
     */
    public void cancelAllRequests() {
        Dispatcher dispatcher = this.client.dispatcher();
        if (dispatcher != null) {
            dispatcher.cancelAll();
        }
    }

    public static Call newGetCall(OkHttpClient client, String url, RequestParams params) {
        return newGetCall(client, url, params, false);
    }

    public static Call newGetCall(OkHttpClient client, String url, RequestParams params,
                                  boolean supportDeprecatedErrorCode) {
        // String params go into the query string, so addPart is called with isPostOperation false
        // below and leaves them out of any body.
        String url2 = getUrlWithQueryString(url, params);
        Request.Builder builder = new Request.Builder().url(url2);
        addHeaders(builder, params);
        // addPart returns a body here only when there are file or byte params; post then switches
        // the method to POST with a multipart body of just those parts.
        if (!(params == null || params.isEmpty())) {
            RequestBody requestBody = addPart(params, false);
            if (requestBody != null) {
                builder.post(requestBody);
            }
        }
        // Without the flag responses are never stored; with it the cache is forced while offline.
        if (!supportDeprecatedErrorCode) {
            builder.cacheControl(new CacheControl.Builder().noStore().build());
        } else if (NetworkUtils.isNetworkDisconnected(AppConfig.application)) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        return client.newCall(builder.build());
    }

    public static Call newPostCall(OkHttpClient client, String url, RequestParams params) {
        RequestBody requestBody;
        // Without params no body is attached, so the builder's default GET method is used, and the
        // response is marked not to be stored.
        if (params == null || params.isEmpty()) {
            Request.Builder builder = new Request.Builder().url(url);
            addHeaders(builder, params);
            builder.cacheControl(new CacheControl.Builder().noStore().build());
            return client.newCall(builder.build());
        } else if (params.isJsonMode()) {
            Request.Builder builder2 = new Request.Builder().url(url);
            addHeaders(builder2, params);
            requestBody = addJsonPart(params, true);
            if (requestBody != null) {
                builder2.post(requestBody);
            }
            return client.newCall(builder2.build());
        } else {
            Request.Builder builder3 = new Request.Builder().url(url);
            addHeaders(builder3, params);
            requestBody = addPart(params, true);
            if (requestBody != null) {
                builder3.post(requestBody);
            }
            return client.newCall(builder3.build());
        }
    }

    /**
     * Same branching as the three-argument overload, except that the given Content-Type is added
     * only in JSON mode and the empty case sets no cache control.
     */
    public static Call newPostCall(OkHttpClient client, String contentType, String url, RequestParams params) {
        RequestBody requestBody;
        if (params == null || params.isEmpty()) {
            Request.Builder builder = new Request.Builder().url(url);
            addHeaders(builder, params);
            return client.newCall(builder.build());
        } else if (params.isJsonMode()) {
            Request.Builder builder2 = new Request.Builder().url(url);
            // Added before addHeaders, so a Content-Type among the params' headers removes and
            // replaces it.
            builder2.addHeader("Content-Type", contentType);
            addHeaders(builder2, params);
            requestBody = addJsonPart(params, true);
            if (requestBody != null) {
                builder2.post(requestBody);
            }
            return client.newCall(builder2.build());
        } else {
            Request.Builder builder3 = new Request.Builder().url(url);
            addHeaders(builder3, params);
            requestBody = addPart(params, true);
            if (requestBody != null) {
                builder3.post(requestBody);
            }
            return client.newCall(builder3.build());
        }
    }

    public static void addHeaders(Request.Builder builder, RequestParams params) {
        // Removing first keeps a single value per header name; the params' headers are applied
        // afterwards, so a User-Agent among them replaces the default one.
        builder.removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent());
        if (params != null) {
            Map<String, String> header = params.getHeaders();
            for (String key : header.keySet()) {
                builder.removeHeader(key)
                        .addHeader(key, header.get(key));
            }
        }
    }

    public static String getUserAgent() {
        // Joined with one space; when the system agent is empty, the result starts with that
        // space.
        return getSystemUserAgent() + " " + getProjectUserAgent();
    }

    public static String getSystemUserAgent() {
        String agent = System.getProperty("http.agent");
        if (TextUtils.isEmpty(agent)) {
            return "";
        }
        // Characters outside printable ASCII are escaped, since they are not allowed in header values.
        StringBuffer sb = new StringBuffer();
        int len = agent.length();
        for (int i = 0; i < len; i++) {
            char c = agent.charAt(i);
            if (c <= 31 || c >= 127) {
                sb.append(String.format("\\u%04x", new Object[]{Integer.valueOf(c)}));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getProjectUserAgent() {
        String androidVersion = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(androidVersion)) {
            androidVersion = "0.0";
        } else {
            androidVersion = androidVersion.replace("_", "-");
        }
        // The model is URL-encoded as UTF-8, so "A B" becomes "A+B"; an empty model is left as is.
        String phoneModel = BuildUtil.getModelInfo();
        if (!TextUtils.isEmpty(phoneModel)) {
            try {
                phoneModel = URLEncoder.encode(phoneModel, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                phoneModel = "encode_fail";
            }
        }
        String channel = AppConfig.channel;
        if (TextUtils.isEmpty(channel)) {
            channel = "empty";
        }
        // Fixed order, space-separated: channel, fixed tokens, app version, the word android, the
        // encoded model, then the release in parentheses.
        return "channel/" + channel + " swan/2.0.0 swan-baidudict/ dictapp/" + BuildUtil.getAppVersionName() + " android "
                + phoneModel + " (Baidu; P1 " + androidVersion + ")";
    }

    /**
     * params must not be null. Returns null for a non-POST without file or byte params, a
     * URL-encoded form of the string params for a POST without them, and otherwise a multipart
     * form.
     */
    public static RequestBody addPart(RequestParams params, boolean isPostOperation) {
        Map<String, String> strParams = params.getStringParams();
        Map<String, RequestParams.FileWrapper> fileParams = params.getFileParams();
        Map<String, RequestParams.BytesWrapper> bytesParams = params.geStreamParams();
        if (isPostOperation || !(fileParams.isEmpty() && bytesParams.isEmpty())) {
            if (fileParams.isEmpty() && bytesParams.isEmpty()) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (String key : strParams.keySet()) {
                    formBuilder.add(key, strParams.get(key));
                }
                return formBuilder.build();
            }
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String key : fileParams.keySet()) {
                RequestParams.FileWrapper wrapper = fileParams.get(key);
                multipartBuilder.addFormDataPart(key, wrapper.file.getName(),
                        RequestBody.create(MediaType.parse(wrapper.contentType), wrapper.file));
            }
            for (String key : bytesParams.keySet()) {
                RequestParams.BytesWrapper wrapper = bytesParams.get(key);
                // Byte parts have no file name of their own, so the field key also serves as the
                // filename.
                multipartBuilder.addFormDataPart(key, key,
                        RequestBody.create(MediaType.parse(wrapper.contentType), wrapper.bytes));
            }
            // For GET the string params already sit in the query string, so only POST repeats them
            // as form fields.
            if (isPostOperation) {
                for (String key : strParams.keySet()) {
                    multipartBuilder.addFormDataPart(key, strParams.get(key));
                }
            }
            return multipartBuilder.build();
        }
        return null;
    }

    /**
     * Returns null only for a non-POST with no file or byte params; otherwise a JsonBody that gets
     * the string params only when posting, and never any file or byte params.
     */
    public static RequestBody addJsonPart(RequestParams params, boolean isPostOperation) {
        Map<String, String> strParams = params.getStringParams();
        Map<String, RequestParams.FileWrapper> fileParams = params.getFileParams();
        Map<String, RequestParams.BytesWrapper> bytesParams = params.geStreamParams();
        if (!isPostOperation && fileParams.isEmpty() && bytesParams.isEmpty()) {
            return null;
        }
        JsonBody jsonBody = new JsonBody();
        if (isPostOperation) {
            for (String key : strParams.keySet()) {
                jsonBody.addPart(key, strParams.get(key));
            }
        }
        return jsonBody;
    }

    public static String getUrlWithQueryString(String url, RequestParams params) {
        // Null or empty params leave the URL unchanged.
        if (params == null || params.isEmpty()) {
            return url;
        }
        return getUrl(url, params.getStringParams());
    }

    /**
     * Pairs with a null key or value are skipped, and only values go through URLCoder.encode. For
     * url /p and {q=x} the result is /p?q= plus the encoded x; for /p?a=1 it is /p?a=1&q= plus the
     * encoded x.
     */
    public static String getUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (!(key == null || value == null)) {
                sb.append("&").append(key).append("=").append(URLCoder.encode(value));
            }
        }
        if (url.contains("?") || sb.length() == 0) {
            url = url + sb;
        } else {
            url = url + "?" + sb.substring(1);
        }
        return url;
    }

    public static OkHttpClient getClient(int timeout) {
        return getClient(null, timeout);
    }

    public static OkHttpClient getClient(List<Interceptor> interceptors, int timeout) {
        // A client held by HttpHelper is returned as is, so the timeout and interceptors are not
        // applied in that case.
        if (HttpHelper.getInstance().getOkHttpClient() != null) {
            return HttpHelper.getInstance().getOkHttpClient();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same timeout is used for reading and for connecting, in milliseconds.
        builder.readTimeout((long) timeout, TimeUnit.MILLISECONDS);
        builder.connectTimeout((long) timeout, TimeUnit.MILLISECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        builder.cookieJar(new CookiesManager());
        // Responses are cached in an okhttp folder under the app's external cache directory,
        // limited to 10485760 bytes, that is 10 MiB.
        builder.cache(new Cache(new File(AppConfig.application.getExternalCacheDir(), "okhttp"),
                10485760L));
        return builder.build();
    }
}
