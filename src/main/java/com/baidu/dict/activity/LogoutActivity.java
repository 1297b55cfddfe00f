/*
 * Shows the signed-in SAPI account's display name and lets the user log it out after confirming in
 * a dialog. onCreate binds views with ButterKnife, styles the text, reads the session into
 * mSapiAccount, then builds the dialog and its listeners. initData must run before initView,
 * because initView reads mSapiAccount. Confirming logs out the session if it still has the same
 * uid, validates the first remaining login account if there is one, removes the shown account,
 * refreshes AccountManager and closes. Every close goes through finish, which sets the result.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.kc.login.AccountManager;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

public class LogoutActivity extends BaseFragmentActivity {
    @BindView(R.id.layout_nav_back)
    public View mNavBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;
    @BindView(R.id.tv_account_value)
    public TextView mAccountView;
    @BindView(R.id.tv_logout)
    public View mLogoutView;

    public CustomDialog mLogoutDialog;
    public View mLogoutConfirm;
    public View mLogoutCancel;

    public View.OnClickListener mLogoutConfirmClickListener;
    public View.OnClickListener mLogoutCancelClickListener;
    public SapiAccount mSapiAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // Binding must come before any use of the annotated fields; it also wires onBack and
        // onLogoutClick through LogoutActivity_ViewBinding.
        ButterKnife.bind(this);

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(rootView);

        initData();
        initView();
    }

    private void initView() {
        mNavTitleView.setText(getResources().getString(R.string.account_title));

        // The session is null when nobody is signed in, so the account text keeps whatever the
        // layout gives it.
        if (null != mSapiAccount) {
            mAccountView.setText(mSapiAccount.displayname);
        }
        // The listeners must exist before the dialog buttons below are wired, or null listeners
        // would be attached.
        initOnClickListener();
        mLogoutDialog = new CustomDialog(this, R.layout.dialog_logout, R.style.CustomDialog);
        // Touching outside the dialog does not close it, so the user has to pick confirm or
        // cancel.
        mLogoutDialog.setCanceledOnTouchOutside(false);
        mLogoutConfirm = (LinearLayout) mLogoutDialog.findViewById(R.id.layout_logout_confirm);
        mLogoutConfirm.setOnClickListener(mLogoutConfirmClickListener);
        mLogoutCancel = (TextView) mLogoutDialog.findViewById(R.id.tv_logout_cancel);
        mLogoutCancel.setOnClickListener(mLogoutCancelClickListener);
    }

    @OnClick(R.id.tv_logout)
    public void onLogoutClick() {
        // The dialog is built in initView, so this relies on onCreate having finished.
        mLogoutDialog.show();
    }

    private void initData() {
        mSapiAccount = SapiAccountManager.getInstance().getSession();
    }

    private void initOnClickListener() {
        mLogoutConfirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no account captured at start-up, confirming only closes the activity and
                // leaves the stored accounts alone.
                if (mSapiAccount != null) {
                    //判断当前帐号和退出账号是否一致
                    SapiAccount session = SapiAccountManager.getInstance().getSession();
                    // The session is read again at click time, and a full logout happens only when
                    // the signed-in uid still matches the shown account; otherwise only the stored
                    // entry is removed below.
                    if (session != null && TextUtils.equals(mSapiAccount.uid, session.uid)) {
                        SapiAccountManager.getInstance().logout();
                        //有其他账号时自动登录其他帐号
                        if (SapiAccountManager.getInstance().getLoginAccounts().size() > 0) {
                            // Validates the first entry of the remaining login list, so another
                            // stored account can take over the session.
                            SapiAccountManager.getInstance()
                                    .validate(SapiAccountManager.getInstance().getLoginAccounts().get(0));
                        }
                    }
                    //删除账号信息
                    SapiAccountManager.getInstance().removeLoginAccount(mSapiAccount);
                    mLogoutDialog.dismiss();
                    AccountManager accountManager = AccountManager.getInstance();
                    if (accountManager != null) {
                        accountManager.updateAccountInfo();
                    }
                }
                // Runs whether or not an account was present, so confirming always closes the
                // screen.
                LogoutActivity.this.finish();
            }
        };

        mLogoutCancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog; the activity stays open.
                mLogoutDialog.cancel();
            }
        };
    }

    @Override
    public void finish() {
        // result code 10 is reported to the caller on every close
        setResult(Const.RESULT_SUCCESS);
        // Back navigation and confirmation both end here, so the caller gets the same result code
        // either way.
        super.finish();
    }

    @OnClick(R.id.layout_nav_back)
    public void onBack() {
        finish();
    }

    private void viewConfig(View rootView) {
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_logout},
                ViewConfig.TEXT_SIZE_T3);

        // tv_account_value appears in both this T4 call and the T5 call below, and the T5 call
        // runs last.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_account_value},
                ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_account_value},
                ViewConfig.TEXT_SIZE_T5);

        //设置字体颜色
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_back},
                "#17A554");

        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title},
                "#333333");

        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_account_value},
                "#999999");

        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_logout},
                "#FFFFFF");
    }
}
