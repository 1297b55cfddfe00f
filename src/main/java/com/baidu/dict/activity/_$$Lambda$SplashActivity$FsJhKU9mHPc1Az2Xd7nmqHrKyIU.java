/*
 * Runnable that, when run, hands an ISplashAd captured at construction to the held
 * SplashActivity's onAdLoaded$0 step.
 */
package com.baidu.dict.activity;

import com.baidu.sdk.container.interfaces.ISplashAd;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$SplashActivity$FsJhKU9mHPc1Az2Xd7nmqHrKyIU implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SplashActivity f$0;
    /**
     * Fixed when the runnable is built, so a later run still uses the ad from that moment.
     */
    public final ISplashAd f$1;

    public _$$Lambda$SplashActivity$FsJhKU9mHPc1Az2Xd7nmqHrKyIU(SplashActivity splashActivity, ISplashAd splashAd) {
        this.f$0 = splashActivity;
        this.f$1 = splashAd;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The ad is passed through exactly as captured, including null.
            this.f$0._lambda$onAdLoaded$0$SplashActivity(this.f$1);
        }
    }
}
