/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.business;

import com.baidu.prologue.basic.runtime.IAppContext;

/** Updates the stored splash schedule; with no ad service there is nothing to fetch. */
public class Afd {
    public void updateSplashDataAfd(IAppContext context) {
    }
}
