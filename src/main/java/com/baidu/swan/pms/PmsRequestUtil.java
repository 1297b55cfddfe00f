/*
 * Reads an optional timeout from a header map, strips that header and applies the value to a post
 * request builder's read, write and connection timeouts. The header is removed whenever it is
 * present, even if its value is then rejected.
 */
package com.baidu.swan.pms;

import android.text.TextUtils;

import com.baidu.searchbox.http.request.PostByteRequest;
import com.baidu.searchbox.http.request.PostStringRequest;

import java.util.Map;

/**
 * Request Utils
 */
public class PmsRequestUtil {
    public static final int DEFAULT_TIMEOUT = 60;
    /**
     * Header key whose value must be a positive whole number to take effect.
     */
    public static final String SWAN_TIMEOUT_SETTING = "SWAN-TIMEOUT-SETTING";

    /**
     * Applies the timeout given in the headers to the request builder and removes that header.
     *
     * @param reqBuilder The requestBuilder of post
     * @param headers    the http headers
     */
    public static void setTimeout(Object reqBuilder, Map<String, String> headers) {
        if (headers != null && headers.containsKey(SWAN_TIMEOUT_SETTING)) {
            // Removing before validating means a bad value such as "abc" is also dropped from the
            // headers.
            String timeoutStr = headers.remove(SWAN_TIMEOUT_SETTING);
            // isDigitsOnly rejects signs and decimals, so "-5" or "1.5" leave the builder
            // untouched.
            if (timeoutStr != null && TextUtils.isDigitsOnly(timeoutStr)) {
                int timeout;
                try {
                    // Digit strings too large for an int, e.g. "99999999999", throw here and end
                    // the method without change.
                    timeout = Integer.parseInt(timeoutStr);
                } catch (NumberFormatException e) {
                    return;
                }
                // "0" passes the digit check but is rejected here.
                if (timeout <= 0) {
                    return;
                }
                // Only these two builder types are handled; any other object gets no timeouts,
                // though the header is still removed.
                if (reqBuilder instanceof PostStringRequest.PostStringRequestBuilder) {
                    PostStringRequest.PostStringRequestBuilder builder = (PostStringRequest.PostStringRequestBuilder) reqBuilder;
                    builder.readTimeout(timeout);
                    builder.writeTimeout(timeout);
                    builder.connectionTimeout(timeout);
                } else if (reqBuilder instanceof PostByteRequest.PostByteRequestBuilder) {
                    PostByteRequest.PostByteRequestBuilder builder = (PostByteRequest.PostByteRequestBuilder) reqBuilder;
                    builder.readTimeout(timeout);
                    builder.writeTimeout(timeout);
                    builder.connectionTimeout(timeout);
                }
            }
        }
    }
}
