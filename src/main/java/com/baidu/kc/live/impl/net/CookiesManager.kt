package com.baidu.kc.live.impl.net

import android.text.TextUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.login.AccountManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Every cookie from every response is stored in this list, replacing any earlier copy with the
 * same name, domain and path.
 */
class CookiesManager : CookieJar {
    private var cookieCaches = arrayListOf<Cookie>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (!cookies.isNullOrEmpty()) {
            cookies.forEach {
                cookieCaches.removeAll { c -> c.name() == it.name() && c.domain() == it.domain() && c.path() == it.path() }
                cookieCaches.add(it)
            }
        }
    }

    /**
     * Only the cached cookies and BDUSS that match the request url are sent.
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
        return if (cookies.size == 0) emptyList() else cookies.filter { it.matches(url) }
    }

    private fun getBaiduCookie(name: String, value: String): Cookie {
        return Cookie.Builder().domain("baidu.com").path("/").name(name).value(value).build()
    }
}
