/*
 * Runnable that mUpdateHandler runs after the delay set by SplashAdFacade.updateSplash, and that
 * refreshes splash data through the facade's shared Afd. For example, if the configured split time
 * is 30, the threshold is 30 × 60000 = 1,800,000 ms.
 */
package com.baidu;

import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.business.Afd;
import com.baidu.prologue.business.data.SplashConfigRecorder;

public class SplashAdFacade$1 implements Runnable {
    // field
    public final SplashAdFacade facade;
    public final int launchType;

    // binding
    public SplashAdFacade$1(SplashAdFacade facade, int launchType) {
        this.facade = facade;
        this.launchType = launchType;
    }

    // interface
    public void run() {
        // launchType 为 1 且离上次更新的间隔小于配置项时长（分钟）则不更新序线接口
        if (launchType == 1 &&
                (System.currentTimeMillis() - facade.mLastUpdateTime) <
                        SplashConfigRecorder.getHotUpdateSplitTime() * (60 * 1000)) {
            return;
        }

        if (facade.mAfd == null) {
            facade.mAfd = new Afd();
        }
        facade.mAfd.updateSplashDataAfd(IAppContext.REF.get());
        // The time is recorded only after an update has run, so a skipped run leaves the previous
        // timestamp in place for the next check.
        facade.mLastUpdateTime = System.currentTimeMillis();
    }
}
