/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk.chatmessage;

public interface IOnRegisterNotifyListener {
    void onRegisterNotifyResult(int resultCode, String errmsg);

    void onUnRegisterNotifyResult(int resultCode, String errmsg);
}
