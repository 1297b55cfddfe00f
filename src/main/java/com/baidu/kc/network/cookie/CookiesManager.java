/*
 * Supplies OkHttp with cookies backed by the shared PersistentCookieStore. Every response cookie
 * goes into the store. Each request gets the store's unexpired cookies for its exact host. For
 * baidu.com, its subdomains or the host of AppConfig.host, fixed cookies are appended on top:
 * values from AppConfig, the OAID and, when set, BDUSS and a debug preview flag.
 */
package com.baidu.kc.network.cookie;

import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.sp.SPHelper;
import com.baidu.kc.tools.utils.IDUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookiesManager implements CookieJar {

    public PersistentCookieStore cookieStore;

    public CookiesManager() {
        cookieStore = PersistentCookieStore.getInstance(AppConfig.application);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies != null && cookies.size() > 0) {
            for (Cookie cookie : cookies) {
                cookieStore.add(url, cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url);
        if (cookies == null) {
            cookies = new ArrayList<>();
        }

        String host = url.host();
        // A null or unparsable AppConfig.host leaves apiUrl null, so only baidu.com hosts qualify;
        // e.g. "m.baidu.com" passes the suffix test, while "notbaidu.com" fails because it lacks
        // the leading dot.
        HttpUrl apiUrl = AppConfig.host == null ? null : HttpUrl.parse(AppConfig.host);
        if (!host.equals("baidu.com") && !host.endsWith(".baidu.com") && (apiUrl == null || !host.equals(apiUrl.host()))) {
            return cookies;
        }

        // These fixed cookies go with every request to baidu.com, its subdomains or the API host
        // (AppConfig.host), scoped to baidu.com and path "/".
        cookies.add(getBaiduCookie("_T", AppConfig.token));
        cookies.add(getBaiduCookie("_V", AppConfig.versionName));
        // Strips the U+0010 control character and all whitespace from the app id before it becomes
        // a cookie value.
        cookies.add(getBaiduCookie("_C", AppConfig.appId.replaceAll("\u0010|\\s*", "")));
        cookies.add(getBaiduCookie("_A", AppConfig.productName));

        // c3_aid is added only when an OAID is available.
        String oaid = IDUtils.getOAID(AppConfig.application);
        if (!TextUtils.isEmpty(oaid)) {
            cookies.add(getBaiduCookie("c3_aid", oaid));
        }

        //bduss
        if (!TextUtils.isEmpty(AppConfig.bduss)) {
            cookies.add(getBaiduCookie("BDUSS", AppConfig.bduss));
        } else if (AccountManager.isInit && AccountManager.getInstance() != null && !TextUtils.isEmpty(AppConfig.bduss)) {
            cookies.add(getBaiduCookie("BDUSS", AppConfig.bduss));
        }

        //debug环境下 如果是预览模式 添加标识
        if (AppConfig.isDebug && SPHelper.getInstance().getBoolean(AppPreference.DEBUG_ORP_PREVIEW)) {
            Cookie c = getBaiduCookie("orp_preview", "1");
            cookies.add(c);
        }

        // Hands back the shared empty list when nothing was collected; for matched hosts the fixed
        // cookies always make the list non-empty.
        if (cookies == null || cookies.size() == 0) {
            return Collections.emptyList();
        } else {
            return cookies;
        }
    }

    /**
     * Each fixed cookie is built fresh per request with domain baidu.com and path "/", and is
     * never put into the store; OkHttp's builder rejects a null value, so the AppConfig fields
     * passed here must be non-null.
     */
    private Cookie getBaiduCookie(String key, String value) {
        return new Cookie.Builder()
                .domain("baidu.com")
                .path("/")
                .name(key)
                .value(value)
                .build();
    }

}
