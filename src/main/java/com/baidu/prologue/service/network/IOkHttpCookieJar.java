/*
 * Provides a cookie jar through the shared REF holder, which starts empty until something sets it.
 */
package com.baidu.prologue.service.network;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CookieJar;

public interface IOkHttpCookieJar {
    AtomicReference<IOkHttpCookieJar> REF = new AtomicReference<>();
    CookieJar cookieJar();
}
