/*
 * Default real-name verification in which each request completes synchronously by invoking its
 * callback with null, and does nothing when the callback is null.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanRealNameVerify;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * 实名校验功能的默认实现
 */
public class DefaultSwanRealNameVerifyImpl implements ISwanRealNameVerify {
    @Override
    public void checkRealNameResult(Context context, TypedCallback<String> callback) {
        if (callback != null) {
            callback.onCallback(null);
        }
    }

    @Override
    public void faceVerify(String bizNo, TypedCallback<String> callback) {
        if (callback != null) {
            callback.onCallback(null);
        }
    }

    @Override
    public void isGuestLogin(Context context, TypedCallback<Boolean> callback) {
        // Even the Boolean guest-login query gets null rather than false, so callers that unbox
        // the value need a null check first.
        if (callback != null) {
            callback.onCallback(null);
        }
    }

    @Override
    public void requestBindPhone(TypedCallback<Integer> callback) {
        // The Integer result for phone binding is likewise null, not a status code.
        if (callback != null) {
            callback.onCallback(null);
        }
    }

    @Override
    public void requestRealNameAuth(boolean needShowProcess, TypedCallback<String> callback) {
        if (callback != null) {
            callback.onCallback(null);
        }
    }
}
