/*
 * Builds the settings screen with switches for eye protection, notification-bar search and push
 * messages, plus an account entry for a signed-in session. onCreate inflates and binds the layout,
 * styles its text and reads the current service and preference state. It sets the switches and
 * only then attaches the switch listeners, so the initial setChecked calls do not trigger them.
 * The eye-protection and notification-bar listeners open permission pages with request codes 1 and
 * 2, and onActivityResult detaches the listeners while it reconciles switches and services with
 * the outcome. The push switch listener is attached on each resume and removed on pause.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.service.BarSearchService;
import com.baidu.dict.service.NightService;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.push.YunPushManager;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.kc.tools.utils.NotificationUtils;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

/**
 * Setting
 */
public class SettingActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; BlueFilterCheckedListener and
     * NotifyBarSearchCheckedListener pass the literals 1 and 2, so changing these values breaks
     * the match in onActivityResult.
     */
    public int SYSTEM_ALERT_WINDOWS_REQUEST = 1;

    public int NOTIFICATION_BAR_SEARCH_REQUEST = 2;

    /**
     * Handled in onActivityResult like code 2, but driven by the persisted preference instead of
     * the switch state.
     */
    public int CLIPBOARD_SEARCH_REQUEST = 3;

    /**
     * Derived in initData from the persisted font-size setting: a stored 1 gives 0, 2 gives 50,
     * and any other value gives 100.
     */
    public int mFontSize = 0;

    /**
     * Stays null when inflation fails, in which case onCreate returns before binding views or
     * attaching listeners.
     */
    public View mRootView = null;

    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;

    @BindView(R.id.switch_blue_filter)
    public Switch mBlueFilterView;

    @BindView(R.id.tv_bluefilter_comment)
    public TextView mBluefilterCommentView;

    @BindView(R.id.switch_notify_bar_search)
    public Switch mNotifyBarSearchView;

    @BindView(R.id.switch_push_message)
    public Switch mPushMessageView;

    @BindView(R.id.tv_push_message_comment)
    public TextView mPushMessageCommentView;

    /**
     * Static, so the value outlives this activity instance and is shared with
     * BlueFilterCheckedListener; initData resets it from whether NightService is running, and
     * onActivityResult updates it.
     */
    public static boolean mNightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);

        try {
            mRootView = LayoutInflater.from(this).inflate(R.layout.activity_setting, null);
        } catch (Exception e) {
            mRootView = null;
            e.printStackTrace();
            return;
        }

        setContentView(mRootView);

        // Binding must follow setContentView so the annotated views can be found in the inflated
        // hierarchy.
        ButterKnife.bind(this);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(contentView);

        mTitleView.setText("设置");

        initData();

        initView();

        // Attaching listeners before initView would let its setChecked calls start or stop
        // services or open permission pages.
        startListener();
    }

    private void initData() {
        // Uses the running state of NightService rather than a stored preference, so the switch
        // reflects what is actually running.
        if (NightService.isRunning()) {
            mNightMode = true;
        } else {
            mNightMode = false;
        }

        int fontSize = Persist.getInt(Persist.Keys.KEY_FONT_SIZE);
        if (fontSize == 1) {
            mFontSize = 0;
        } else if (fontSize == 2) {
            mFontSize = 50;
        } else {
            mFontSize = 100;
        }
    }

    private void initView() {
        // init blue filter view
        initBlueFilterView();

        // init notification searchbar view
        initNotifyBarSearchView();

        initAccountSettingView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CANCELED is handled; any other result code skips the reconciliation and the
        // call to super.onActivityResult.
        if (resultCode == RESULT_CANCELED) {
            // Listeners are detached so the setChecked calls below do not re-enter them and open
            // another permission page or toggle a service a second time.
            stopListener();

            if (requestCode == SYSTEM_ALERT_WINDOWS_REQUEST) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Permission still denied: the listener left mNightMode unchanged, so the
                    // switch is reset to it; for example, a switch turned on while mNightMode was
                    // false goes back to off.
                    if (!Settings.canDrawOverlays(this)) {
                        CommToastUtil.showToast(this, "请授权设置护眼模式!");
                        if (mNightMode) {
                            mBlueFilterView.setChecked(true);
                        } else {
                            mBlueFilterView.setChecked(false);
                        }
                    } else {
                        // Permission granted: the service follows the switch, started when checked
                        // and not running, stopped when unchecked and running, and left alone
                        // otherwise.
                        if (mBlueFilterView.isChecked() && !NightService.isRunning()) {
                            mNightMode = true;
                            Intent nightService = new Intent(this, NightService.class);
                            startService(nightService);
                        } else if (!mBlueFilterView.isChecked() && NightService.isRunning()) {
                            mNightMode = false;
                            Intent nightService = new Intent(this, NightService.class);
                            stopService(nightService);
                        }
                    }
                }
            } else if (requestCode == NOTIFICATION_BAR_SEARCH_REQUEST) {
                // The listener stored nothing while the permission was missing, so the preference
                // is written here when the service is started for a checked switch.
                if (SystemUtils.isNotificationEnabled(this)) {
                    if (mNotifyBarSearchView.isChecked() && !BarSearchService.isRunning()) {
                        Persist.set(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH, true);
                        // permission enabled
                        Intent notifyBarService = new Intent(this, BarSearchService.class);
                        startService(notifyBarService);
                    }
                } else {
                    // Still no notification permission, so the switch is turned off; with the
                    // listeners detached, this does not write false to the preference.
                    mNotifyBarSearchView.setChecked(false);
                }
            } else if (requestCode == CLIPBOARD_SEARCH_REQUEST) {
                if (SystemUtils.isNotificationEnabled(this)) {
                    // This request follows the persisted preference rather than the switch, and
                    // turns the switch on after starting the service.
                    if (Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH) && !BarSearchService.isRunning()) {
                        Persist.set(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH, true);
                        // permission enabled
                        Intent notifyBarService = new Intent(this, BarSearchService.class);
                        startService(notifyBarService);
                        mNotifyBarSearchView.setChecked(true);
                    }
                } else {
                    mNotifyBarSearchView.setChecked(false);
                }
            }

            // Listeners are reattached only after every switch update above.
            startListener();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the push switch reflects permission changes made in system
        // settings while the screen was away.
        initPushMessageView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused so that the setChecked in the runnable posted by the next
        // initPushMessageView does not fire the old listener.
        setPushMessageListener(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopListener();
    }

    @OnClick(R.id.tv_nav_back)
    public void onBackClick() {
        finish();
    }

    private void initBlueFilterView() {
        // The switch is disabled below API 23 because BlueFilterCheckedListener only applies
        // changes on API 23 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBluefilterCommentView.setText("*您的手机版本太低，暂不支持");
            mBlueFilterView.setEnabled(false);
        } else {
            if (mNightMode) {
                mBlueFilterView.setChecked(true);
            } else {
                mBlueFilterView.setChecked(false);
            }
        }
    }

    private void initNotifyBarSearchView() {
        boolean bEnable = SystemUtils.isNotificationEnabled(this);
        boolean bSearch = Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH);
        // The switch is on only when notifications are allowed and the preference is set; for
        // example, a stored true with notifications blocked shows off.
        if (bEnable && bSearch) {
            mNotifyBarSearchView.setChecked(true);
        } else {
            mNotifyBarSearchView.setChecked(false);
            // The service is stopped in that case even if it was running, so it does not keep
            // running while the switch shows off.
            stopService(new Intent(this, BarSearchService.class));
        }
    }

    private void initPushMessageView() {

        // Posted to the root view, so the switch update runs later on the UI thread rather than
        // inside onResume.
        mRootView.post(() -> {
            if (NotificationUtils.INSTANCE.areNotificationsEnabled(getApplicationContext())) {
                mPushMessageView.setChecked(true);
                mPushMessageCommentView.setText(R.string.settings_push_message_on);
                // The push launch task is set from the system notification permission on each
                // resume.
                YunPushManager.INSTANCE.setPushLaunchTask(getApplicationContext(), true);
            } else {
                mPushMessageView.setChecked(false);
                mPushMessageCommentView.setText(R.string.settings_push_message_off);
                YunPushManager.INSTANCE.setPushLaunchTask(getApplicationContext(), false);
            }
            // Attached after setChecked so the state sync does not open the notification settings
            // page.
            setPushMessageListener(true);
        });
    }

    private void setPushMessageListener(boolean enabled) {
        if (enabled) {
            mPushMessageView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The switch stores no setting itself; after the user returns from the system
                // page, onResume re-reads the permission and sets the switch.
                if (NotificationUtils.INSTANCE.canNavigateToEnableNotifications(getApplicationContext())) {
                    NotificationUtils.INSTANCE.navigateToEnableNotifications(SettingActivity.this);
                } else {
                    //跳转至系统权限申请失败或跳转后无法立即展示状态
                    //切换回原有状态，并提示用户手动将“通知”权限设为“允许”
                    mPushMessageView.setChecked(!isChecked);
                    // The toast names the requested action and the permission value to pick; for
                    // example, turning the switch on gives 开启 and 允许.
                    String switchValue = (isChecked ? "开启" : "关闭");
                    String permissionValue = (isChecked ? "允许" : "禁止");
                    String notifyFailed = getString(R.string.settings_push_message_navigate_failed,
                            switchValue, permissionValue);
                    ToastHelper.longToast(getApplicationContext(), notifyFailed);
                }
            });
        } else {
            mPushMessageView.setOnCheckedChangeListener(null);
        }
    }


    /**
     * start listener
     */
    private void startListener() {
        // blue filter listener
        mBlueFilterView.setOnCheckedChangeListener(new BlueFilterCheckedListener(this));

        // notification search
        mNotifyBarSearchView.setOnCheckedChangeListener(new NotifyBarSearchCheckedListener(this));
    }

    /**
     * stop listener
     */
    private void stopListener() {
        // blue filter listener
        mBlueFilterView.setOnCheckedChangeListener(null);

        // notification search
        mNotifyBarSearchView.setOnCheckedChangeListener(null);
    }

    private void initAccountSettingView() {
        // Without a session, no click listener is set and the account entry keeps the visibility
        // it was inflated with.
        SapiAccount account = SapiAccountManager.getInstance().getSession();
        if (account == null) {
            return;
        }

        LinearLayout accountSettingLayout = mRootView.findViewById(R.id.layout_account_setting);
        // The account captured here supplies the bduss that AccountClickListener passes to the
        // account center.
        accountSettingLayout.setOnClickListener(new AccountClickListener(this ,account));
        // The entry is made visible whether the layout hid it as GONE or INVISIBLE.
        if (accountSettingLayout.getVisibility() == View.GONE || accountSettingLayout.getVisibility() == View.INVISIBLE) {
            accountSettingLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the system page of this app so the user can grant the notification permission.
     *
     * @param requestCode request code of the started activity
     */
    final void notificationSetting(int requestCode) {
        Intent localIntent = new Intent();
        // The two checks cover every API level: 9 and above open the app details page for this
        // package, and 8 and below use the older settings component with the package name as an
        // extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            //应用详情界面
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        // The result comes back to onActivityResult with this requestCode;
        // NotifyBarSearchCheckedListener passes 2.
        startActivityForResult(localIntent, requestCode);
    }

    private void viewConfig(View contentView) {
        // Titles and labels get size T4 and the explanatory comment lines get T6; the color calls
        // below group the same views into navigation text, labels and comment lines.
        ViewConfig.setTextSize(contentView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title,
                        R.id.tv_bluefilter, R.id.tv_notify_bar_search, R.id.tv_account, R.id.tv_push_message},
                ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextSize(contentView, new int[]{R.id.tv_bluefilter_comment,
                        R.id.tv_notify_bar_search_comment, R.id.tv_push_message_comment},
                ViewConfig.TEXT_SIZE_T6);

        ViewConfig.setTextColor(contentView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title},
                "#17A554");

        ViewConfig.setTextColor(contentView, new int[]{R.id.tv_bluefilter,
                R.id.tv_notify_bar_search, R.id.tv_account, R.id.tv_push_message}, "#333333");

        ViewConfig.setTextColor(contentView, new int[]{R.id.tv_bluefilter_comment,
                R.id.tv_notify_bar_search_comment, R.id.tv_push_message_comment}, "#555555");
    }
}
