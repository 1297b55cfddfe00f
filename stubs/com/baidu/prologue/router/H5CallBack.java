/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.router;

/** Told when an ad's landing page opened by the host closes. */
public interface H5CallBack {
}
