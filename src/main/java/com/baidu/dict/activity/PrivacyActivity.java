/*
 * Shows the privacy agreement screen and moves on only after the user agrees. The OK button starts
 * disabled and follows the read switch. Tapping it saves that the page was shown, then goes
 * through the generated permission dispatcher. The dispatcher reaches toNextActivity whether the
 * permissions are granted, denied or refused for good. toNextActivity runs the app's agreement
 * setup, opens the guide page on first entry or the main page otherwise, passes on the launch
 * extras and closes this screen. Cancel first shows a reminder dialog; once that dialog's button
 * is tapped, the next cancel acts as back.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.baidu.dict.DictApp;
import com.baidu.dict.R;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.utils.Persist;
import com.baidu.kc.framework.aop.fastclick.SingleClick;
import com.baidu.kc.tools.widget.CommonDialog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher builds PrivacyActivityPermissionsDispatcher from this annotation and the
 * three permission annotations below; the generated class calls those methods, so they must not be
 * private.
 */
@RuntimePermissions
public class PrivacyActivity extends SplashBaseActivity {
    public View mRootView;
    public TextView mOkBtn;
    public TextView mCancelBtn;

    // 提醒弹窗是否已经弹出过
    public boolean isRemindDialogShown;

    /**
     * license点击
     */
    public void onLicenseClick() {
        toChooserWebView("https://dictionary.example/docs/license");
    }

    /**
     * 隐私政策点击
     */
    public void onPrivacyClick() {
        toChooserWebView("https://dictionary.example/docs/policy");
    }

    /**
     * switch点击
     */
    private void onSwitchClick() {
        // 空函数，不用实现

    }

    /**
     * Tries a plain VIEW intent first; if starting it throws, the same intent is started again
     * wrapped in a system chooser.
     */
    private void toChooserWebView(final String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        final Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (final Exception e) {
            // 没有默认浏览器时让用户选择
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    private void toMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);

        final Intent oldIntent = getIntent();

        String query = oldIntent.getStringExtra("query");
        String source = oldIntent.getStringExtra("source");

        // 将参数传递给主页面
        if (oldIntent != null) {
            // Copies every extra of the launch intent, so the main page gets the same keys this
            // screen was started with.
            intent.putExtras(oldIntent);
        }
        startActivity(intent);
        // Finishing here drops the privacy screen from the back stack, so back from the next page
        // does not return to it.
        finish();

    }

    /**
     * 切换到下级页面
     */
    @NeedsPermission({
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toNextActivity() {
        // Runs on every route to the next page, including denial, because the denial handlers call
        // this same method.
        DictApp.getInstance().agreementInit();

        if (Persist.isFirstEnterApp()) {
            toGuideActivity();
        } else {
            toMainActivity();
        }
    }

    /**
     * A denial does not block the user: it takes the same path as a grant.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        toNextActivity();

    }

    /**
     * A permanent refusal also continues without asking again.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onNeverAskAgain() {
        toNextActivity();

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this hand-off, the dispatcher never learns the result, and nothing moves on
        // after the system permission dialog closes.
        PrivacyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If inflating fails, onCreate returns before any view or listener is set up.
            mRootView = LayoutInflater.from(this).inflate(R.layout.activity_privacy, null);
        } catch (final Exception e) {
            mRootView = null;
            e.printStackTrace();
            return;
        }

        setContentView(mRootView);

        final TextView serviceTv = mRootView.findViewById(R.id.service_tv);
        final TextView privacyTv = mRootView.findViewById(R.id.privacy_tv);

        serviceTv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(final View v) {
                onLicenseClick();

            }
        });

        privacyTv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(final View v) {
                onPrivacyClick();

            }
        });

        // 确定按钮
        mOkBtn = mRootView.findViewById(R.id.ok_btn);
        mCancelBtn = mRootView.findViewById(R.id.cancel_btn);

        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(final View v) {
                // Saved before the permission check starts, so the flag is set whatever the
                // permission outcome.
                Persist.setPrivacyPageShown(true);
                // If both permissions are already held, this calls toNextActivity at once;
                // otherwise it asks for them and continues in onRequestPermissionsResult.
                PrivacyActivityPermissionsDispatcher.toNextActivityWithPermissionCheck(PrivacyActivity.this);

            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(final View v) {
                // 判断提醒弹窗是否已经弹出
                if (isRemindDialogShown) {
                    // Reached only after the reminder was acknowledged, so a second cancel leaves
                    // the screen.
                    onBackPressed();
                } else {
                    // 弹出提醒弹窗
                    showCancelRemindDialog();
                }
            }
        });

        final Switch mSwitch = (Switch) mRootView.findViewById(R.id.privacy_read_switch);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Reads the switch's current state, which matches isChecked here, and keeps OK
                // enabled only while it is on.
                if (!mSwitch.isChecked()) {
                    mOkBtn.setEnabled(false);
                } else {
                    mOkBtn.setEnabled(true);
                }
            }
        });

        // OK stays disabled until the switch fires a change to checked.
        mOkBtn.setEnabled(false);

    }

    private void toGuideActivity() {
        final Intent intent = new Intent(this, GuideActivity.class);

        final Intent oldIntent = getIntent();
        // 将参数传递给引导页面
        if (oldIntent != null) {
            intent.putExtras(oldIntent);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 取消时弹出的提醒弹窗
     */
    final void showCancelRemindDialog() {
        // The dialog cannot be dismissed with back or by tapping outside; only its button closes
        // it.
        new CommonDialog.Builder()
                .build(this)
                .setTitleText(R.string.privacy_remind_title)
                .setDialogCancelable(false)
                .setContent(R.string.privacy_remind_content)
                .setButtonText(R.string.privacy_remind_know)
                .setListener(new CommonDialog.OnCommonDialogClick() {
                    @Override
                    public void onDialogLeftClick() {

                    }

                    @Override
                    public void onDialogRightClick() {
                        // Only this button sets the flag; the left callback does nothing, so the
                        // flag stays false.
                        isRemindDialogShown = true;
                    }
                }).show();
    }

    @Override
    public boolean canRegisterTask() {
        return false;
    }
}
