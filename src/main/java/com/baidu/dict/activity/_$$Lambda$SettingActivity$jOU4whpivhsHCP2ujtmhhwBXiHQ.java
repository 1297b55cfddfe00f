/*
 * Checked-change listener that forwards the compound button and its new checked state to the held
 * SettingActivity's setPushMessageListener$1 handler.
 */
package com.baidu.dict.activity;

import android.widget.CompoundButton;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$SettingActivity$jOU4whpivhsHCP2ujtmhhwBXiHQ implements CompoundButton.OnCheckedChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SettingActivity f$0;

    public _$$Lambda$SettingActivity$jOU4whpivhsHCP2ujtmhhwBXiHQ(SettingActivity settingActivity) {
        this.f$0 = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Interceptable interceptable = $ic;
        // invokeLZ carries the button and the boolean. z is the state after the change, so it is
        // true when the button has just become checked.
        if (interceptable == null || interceptable.invokeLZ(1048576, this, compoundButton, z) == null) {
            this.f$0._lambda$setPushMessageListener$1$SettingActivity(compoundButton, z);
        }
    }
}
