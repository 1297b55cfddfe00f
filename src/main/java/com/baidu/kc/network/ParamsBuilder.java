/*
 * Produces the cookie, device, version and token strings and request signatures from AppConfig,
 * the logged-in account and AntiSpam. getSign normalises a form body by decoding each pair,
 * sorting by key and Base64-encoding the joined result before signing. getRequestId builds ids
 * from the clock, random digits and a shared counter.
 */
package com.baidu.kc.network;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.network.antispam.AntiSpam;
import com.baidu.kc.tools.utils.TextUtil;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class ParamsBuilder implements IParamsBuilder {
    /**
     * Shared across all instances and threads; getRequestId uses only its last decimal digit.
     */
    public static AtomicInteger sCounter = new AtomicInteger(0);

    @Override
    public String getCookie() {
        // The extra cookie is appended directly, with no separator added here.
        return "BDUSS=" + AccountManager.getInstance().getBduss() + AppConfig.getExtraCookie();
    }


    @Override
    public String getDeviceId() {
        String deviceId = "";
        // If encoding throws, for example on a null appId, the empty string is returned.
        try {
            deviceId = URLEncoder.encode(AppConfig.appId, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    @Override
    public String getVersionName() {
        return AppConfig.versionName;
    }

    @Override
    public String getVersionCode() {
        return String.valueOf(AppConfig.versionCode);
    }

    @Override
    public String getToken() {
        return AppConfig.token;
    }

    @Override
    public String getSign(String requestId, String body) {
        // requestId enters the signature only when the body is empty.
        if (TextUtils.isEmpty(body)) {
            return AntiSpam.getSign(requestId + "#");
        } else {
            // Example: "b=2&a=1" is decoded, sorted to a=1, b=2, joined as "a=1b=2", then
            // Base64-encoded without line breaks and signed.
            String[] sortKey = body.split("&");
            for (int i = 0; i < sortKey.length; i++) {
                sortKey[i] = TextUtil.decode(sortKey[i]);
            }
            sortKey(sortKey);
            String extBody = TextUtils.join("", sortKey);
            String extBodyBase64 = Base64.encodeToString(extBody.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
            KLogger.i("ParamsBuilder", "request get sign sort key result is %1$s ", extBodyBase64);
            String localSign = AntiSpam.getSign(extBodyBase64);
            KLogger.i("ParamsBuilder", "AntiSpam.getSign %1$s ", localSign);
            return localSign;
        }
    }

    public static String getRequestId() {
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        int value = sCounter.getAndIncrement();
        // Once the counter has passed 0xffff it is reset to 0.
        if (value > 0xffff) {
            sCounter.set(0);
        }
        // Example: millis 1000, random digits 4 and 7 and counter value 12 give "1000472".
        sb.append(System.currentTimeMillis()).append(random.nextInt(10)).
                append(random.nextInt(10)).append(value % 10);
        return sb.toString();
    }

    /**
     * Rewrites the array in place as key=value entries in key order. Splitting at the first '='
     * keeps '=' inside values, and an entry with no '=' becomes "key=". Duplicate keys each take
     * the last value, so "a=1&a=2" gives "a=2","a=2".
     */
    private void sortKey(String[] sortKey) {
        Map<String, String> tmp = new HashMap<>();
        List<String> keys = new ArrayList<>();
        for (String it : sortKey) {
            String[] str = it.split("=", 2);
            if (str.length == 1) {
                tmp.put(str[0], "");
                keys.add(str[0]);
            } else if (str.length == 2) {
                tmp.put(str[0], str[1]);
                keys.add(str[0]);
            }
        }
        // Natural String order compares UTF-16 units, so uppercase keys sort before lowercase.
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); i++) {
            sortKey[i] = keys.get(i) + "=" + tmp.get(keys.get(i));
        }
    }
}
