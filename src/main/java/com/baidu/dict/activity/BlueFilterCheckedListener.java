/*
 * Reacts to the eye-protection switch by starting or stopping NightService and recording the
 * choice in the static SettingActivity.mNightMode flag. On API 23 and above the overlay permission
 * is required first. Without that permission the switch change is not applied. Instead, the system
 * overlay permission page is opened with request code 1, which SettingActivity.onActivityResult
 * treats as SYSTEM_ALERT_WINDOWS_REQUEST and uses to reconcile the switch.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.baidu.dict.service.NightService;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.mobstat.StatService;

/**
 * 护眼模式设置
 */
public class BlueFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final SettingActivity activity;

    public BlueFilterCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                try {
                    Intent intent =
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    // The result arrives in SettingActivity.onActivityResult; mNightMode is left
                    // unchanged here so that method can reset the switch to it if the permission
                    // is still denied.
                    activity.startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!isChecked) {
                    SettingActivity.mNightMode = false;
                    Intent intent = new Intent(activity, NightService.class);
                    activity.stopService(intent);
                    StatService.onEvent(activity, "kSettingBlueFilterOff", "设置-护眼模式off");
                } else {
                    StatService.onEvent(activity, "kSettingBlueFilterOn", "设置-护眼模式on");
                    SettingActivity.mNightMode = true;
                    try {
                        Intent intent = new Intent(activity, NightService.class);
                        activity.startService(intent);
                    } catch (Exception e) {
                        CommToastUtil.showToast(activity, "系统不支持设置护眼模式！");
                    }
                }
            }
        } else {
            // Below API 23 only a toast is shown; SettingActivity.initBlueFilterView already
            // disables the switch on these versions.
            CommToastUtil.showToast(activity, "您的手机版本太低，不能设置护眼模式！");
        }
    }
}
