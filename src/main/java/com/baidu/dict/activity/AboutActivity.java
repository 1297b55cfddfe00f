/*
 * Shows the app's about screen: onCreate inflates the layout, binds the annotated views, styles
 * them, fills in the installed version name and, in debug builds only, reveals a debug entry.
 * onResume refreshes the new-version label from a shared config flag each time the screen comes
 * back. Click handlers open fixed web pages in WebDetailActivity, open the privacy list pages and
 * start an update check through the update helper held by MainActivity's companion. That helper is
 * told to unregister this activity in onDestroy.
 */
package com.baidu.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.activity.qadebug.DebugActivity;
import com.baidu.dict.activity.qrcode.QRCodeTransferActivity;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.sofire.xclient.privacycontrol.PrvDataManager;
import com.baidu.sofire.xclient.privacycontrol.ui.IDoubleListCallBack;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_check_result)
    public TextView mAppNewVersionResult;
    @BindView(R.id.debug)
    public TextView mDebug;
    @BindView(R.id.tv_app_version_value)
    public TextView mAppVersionValueView;
    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;

    public int mLogoCounter = 0;

    public MutableLiveData<QRCodeTransferActivity> transferActivityLiveData = new MutableLiveData<>();

    public AboutActivity() {
    }

    /**
     * Reads versionCode from this app's own package info through the application context. If the
     * lookup throws, the stack trace is printed and 0 is returned.
     */
    public static int getLocalVersionCode(Context context) {
        int versionCode = 0;

        try {
            versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Works like getLocalVersionCode but returns versionName, falling back to an empty string when
     * the package lookup fails.
     */
    public static String getLocalVersionName(Context context) {
        String versionName = "";

        try {
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_about);
        // Binding has to follow setContentView so the annotated fields find their views. Until
        // then they are null, so the setText calls below depend on this order.
        ButterKnife.bind(this);
        // viewConfig looks up each styled id inside this root content view.
        View content = this.getWindow().getDecorView().findViewById(android.R.id.content);
        this.viewConfig(content);
        this.mTitleView.setText("关于");
        this.mAppVersionValueView.setText(getLocalVersionName(this));
        // The debug view is made visible only when the debug flag is set. Otherwise it keeps the
        // visibility the layout gives it.
        if (AppConfig.isDebug) {
            this.mDebug.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than onCreate so that coming back after an update check shows the
        // current flag. When there is no update, the empty string clears the label.
        this.mAppNewVersionResult.setText(AppConfig.hasNewVersion ? "发现新版本" : "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the shared update helper that onClickCheckNewVersion
        // hands it to.
        MainActivity.Companion.getSUpdateHelper().unregister(this);
    }

    @OnClick({R.id.layout_info})
    public void gotoDoubleListUserPage() {
        // All three callback methods are empty, so login results are ignored on this screen.
        PrvDataManager.gotoDoubleListUserPage(this, new IDoubleListCallBack() {
            public void onPassNotInit() {
            }

            public void onLoginSuccess(WebAuthResult result) {
            }

            public void onLoginFail(WebAuthResult result) {
            }
        });
    }

    @OnClick({R.id.layout_third})
    public void gotoDoubleListThirdPage() {
        PrvDataManager.gotoDoubleListThirdPage(this);
    }

    @OnClick({R.id.to_update_vewsion_layout})
    public void onClickCheckNewVersion() {
        // Goes through the single helper exposed by MainActivity's companion, not a helper owned
        // by this screen.
        MainActivity.Companion.getSUpdateHelper().checkUpdate(this, false, true, null);
    }

    @OnClick({R.id.about_icp})
    public void onIPcClick() {
        // The ICP, license and privacy links all build the same kind of intent, carrying only the
        // "url" and "title" extras.
        Intent intent = new Intent(this, WebDetailActivity.class);
        intent.putExtra("url", "https://beian.miit.gov.cn");
        intent.putExtra("title", "ICP/IP地址/域名信息备案管理系统");
        this.startActivity(intent);
    }

    @OnClick({R.id.tv_license})
    public void onLicenseClick() {
        Intent intent = new Intent(this, WebDetailActivity.class);
        intent.putExtra("url", "https://hanyu.baidu.com/hanyu/license");
        intent.putExtra("title", "服务协议");
        this.startActivity(intent);
    }

    @OnClick({R.id.tv_privacy})
    public void onPrivacyClick() {
        Intent intent = new Intent(this, WebDetailActivity.class);
        intent.putExtra("url", "https://hanyu.baidu.com/hanyu/policy");
        intent.putExtra("title", "隐私政策");
        this.startActivity(intent);
    }

    // Opens the debug page
    @OnClick({R.id.debug})
    public void onSaveSettingsClick() {
        startActivity(new Intent(this, DebugActivity.class));
    }

    @OnClick({R.id.layout_nav_back})
    public void onBackClick() {
        this.finish();
    }

    @OnClick({R.id.layout_business})
    public void onBusinessClick() {
        // Logs a statistics event before navigating. This intent is the only one here that also
        // carries a "from" extra, set to "business".
        StatService.onEvent(this, "aa_business", "2.6版本-关于页-商业合作");
        Intent intent = new Intent();
        intent.putExtra("url", "https://hanyu.baidu.com/contact");
        intent.putExtra("title", "商业合作");
        intent.putExtra("from", "business");
        intent.setClass(this, WebDetailActivity.class);
        this.startActivity(intent);
    }


    // Shows the install channel on the ninth tap on the logo
    @OnClick({R.id.layout_logo})
    public void onLogoClick() {
        ++this.mLogoCounter;
        // The counter is never reset and is tested for equality, so the toast shows once per
        // activity instance. Taps 1 to 8 and tap 10 onward show nothing.
        if (this.mLogoCounter == 9) {
            CommToastUtil.showToast(this, "渠道：" + AppConfig.channel);
        }

    }

    /**
     * Applies three text-size tiers and two colors by id list. tv_business gets a size but no
     * color, tv_icp gets a color but no size, and the license and privacy links get the smaller
     * size plus the green color.
     */
    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_app_version, R.id.tv_business}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_license, R.id.tv_privacy, R.id.tv_app_name, R.id.tv_app_version_value, R.id.tv_check_result}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_rights}, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_license, R.id.tv_privacy}, "#17A554");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_rights, R.id.tv_app_name, R.id.tv_app_version_value, R.id.tv_check_result, R.id.tv_icp}, "#BDB69B");
    }
}
