/*
 * Reacts to the notification-bar search switch by persisting the choice under
 * KEY_NOTIFIY_BAR_SEARCH and starting or stopping BarSearchService. When the app may not post
 * notifications, nothing is stored. Instead, the app details page is opened with request code 2.
 * SettingActivity.onActivityResult later persists the choice and starts the service if the
 * permission was granted.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.widget.CompoundButton;

import com.baidu.dict.service.BarSearchService;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.mobstat.StatService;

/**
 * 通知栏搜索设置
 */
public class NotifyBarSearchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final SettingActivity activity;

    public NotifyBarSearchCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!SystemUtils.isNotificationEnabled(activity)) {
            CommToastUtil.showToast(activity, "示例词典没有【通知】权限，请授权");
            // 2 equals SettingActivity.NOTIFICATION_BAR_SEARCH_REQUEST, which selects the branch
            // that syncs this switch when the user returns.
            activity.notificationSetting(2);
        } else {
            Persist.set(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH, isChecked);
            if (isChecked) {
                try {
                    // The isRunning checks avoid a redundant start request for a running service
                    // and a stop request for one that is not running.
                    if (!BarSearchService.isRunning()) {
                        Intent intent = new Intent(activity, BarSearchService.class);
                        activity.startService(intent);
                    }
                    StatService.onEvent(activity, "sa_bar_search_on", "2.5版本-设置页-通知栏搜索on");

                } catch (Exception e) {
                    CommToastUtil.showToast(activity, "系统不支持通知栏搜索！");
                }
            } else {
                StatService.onEvent(activity, "sa_bar_search_off", "2.5版本-设置页-通知栏搜索off");
                if (BarSearchService.isRunning()) {
                    Intent intent = new Intent(activity, BarSearchService.class);
                    activity.stopService(intent);
                }
            }
        }
    }
}
