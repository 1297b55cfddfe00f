/*
 * Builds an ad request URL. Map pairs plus a time marker are AdBase64-encoded into code2, then a
 * separate plain timestamp parameter is appended.
 */
package com.baidu.swan.game.ad.utils;

import java.util.HashMap;
import java.util.Map;

public class AdURIUtils {

    public static String getRequestAdUrl(String adUrl, HashMap<String, String> variablemap) {

        StringBuilder sb = new StringBuilder();
        if (variablemap != null) {
            for (Map.Entry<String, String> entry : variablemap.entrySet()) {
                // Not URL-encoded; each pair ends with '&', in HashMap iteration order, e.g. {a=1}
                // at time t encodes "a=1&bt=1".
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }

        AdBase64 base64 = new AdBase64();
        String code2 = base64.encode(sb.toString() + "b" + System.currentTimeMillis() + "=1");

        String url = adUrl + "?";

        url = url + "code2=" + code2;

        String g = "&b" + System.currentTimeMillis();
        url = url + g + "=1";

        return url;
    }
}
