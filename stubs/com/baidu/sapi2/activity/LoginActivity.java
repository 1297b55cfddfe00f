/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.sapi2.LocalAccountStore;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.PassportViewManager;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.callback.TitleBtnCallback;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

/**
 * The sign-in page: the user names the local account (kept from the last sign-in) and taps
 * "登录". Leaving the page any other way reports a cancelled sign-in.
 */
public class LoginActivity extends Activity {
    public static final String EXTRA_LOGIN_TYPE = "login_type";

    public EditText nameView;
    public Button loginButton;
    private WebAuthListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = PassportSDK.getInstance().takeWebAuthListener();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("登录百度帐号");
        nameView = new EditText(this);
        nameView.setHint("用户名");
        SapiAccount local = LocalAccountStore.account();
        if (local != null) {
            nameView.setText(local.displayname);
        }
        loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setOnClickListener(v -> signIn());
        root.addView(title);
        root.addView(nameView);
        root.addView(loginButton);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void signIn() {
        String name = nameView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        SapiAccount session = LocalAccountStore.signIn(name);
        WebAuthListener listener = this.listener;
        this.listener = null;
        finish();
        if (listener != null) {
            WebAuthResult result = new WebAuthResult();
            result.setLoginType(getIntent().getStringExtra(EXTRA_LOGIN_TYPE));
            listener.beforeSuccess(session);
            listener.onSuccess(result);
        }
    }

    @Override
    public void onBackPressed() {
        TitleBtnCallback callback = PassportViewManager.getInstance().getTitleBtnCallback();
        if (callback != null && callback.onLeftBtnClick()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            WebAuthListener listener = this.listener;
            this.listener = null;
            WebAuthResult result = new WebAuthResult();
            result.setResultCode(WebAuthResult.RESULT_CODE_CANCELED);
            result.setResultMsg("用户取消登录");
            listener.onFailure(result);
        }
    }
}
