/*
 * Performs HTTP requests over HttpURLConnection, either asynchronously on a small thread pool with
 * the body streamed to a StreamListener, or synchronously by returning an IHttpResponse. Both
 * paths do the same steps in order: encode the body as a URL-encoded form, open and configure a
 * connection, add cookies from the WebView CookieManager and the request's own headers, send the
 * body, and save any cookies the server set. They then branch on the status code. Redirect
 * statuses are followed by recursing with a new URL and a larger hop count. Failures become
 * onErrorResponse calls on the asynchronous path and a null return on the synchronous one.
 */
package com.baidu.prologue.service.network;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.baidu.prologue.basic.config.Config;
import com.baidu.prologue.basic.utils.ILogger;
import com.baidu.prologue.basic.utils.SafeUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class OriginHttp extends BaseHttp {

    public static final int CONNECT_TIMEOUT = 30 * 1000;

    public static final int READ_TIMEOUT = 60 * 1000;

    public static final String TAG = "OriginHttp";

    /**
     * Tasks wait in an unbounded queue, so execute never rejects work, and because the core size
     * is zero, idle threads end after 60 seconds.
     */
    public ExecutorService executor = new ThreadPoolExecutor(0, 5,
            60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public OriginHttp(Context context) {
        super();
    }

    /**
     * Cookies go on first, and applyCookie skips them when the request already has a Cookie
     * header. The request's headers are then set one by one, each replacing any earlier value of
     * that name, including the form Content-Type set by openConnection.
     */
    public static void addHeader(HttpURLConnection connection, Request request)
            throws UnsupportedEncodingException {
        applyCookie(connection, request);
        if (request.headers == null || request.headers.size() == 0) {
            return;
        }
        for (Map.Entry<String, String> entry : request.headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Builds key=value pairs joined by '&' in the map's iteration order; only values are
     * URL-encoded and a null value becomes empty, so {a: "x y", b: null} gives "a=x+y&b=". The map
     * must not be empty, or removing the trailing separator calls deleteCharAt(-1) and throws
     * StringIndexOutOfBoundsException.
     */
    public static StringBuffer encodeBody(Map<String, String> b, String encoding) throws
            UnsupportedEncodingException {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> e : b.entrySet()) {
            stringBuffer.append(e.getKey());
            stringBuffer.append("=");
            stringBuffer.append(doEncode(e.getValue(), encoding));
            stringBuffer.append("&");
        }
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer;
    }

    public static String doEncode(String value, String encoding) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        return URLEncoder.encode(value, encoding);
    }

    /**
     * Configures a connection without connecting it. hasTimeStrict swaps both timeouts for the
     * HttpRequestConstan values; otherwise connectTimeout and the fixed 60-second READ_TIMEOUT
     * apply. Output is enabled from readEnable, which both callers pass as request.hasBody().
     * Failures are logged, not thrown, and the result is null when url.openConnection itself
     * threw.
     */
    private HttpURLConnection openConnection(URL url, int connectTimeout, boolean readEnable,
                                             String method, boolean hasTimeStrict) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(
                        SSLSocketClient.getSSLSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(
                        SSLSocketClient.getHostnameVerifier());
            }
            connection.setInstanceFollowRedirects(true);

            if (hasTimeStrict) {
                connection.setConnectTimeout(HttpRequestConstan.CONNECT_TIME_OUT);
                connection.setReadTimeout(HttpRequestConstan.READ_TIME_OUT);
            } else {
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(READ_TIMEOUT);
            }
            connection.setDoInput(true);
            connection.setDoOutput(readEnable);
            connection.setRequestMethod(method);

            // POST turns caching off and GET turns it on; other methods keep the connection's
            // default.
            if ("POST".equals(method)) {
                connection.setUseCaches(false);
            } else if ("GET".equals(method)) {
                connection.setUseCaches(true);
            }
            // Matches the form encoding made by encodeBody; a Content-Type in the request's
            // headers overrides it because addHeader runs afterwards.
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
        } catch (Throwable e) {
            ILogger.defaultLogger.e(TAG, "failed to connect to url " + url, e);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return connection;
    }

    /**
     * Inflates the body only when Content-Encoding is gzip in any letter case, which pairs with
     * the Accept-Encoding: gzip header the callers add; other encodings pass through unchanged.
     */
    private InputStream unzipStream(HttpURLConnection connection) throws IOException {
        String contentEncoding = connection.getContentEncoding();
        InputStream inputStream = connection.getInputStream();
        return ("gzip".equalsIgnoreCase(contentEncoding)) ?
                new GZIPInputStream(inputStream) : inputStream;
    }

    @Override
    public void execute(final Request request, final StreamListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                innerExecute(0, request, request.url, listener);
            }
        });
    }

    @Override
    public IHttpResponse executeSync(Request request) {
        // Runs on the calling thread and blocks until the response arrives; null means the request
        // failed, hit the redirect limit, or got a status other than 200, 206 or a redirect.
        return innerExecuteAsyn(0, request, request.url);
    }

    final void innerExecute(int redirectCount, Request request, URL url,
                            StreamListener listener) {
        // Hop counts 0 through 9 are fetched, so at most nine redirects are followed and the tenth
        // reports an error instead.
        if (redirectCount >= 10) {
            listener.onErrorResponse(new Throwable("Too many redirects"));
            return;
        }

        byte[] body = null;
        try {
            if (request.hasBody()) {
                body = encodeBody(request.body, "utf-8").toString().getBytes();
            }
        } catch (UnsupportedEncodingException e) {
            listener.onErrorResponse(e);
            return;
        }

        HttpURLConnection connection = null;
        try {
            connection = openConnection(url, CONNECT_TIMEOUT, request.hasBody(), request.method,
                    request.hasTimeStrict);
            if (connection == null) {
                listener.onErrorResponse(new Exception("Unable to open connection"));
                return;
            }
            // Headers must be set before getOutputStream or getResponseCode start the request,
            // since HttpURLConnection rejects request properties after that.
            addHeader(connection, request);
            connection.addRequestProperty("Accept-Encoding", "gzip");

            if (body != null) {
                connection.setRequestProperty("Content-Length",
                        String.valueOf(body.length));
                OutputStream outputStream = connection.getOutputStream();
                try {
                    outputStream.write(body, 0, body.length);
                } finally {
                    SafeUtil.safeClose(outputStream);
                }
            }

            // getHeaderFields waits for the response, so each hop's cookies, redirects included,
            // reach CookieManager before the status is examined.
            storeCookie(connection);

            int responseCode = connection.getResponseCode();
            // This is -1 when the server sends no Content-Length, and for a gzip body it is the
            // compressed size, not the number of bytes the listener reads.
            int contentLength = connection.getContentLength();
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_PARTIAL: {
                    BufferedInputStream stream = new BufferedInputStream(
                            unzipStream(connection));
                    // The stream is closed as soon as onResponse returns, so the listener must
                    // finish reading before it returns.
                    try {
                        listener.onResponse(contentLength, stream);
                    } finally {
                        SafeUtil.safeClose(stream);
                    }
                }
                break;

                // Redirects reach this switch only when HttpURLConnection has not already followed
                // them itself despite setInstanceFollowRedirects(true).
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case HttpURLConnection.HTTP_MULT_CHOICE: {
                    String location = URLDecoder.decode(connection.getHeaderField("Location"),
                            "UTF-8");
                    // The decoded Location resolves against the current URL: from the path /a/b,
                    // Location /c gives /c and Location c gives /a/c on the same host.
                    URL redirectUrl = new URL(url, location);
                    this.innerExecute(redirectCount + 1, request, redirectUrl,
                            listener);
                    // The finally block still disconnects this hop's connection, but only after
                    // the whole redirect chain has returned.
                    return;
                }
                default:
                    listener.onErrorResponse(new Exception("Unexpected response code " + responseCode));
                    break;
            }
        } catch (IOException | IllegalArgumentException e) {
            listener.onErrorResponse(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Synchronous counterpart of innerExecute with the same hop limit; failures come back as null,
     * most after printing the stack trace.
     */
    private IHttpResponse innerExecuteAsyn(int redirectCount, Request request, URL url) {
        if (redirectCount >= 10) {
            return null;
        }
        byte[] body = null;
        try {
            if (request.hasBody()) {
                body = encodeBody(request.body, "utf-8").toString().getBytes();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        HttpURLConnection connection = openConnection(url, CONNECT_TIMEOUT, request.hasBody(), request.method,
                request.hasTimeStrict);
        if (connection == null) {
            return null;
        }

        try {
            addHeader(connection, request);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            connection.disconnect();
        }
        connection.addRequestProperty("Accept-Encoding", "gzip");

        try {
            if (body != null) {
                connection.setRequestProperty("Content-Length",
                        String.valueOf(body.length));
                OutputStream outputStream = connection.getOutputStream();
                try {
                    outputStream.write(body, 0, body.length);
                } finally {
                    SafeUtil.safeClose(outputStream);
                }
            }

            storeCookie(connection);
            int responseCode = connection.getResponseCode();
            connection.getContentLength();
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_PARTIAL: {
                    IHttpResponse response = new OriginHttpResponse(connection);
                    // Clearing the local keeps the finally block from disconnecting it, and
                    // ownership of the open connection passes to the returned response.
                    connection = null;
                    return response;
                }

                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case HttpURLConnection.HTTP_MULT_CHOICE: {
                    String location = URLDecoder.decode(connection.getHeaderField("Location"),
                            "UTF-8");
                    URL redirectUrl = new URL(url, location);
                    return this.innerExecuteAsyn(redirectCount + 1, request, redirectUrl);
                }
                default:
                    break;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Saves each Set-Cookie value in the WebView CookieManager under the connection's current URL.
     * Set-Cookie2 values are added only when Set-Cookie is also present, and are merged into a new
     * list because the header map's lists may not be modifiable. Errors are swallowed unless
     * Config.GLOBAL_DEBUG is on, in which case they are rethrown.
     */
    public static void storeCookie(HttpURLConnection connection) {
        Map<String, List<String>> map = connection.getHeaderFields();
        List<String> cookies;
        if (map != null) {
            cookies = map.get("Set-Cookie");
            List<String> cookies2 = map.get("Set-Cookie2");
            if (cookies2 != null && cookies != null) {
                cookies = new ArrayList<>(cookies);
                cookies.addAll(cookies2);
            }
        } else {
            cookies = Collections.emptyList();
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookies == null || cookieManager == null) {
                return;
            }
            for (String cookie : cookies) {
                cookieManager.setCookie(connection.getURL().toString(), cookie);
            }
        } catch (Throwable e) {
            if (Config.GLOBAL_DEBUG) {
                throw e;
            }
        }
    }

    /**
     * Copies the cookies the CookieManager holds for request.url into the Cookie header;
     * request.url is the original address, even on redirect hops. An exact "Cookie" key in the
     * request's headers skips this, so the caller's value wins. Nothing is set when no cookies are
     * stored, and errors are rethrown only under Config.GLOBAL_DEBUG.
     */
    public static void applyCookie(HttpURLConnection connection, Request request) {
        if (request.headers != null && request.headers.containsKey("Cookie")) {
            return;
        }
        try {
            CookieManager manager = CookieManager.getInstance();
            if (manager != null) {
                String cookieString = manager.getCookie(request.url.toString());
                if (!TextUtils.isEmpty(cookieString)) {
                    connection.setRequestProperty("Cookie", cookieString);
                }
            }
        } catch (Throwable e) {
            if (Config.GLOBAL_DEBUG) {
                throw e;
            }
        }
    }

}
