/*
 * Runnable bound to one SettingActivity that runs the activity's initPushMessageView$0 step when
 * executed.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$SettingActivity$QCJ1JpuCdKvPNTz6kSfHQOwCtso implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SettingActivity f$0;

    public _$$Lambda$SettingActivity$QCJ1JpuCdKvPNTz6kSfHQOwCtso(SettingActivity settingActivity) {
        this.f$0 = settingActivity;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // The step is skipped only if an installed $ic hook returns non-null from invokeV.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$initPushMessageView$0$SettingActivity();
        }
    }
}
