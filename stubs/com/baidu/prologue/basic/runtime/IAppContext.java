/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.basic.runtime;

import android.app.Application;

import com.baidu.prologue.router.H5CallBack;

import java.util.concurrent.atomic.AtomicReference;

/** What the host app tells the ad SDK about itself; set once by SplashAdFacade.init. */
public interface IAppContext {
    AtomicReference<IAppContext> REF = new AtomicReference<>();

    String eid();
    String androidId();
    Application appContext();
    String appName();
    String appsid();
    String baiduId();
    int bottomLogoHeight();
    int buleLogoId();
    String cFrom();
    String coordinateType();
    String cpcPlaceId();
    String cuid();
    String userAgent();
    String clientVersion();
    boolean debug();
    String debugHost();
    String from();
    String gdPlaceId();
    boolean isScreenLandscape();
    String imei();
    String[] location();
    int netConnectTimeOut();
    boolean openH5(String url, H5CallBack cb);
    String oaid();
    String osVersion();
    String packageName();
    String model();
    String uid();
    String productID();
    String prettyUA();
    int whiteLogoId();
    int buttomLogoId();
}
