package com.baidu.kc.live.impl.net

import android.text.TextUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.login.AccountManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Every cookie from every response is appended to this list, and nothing in this class removes
 * entries.
 */
class CookiesManager : CookieJar {
    private var cookieCaches = arrayListOf<Cookie>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (!cookies.isNullOrEmpty()) {
            cookies.forEach {
                cookieCaches.add(it)
            }
        }
    }

    /**
     * The url is not consulted, so the cached cookies and BDUSS go with every request made through
     * this jar.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Per-request copy, so the BDUSS cookie is not piled up in the cache
        val cookies = ArrayList(cookieCaches)

        if (!TextUtils.isEmpty(AppConfig.bduss)) {
            cookies.add(getBaiduCookie("BDUSS", AppConfig.bduss))
        } else {
            if (AccountManager.isInit && AccountManager.getInstance() != null && !TextUtils.isEmpty(AppConfig.bduss)) {
                cookies.add(getBaiduCookie("BDUSS", AppConfig.bduss))
            }
        }

        // When there is nothing to send, an empty list is returned.
        return if (cookies.size == 0) emptyList() else cookies
    }

    private fun getBaiduCookie(name: String, value: String): Cookie {
        return Cookie.Builder().domain("baidu.com").path("/").name(name).value(value).build()
    }
}
