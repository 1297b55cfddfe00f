/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.AccountCenterCallback;
import com.baidu.sapi2.result.AccountCenterResult;
import com.baidu.sapi2.result.GetUserInfoResult;

/**
 * The account centre: shows the account the given bduss belongs to. An unknown bduss ends the
 * page at once with an "expired" result; leaving the page reports to the app's callback.
 */
public class AccountCenterActivity extends Activity {
    public static final String EXTRA_BDUSS = "bduss";

    public TextView nameView;
    public TextView uidView;
    private AccountCenterCallback callback;
    private final AccountCenterResult result = new AccountCenterResult();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = PassportSDK.getInstance().takeAccountCenterCallback();
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        String bduss = getIntent().getStringExtra(EXTRA_BDUSS);
        if (session == null || TextUtils.isEmpty(bduss) || !bduss.equals(session.bduss)) {
            result.setResultCode(GetUserInfoResult.RESULT_CODE_BDUSS_EXPIRED);
            result.setResultMsg("bduss expired");
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("帐号管理");
        nameView = new TextView(this);
        nameView.setText(session.displayname);
        uidView = new TextView(this);
        uidView.setText(session.uid);
        root.addView(title);
        root.addView(nameView);
        root.addView(uidView);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            AccountCenterCallback callback = this.callback;
            this.callback = null;
            callback.onFinish(result);
        }
    }
}
