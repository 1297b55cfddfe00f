/*
 * Stand-in for the Baidu splash-ad SDK (mobads), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.mobads.sdk.api;

public enum RsplashType {
    IMAGE, VIDEO, HTML
}
