/*
 * OkHttp interceptor that rewrites each outgoing request before passing it down the chain. It
 * first replaces the headers with the originals plus a Cookie from the injected params builder and
 * a generated User-Agent. It then merges the common fields _c_, _r_ and _n_ into form, multipart
 * or empty bodies, all sharing one request id. After the chain returns, checkResponse inspects the
 * response, and that response is returned to the caller unchanged.
 */
package com.baidu.kc.network;

import android.webkit.WebSettings;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.network.ua.UserAgentUtils;
import com.baidu.kc.tools.utils.NetworkUtils;
import com.baidu.kc.tools.utils.TextUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {
    public static final String PATH_ANTI_SPAM = "vapi/system/register";
    public static final String TAG = "ParamsInterceptor";
    /**
     * Supplies the Cookie value for every request; it is set by the constructor.
     */
    public IParamsBuilder mParamsBuilder;

    public ParamsInterceptor(IParamsBuilder paramsBuilder) {
        this.mParamsBuilder = paramsBuilder;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // newBuilder copies method, headers and body, so any part not replaced below is sent as in
        // the original.
        Request.Builder requestBuilder = original.newBuilder().url(original.url());
        // Fetched once per interception, so the _r_ field carries the same id whichever body type
        // is rebuilt.
        String requestId = ParamsBuilder.getRequestId();
        // Headers are set before the body step; Headers.Builder.add appends, so a request that
        // already had a Cookie or User-Agent ends up with two values.
        appendHeader(requestBuilder, original);
        // Built from the original URL with no edits, so the query string is sent unchanged.
        HttpUrl.Builder httpUrlBuilder = original.url().newBuilder();
        appendCommonParams(requestBuilder, original, requestId);
        Response response = chain.proceed(requestBuilder.url(httpUrlBuilder.build()).build());
        // Runs after the response arrives and only peeks at the body, so the caller can still read
        // it.
        checkResponse(response, original);
        return response;
    }

    private void appendHeader(Request.Builder builder, Request original) {
        Headers.Builder headerBuilder = original.headers().newBuilder();
        headerBuilder.add("Cookie", this.mParamsBuilder.getCookie());
        headerBuilder.add("User-Agent", createUserAgent());
        builder.headers(headerBuilder.build());
    }

    /**
     * Starts from the WebView default agent and falls back to the http.agent system property if
     * that lookup throws. The app suffix from UserAgentUtils is appended directly with no
     * separator, e.g. "Mozilla/5.0 (Linux)" + "app/1" gives "Mozilla/5.0 (Linux)app/1". When both
     * lookups yield null, only the suffix is used.
     */
    private String createUserAgent() {
        String originalUa;
        try {
            originalUa = WebSettings.getDefaultUserAgent(AppConfig.application);
        } catch (Exception e) {
            originalUa = System.getProperty("http.agent");
        }
        String userAgent = UserAgentUtils.getUserAgent();
        if (originalUa != null) {
            userAgent = originalUa + userAgent;
        }
        StringBuilder newHead = new StringBuilder();
        int length = userAgent.length();
        // Drops each character that TextUtil.isChineseChar flags, keeping the rest in order, e.g.
        // "abc中d" becomes "abcd".
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (!TextUtil.isChineseChar(c)) {
                newHead.append(c);
            }
        }
        return newHead.toString();
    }

    /**
     * Only requests with a body are changed, and the method is kept. An empty body, as a POST
     * without fields has, is replaced by a form holding only the common fields; other bodies that
     * are neither form nor multipart, such as JSON, are sent unchanged.
     */
    private void appendCommonParams(Request.Builder requestBuilder, Request original, String requestId) throws IOException {
        RequestBody formBody = null;
        RequestBody body = original.body();
        if (body != null) {
            if (body instanceof FormBody) {
                formBody = appendFormBody(original, (FormBody) body, requestId);
            } else if (body instanceof MultipartBody) {
                formBody = appendMultipartBody(original, (MultipartBody) body, requestId);
            } else if (body.contentLength() == 0) {
                formBody = appendCommonParamsBody(original, requestId);
            }
        }
        // When no new body was built, the builder keeps the original body copied by newBuilder.
        if (formBody != null) {
            requestBuilder.method(original.method(), formBody);
            return;
        }
    }

    /**
     * Builds a query-style string with r as prefix and v as the _r_ value, e.g. ("id1", "x?")
     * gives "x?_c_=&_r_=id1&_n_=2" on a connected network.
     */
    private String getAntiSpamCommonParams(String v, String r) {
        return new StringBuilder(r).append("_c_=").append("").append("&").append("_r_=").append(v).append("&").append("_n_=").append(getMobileNetworkClass()).toString();
    }

    /**
     * Adds the three common fields with addEncoded, so values are taken as already
     * percent-encoded. _c_ is always empty and _n_ is the network class as a decimal string.
     */
    private FormBody buildCommonParamsBody(FormBody.Builder formBodyBuilder, String requestId) {
        formBodyBuilder.addEncoded("_c_", "");
        formBodyBuilder.addEncoded("_r_", requestId);
        formBodyBuilder.addEncoded("_n_", "" + getMobileNetworkClass());
        return formBodyBuilder.build();
    }

    private FormBody appendCommonParamsBody(Request original, String requestId) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        return buildCommonParamsBody(formBuilder, requestId);
    }

    /**
     * The resulting field order is _c_, _r_, _n_, then every original field with its encoded name
     * and value kept as is.
     */
    private FormBody appendFormBody(Request original, FormBody oldBody, String requestId) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The built form returned here is ignored. The builder still holds the three fields and
        // keeps receiving the original ones.
        buildCommonParamsBody(formBuilder, requestId);
        // Mirrors the original fields as an "&name=value" string, e.g. a=1 and b=2 give "&a=1&b=2"
        // once the trailing "&" is removed.
        StringBuilder bodyStr = new StringBuilder("&");
        if (oldBody.size() > 0) {
            for (int i = 0; i < oldBody.size(); i++) {
                formBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
                bodyStr.append(oldBody.encodedName(i));
                bodyStr.append("=");
                bodyStr.append(oldBody.encodedValue(i));
                bodyStr.append("&");
            }
            bodyStr.deleteCharAt(bodyStr.length() - 1);
        }
        return formBuilder.build();
    }

    /**
     * The new body always has type multipart/form-data and a fresh boundary. The three common
     * fields come first, followed by every original part in its original order.
     */
    private MultipartBody appendMultipartBody(Request original, MultipartBody multipartBody, String requestId) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("_c_", "");
        multipartBuilder.addFormDataPart("_r_", requestId);
        multipartBuilder.addFormDataPart("_n_", "" + getMobileNetworkClass());
        StringBuilder bodyStr = new StringBuilder("&");
        // Collects the URL query parameters into an "&key=value&" string; queryParameter returns
        // only the first value of a repeated key.
        if (original.url().queryParameterNames() != null && original.url().queryParameterNames().size() > 0) {
            for (String key : original.url().queryParameterNames()) {
                bodyStr.append(key);
                bodyStr.append("=");
                bodyStr.append(original.url().queryParameter(key));
                bodyStr.append("&");
            }
        }
        if (bodyStr.length() >= 2) {
            bodyStr.substring(bodyStr.length() - 2, bodyStr.length() - 1);
        }
        if (multipartBody.size() > 0) {
            for (int i = 0; i < multipartBody.size(); i++) {
                multipartBuilder.addPart(multipartBody.part(i));
            }
        }
        return multipartBuilder.build();
    }

    /**
     * Skips URLs containing "playaudio" and JSON responses. Otherwise it describes the request
     * URL, the final response URL, the content type and the body.
     */
    private void checkResponse(Response response, Request request) {
        if (response.request().url().toString().contains("playaudio")) {
            return;
        }
        MediaType type = response.body().contentType();
        // type() and subtype() exclude parameters, so "application/json; charset=utf-8" matches.
        // "application/problem+json" does not match, because its subtype is "problem+json".
        if (type != null && "application".equals(type.type()) && "json".equals(type.subtype())) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid response found\n").append("Request:").append(request.url()).append("\n").append("Response.Request:").append(response.request().url().toString()).append("\n").append("Response.ContentType:").append(type != null ? type.toString() : null).append("\n").append("Response.Body:").append("\n");
        try {
            // peekBody(Long.MAX_VALUE) buffers the whole body into a copy without consuming the
            // original.
            sb.append(response.peekBody(Long.MAX_VALUE).string());
        } catch (IOException e) {
            KLogger.w("InvalidResponseException", "Failed to get the body", e);
        }
    }

    /**
     * Reads the network status again for each comparison. It returns 2 for 2G, 3G, 4G or Wi-Fi and
     * 0 for any other state, such as no connection.
     */
    private int getMobileNetworkClass() {
        if (NetworkUtils.getNetStatus(AppConfig.application).getName().equals(NetworkUtils.NetState.NET_2G.getName())) {
            return 2;
        }
        if (NetworkUtils.getNetStatus(AppConfig.application).getName().equals(NetworkUtils.NetState.NET_3G.getName())) {
            return 2;
        }
        if (NetworkUtils.getNetStatus(AppConfig.application).getName().equals(NetworkUtils.NetState.NET_4G.getName())) {
            return 2;
        }
        return NetworkUtils.getNetStatus(AppConfig.application).getName().equals(NetworkUtils.NetState.NET_WIFI.getName()) ? 2 : 0;
    }
}
