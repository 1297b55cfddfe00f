/*
 * Supplies a user agent, cookie jar and DNS for HTTP clients through the shared REF holder, which
 * starts empty.
 */
package com.baidu.prologue.service.network;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CookieJar;
import okhttp3.Dns;

public interface IOkHttpContext {
    AtomicReference<IOkHttpContext> REF = new AtomicReference<>();
    String getUa();
    CookieJar getCookieJar();
    Dns getNewHttpDns();
}
