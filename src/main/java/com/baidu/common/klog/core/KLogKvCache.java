/*
 * Parses URL-encoded "key=value&key=value" log lines into lists of BasicNameValuePair, one
 * KLogKvCache per line. parseList splits text on "\r\n" and parses each line, and parse handles a
 * single line.
 */
package com.baidu.common.klog.core;

import android.text.TextUtils;

import com.baidu.kc.log.KLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class KLogKvCache extends ArrayList<BasicNameValuePair> {

    public static KLogKvCache parse(String logItemStr) {
        KLogKvCache logItem = new KLogKvCache();
        logItem.parseInternal(logItemStr);
        return logItem;
    }

    private void parseInternal(String logItemStr) {
        if (!TextUtils.isEmpty(logItemStr)) {
            String[] params = logItemStr.split("&");
            if (params == null || params.length == 0) {
                return;
            }

            for (String str : params) {
                if (!TextUtils.isEmpty(str)) {
                    // Only pairs that split into exactly two parts are kept, so "a=" and "a=b=c"
                    // are dropped.
                    String[] kv = str.split("=");
                    if (kv != null && kv.length == 2) {
                        try {
                            // Only the value is URL-decoded as UTF-8; the key is stored as
                            // written.
                            add(new BasicNameValuePair(kv[0], URLDecoder.decode(kv[1],
                                    "utf-8")));
                        } catch (UnsupportedEncodingException e) {
                            KLogger.e("KBaseItem", e.getMessage());
                        }
                    }
                }
            }
        }
    }

    public static List<KLogKvCache> parseList(String log) {
        if (!TextUtils.isEmpty(log)) {
            // Empty or null text returns null, while an empty array gives an empty list.
            return parseList(log.split("\r\n"));
        }
        return null;
    }

    public static List<KLogKvCache> parseList(String[] logs) {
        List<KLogKvCache> retList = new ArrayList<KLogKvCache>();
        if (logs == null || logs.length == 0) {
            return retList;
        }
        for (String log : logs) {
            // Every line yields an item, so a blank line gives an empty KLogKvCache in the result.
            KLogKvCache kvItem = new KLogKvCache();
            kvItem.parseInternal(log);
            retList.add(kvItem);
        }
        return retList;
    }
}
