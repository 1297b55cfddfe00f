/*
 * Abstract FrameLayout base that keeps the hosting Activity and a version string. It offers shared
 * helpers: writing a cookie into the WebView cookie store, testing whether the version is "v1",
 * and resuming WebView timers. Subclasses supply the three abstract methods. Each member defers
 * first to the static $ic and runs its own body only when $ic is null or returns null.
 */
package com.alipay.sdk.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class c extends FrameLayout {
    public static final String c_3 = "v1";
    public static final String d_3 = "v2";
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Hosting activity set by the constructor; a(String, String) reads its application context, so
     * it must be non-null before a cookie is written.
     */
    public Activity a;
    public String b;

    public abstract boolean b();

    public abstract void a(String url);

    public abstract void c();

    public c(Activity activity, String version) {
        super(activity);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{activity, version};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When the interceptor sets bit 1 of the init flag, its init body replaces the rest of
            // this constructor, and a and b are left unassigned here.
            if ((flag & 1) != 0) {
                int initBodyFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.a = activity;
        this.b = version;
    }

    /**
     * Writes cookie for url only when cookie is non-empty; null or "" returns without touching the
     * store. createInstance must come before getInstance, because CookieSyncManager.getInstance
     * throws if no instance exists yet, and the sync after setCookie flushes the new cookie.
     */
    public void a(String url, String cookie) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLL(1048577, this, url, cookie) == null) && !TextUtils.isEmpty(cookie)) {
            CookieSyncManager.createInstance(this.a.getApplicationContext()).sync();
            CookieManager.getInstance().setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * True only when the constructor's version equals "v1" exactly; "v2", null or any other value
     * gives false.
     */
    public boolean a() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return "v1".equals(this.b);
    }

    /**
     * Accepts null. resumeTimers acts on every WebView in the process, not just this one, and any
     * Throwable it raises is discarded.
     */
    public static void a(WebView webView) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeL(65537, null, webView) == null) && webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
        }
    }
}
