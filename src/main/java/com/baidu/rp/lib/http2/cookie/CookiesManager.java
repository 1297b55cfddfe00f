package com.baidu.rp.lib.http2.cookie;

/**
 * Cookie jar of AsyncHttpClient's own OkHttp client (used only before HttpHelper holds one):
 * the same persistent store and app cookies as the Retrofit client's jar.
 */
public class CookiesManager extends com.baidu.kc.network.cookie.CookiesManager {
}
