/*
 * Stand-in for the Baidu splash-ad SDK (sdk container), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.sdk.container.interfaces;

public enum LoadState {
    INIT, LOADING, SUCCEED, FAILED
}
