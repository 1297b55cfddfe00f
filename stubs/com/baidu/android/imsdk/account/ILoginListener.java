/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk.account;

public interface ILoginListener {
    void onLoginResult(int resultCode, String message);

    void onLogoutResult(int resultCode, String message, int type);
}
