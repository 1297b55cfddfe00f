/*
 * RxJava mapper that unwraps a BaseModel envelope into its result. It first records the server
 * time and, in debug builds, logs the envelope. On a non-success code it throws ApiException,
 * logging the user out first for account-state errors.
 */
package com.baidu.kc.network;

import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.login.AccountManager;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.elvishew.xlog.XLog;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

public class ResponseTransform<T> implements Function<BaseModel<T>, T> {
    @Override // io.reactivex.rxjava3.functions.Function
    public T apply(BaseModel<T> data) {
        // Both timestamps are updated before the error check, so failed responses also refresh
        // them.
        BaseModel.setLastRequestTimeStamp(data.time);
        BaseModel.setTimeOffset(data.time);
        printResponseBody(data);
        if (data.errorCode != ErrorCode.SUCCESS.getErrorNo()) {
            ErrorCode errorCode = ErrorCode.valueOf(data.errorCode);
            // Logout happens only for not-login, not-bind or not-validate codes while the account
            // is locally logged in.
            if ((errorCode == ErrorCode.USER_NOT_LOGIN || errorCode == ErrorCode.USER_NOT_BIND || errorCode == ErrorCode.USER_NOT_VALIDATE) && AccountManager.getInstance().isLogin()) {
                AccountManager.getInstance().logout();
            }
            // The server's errorInfo becomes the exception message when non-empty; otherwise the
            // exception is built from the code alone.
            if (TextUtils.isEmpty(data.errorInfo)) {
                throw new ApiException(errorCode);
            }
            throw new ApiException(errorCode, data.errorInfo);
        }
        return data.result;
    }

    /**
     * Only in debug builds, the envelope is serialized with LoganSquare and reindented four spaces
     * per level. It is then logged under the "Response" tag with a border, and any failure becomes
     * a warning.
     */
    private void printResponseBody(BaseModel<T> data) {
        if (AppConfig.isDebug) {
            try {
                String json = LoganSquare.serialize(data, new ParameterizedType<BaseModel<T>>() {
                });
                String rsp = new JSONObject(json).toString(4);
                XLog.tag("Response").b().d(rsp);
            } catch (Exception e) {
                KLogger.w(ResponseTransform.class.getSimpleName(), "Error when serialize %s" + data.toString(), e);
            }
        }
    }
}
