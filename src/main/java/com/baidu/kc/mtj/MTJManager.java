/*
 * Configures StatService with the given app key and with the application and channel from
 * AppConfig, sets the session timeout, debug flag and log-sending delay, and then starts
 * collection as the last step.
 */
package com.baidu.kc.mtj;

import com.baidu.kc.conf.AppConfig;
import com.baidu.mobstat.StatService;

public class MTJManager {
    public MTJManager() {
    }

    public static void initMTJ(String key) {
        StatService.setAuthorizedState(AppConfig.application, true);
        StatService.setAppKey(key);
        StatService.setAppChannel(AppConfig.application, AppConfig.channel, true);

        // Unreleased builds use a session timeout of 1 instead of 30.
        if (!AppConfig.isReleased) {
            StatService.setSessionTimeOut(1);
        } else {
            StatService.setSessionTimeOut(30);
        }

        StatService.setOn(AppConfig.application, 1);
        StatService.setDebugOn(false);
        StatService.setLogSenderDelayed(15);

        StatService.start(AppConfig.application);
    }
}
