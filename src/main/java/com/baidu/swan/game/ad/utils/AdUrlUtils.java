/*
 * Gives string helpers for URL query parameters: adding one or many, stripping or extracting the
 * query, building an encoded query from a map, and removing named parameters. addParam(url, map)
 * builds its text with mapToString. deleteParam takes the query from java.net.URL, filters it with
 * deleteQueryParam and splices the result back into the URL string.
 */
package com.baidu.swan.game.ad.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

/**
 * Helper methods for URL parameter manipulation.
 */
public final class AdUrlUtils {

    /**
     * 向url添加参数
     *
     * @param url         原url
     * @param name        参数名称
     * @param value       参数内容
     * @return 包含有参数的url
     */
    public static String addParam(String url, String name, String value) {
        // A null or empty url is returned as is, with no parameter added.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String nameWithEq = name + "=";
        String tail = null;
        int qPos = url.indexOf("?");
        // With no query yet, any fragment is cut off, "?name=value" is appended and the fragment
        // is put back; "a.com#top" with n=1 gives "a.com?n=1#top".
        if (qPos < 0) {
            int idxTail = url.indexOf("#");
            if (idxTail >= 0) {
                tail = url.substring(idxTail);
                url = url.substring(0, idxTail);
            }
            StringBuilder sb = new StringBuilder(url);
            sb.append("?").append(nameWithEq).append(value);
            if (tail != null) {
                sb.append(tail);
            }
            url = sb.toString();
        } else {
            // Adds only when the name does not already follow '?' or '&' after the query start, so
            // an existing value wins: "a?n=2" stays unchanged.
            if ((url.indexOf("&" + nameWithEq, qPos) < 0)
                    && (url.indexOf("?" + nameWithEq, qPos) < 0)) {
                int idxTail = url.indexOf("#");
                StringBuilder sb;
                if (idxTail >= 0) {
                    tail = url.substring(idxTail);
                    url = url.substring(0, idxTail);
                    sb = new StringBuilder(url);
                } else {
                    sb = new StringBuilder(url);
                }
                // Skips the separator when the query already ends in '&' or '?', avoiding "?&" or
                // "&&".
                if (!url.endsWith("&") && !url.endsWith("?")) {
                    sb.append("&");
                }
                sb.append(nameWithEq);
                sb.append(value);
                if (tail != null) {
                    sb.append(tail);
                }
                url = sb.toString();
            }
        }
        return url;
    }

    /**
     * Adds all key/value pairs in map as query parameters.
     */
    public static String addParam(String url, Map<String, String> map) {
        if (!TextUtils.isEmpty(url)) {
            String param = mapToString(map);
            if (!TextUtils.isEmpty(param)) {
                // The encoded map is joined with a leading '&' as is; no '?' is inserted, no
                // fragment is handled and no existing name is checked.
                url += "&" + param;
            }
        }
        return url;
    }


    /**
     * delete all params from url
     *
     * @return url without params
     */
    public static String delAllParamsFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String newUrl;
        int qPos = url.indexOf("?");
        // Keeps everything before the first '?', which also drops any fragment; a '?' at index 0
        // leaves the url whole.
        if (qPos > 0) {
            newUrl = url.substring(0, qPos);
        } else {
            newUrl = url;
        }
        return newUrl;
    }

    /**
     * 从url获取param
     */
    public static String getParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String tail = null;
        int idx = url.indexOf("?");
        // Returns null when there is no '?' or it is the first character; the returned tail
        // includes any fragment.
        if (idx > 0) {
            tail = url.substring(idx + 1);
        }
        return tail;
    }


    /**
     * 将map转换为query字符串
     *
     * @return query字符串
     */
    public static String mapToString(Map<String, String> map) {
        // A null or empty map gives "". Keys and values are UTF-8 URL-encoded and nulls become
        // empty, so {"a b"="c"} gives "a+b=c".
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            try {
                sb.append(entry.getKey() != null ? URLEncoder.encode(entry.getKey(), "UTF-8") : "").append("=")
                        .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // Should never happen.
            }
        }
        return sb.toString();
    }

    /**
     * delete params from url
     *
     * @return url
     */
    public static String deleteParam(String url, Set<String> paramPatterns) {
        // Works only on non-empty URLs starting with "http" and a non-empty pattern set; a
        // malformed URL yields a null query and the url comes back unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith("http") && paramPatterns != null && paramPatterns.size() != 0) {
            String query = null;
            try {
                URL urlObj = new URL(url);
                query = urlObj.getQuery();
            } catch (MalformedURLException exp) {
                query = null;
            }
            if (TextUtils.isEmpty(query)) {
                return url;
            }
            String rt = deleteQueryParam(query, paramPatterns);
            // If every parameter was filtered out, rt is empty and the original url is returned
            // rather than one without its query.
            if (TextUtils.isEmpty(rt)) {
                return url;
            }
            // Plain text replacement that changes every occurrence of the query string in the url.
            url = url.replace(query, rt);
        }
        return url;
    }

    /**
     * parse query string,delete the param had been filtered
     *
     * @param query         query string
     * @param paramPatterns params to be deleted
     * @return query params splited of "&"
     */
    public static String deleteQueryParam(String query, Set<String> paramPatterns) {
        if (TextUtils.isEmpty(query) || paramPatterns == null) {
            return null;
        } else {
            String[] params = query.split("&");
            if (params == null || params.length == 0) {
                return null;
            } else {
                String param;
                int length = params.length;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    param = params[i];
                    String[] paramNames = param.split("=");
                    // Matches the exact raw name before '='; "a=1&b=2" with {a} keeps "b=2&".
                    if (paramNames.length > 0 && !paramPatterns.contains(paramNames[0])) {
                        sb.append(param).append("&");
                    }
                }
                length = sb.length();
                // Drops the final '&' left by the loop, giving "b=2".
                if (length > 0 && sb.charAt(--length) == '&') {
                    sb.deleteCharAt(length);
                }
                return sb.toString();
            }
        }
    }
}
