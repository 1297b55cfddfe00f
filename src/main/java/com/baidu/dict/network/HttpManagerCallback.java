/*
 * Wraps another HttpCallback, forwarding every callback to it, and also checks each raw response
 * body for a server error code. parseResponse lets the wrapped callback parse first, then reads
 * "errno" or "errNo" from the body and posts handleError to the main-thread handler, so the toast
 * and account calls run on the UI thread. Code 100001 shows a re-login toast, logs out and starts
 * re-login; other codes do nothing.
 */
package com.baidu.dict.network;

import android.os.Handler;
import android.os.Looper;

import com.baidu.HttpErrorEntity;
import com.baidu.dict.R;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.rp.lib.http2.HttpCallback;

import java.util.Map;

import okhttp3.Response;

import org.json.xq.JSONObject;

public class HttpManagerCallback extends HttpCallback<Object> {

    /**
     * Static, so one main-looper handler is shared by every instance.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public HttpCallback httpCallback;

    public HttpManagerCallback(HttpCallback httpCallback) {

        this.httpCallback = httpCallback;

    }

    @Override
    public void parseResponse(Response response, String rawData) throws Exception {

        httpCallback.parseResponse(response, rawData);
        // Runs after the wrapped parse, so if that parse throws, no error check is posted.
        final int serverErrNo = parseError(rawData);
        handler.post(() -> handleError(serverErrNo));
    }

    @Override
    public void onSuccess(int statusCode, Object entity, Map<String, String> headers) {
        super.onSuccess(statusCode, entity, headers);
        httpCallback.onSuccess(statusCode, entity, headers);
    }

    @Override
    public void onProgress(int progress) {

        super.onProgress(progress);
        httpCallback.onProgress(progress);
    }

    @Override
    public void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        httpCallback.onFailure(throwable);
    }

    @Override
    public void onFailure(HttpErrorEntity error) {

        super.onFailure(error);
        httpCallback.onFailure(error);
    }

    /**
     * Lowercase "errno" wins when both keys exist; a body with neither key gives 0, which
     * handleError ignores, e.g. {"errNo":100001} returns 100001.
     */
    public static int parseError(String rawData) {
        JSONObject result = new JSONObject(rawData);
        if (result.has("errno")) {
            return result.optInt("errno");
        } else if (result.has("errNo")) {
            return result.optInt("errNo");
        }
        return 0;
    }

    public static void handleError(int serverErrNo) {
        switch (serverErrNo) {
            case 100001:
                // 对应重新登录的错误码
                ToastHelper.longToast(AppConfig.application, R.string.common_text_reLogin);
                // Without an account manager only the toast is shown.
                if (AccountManager.getInstance() != null) {
                    AccountManager.getInstance().logout();
                    AccountManager.getInstance().reLogin();
                }
                break;
            default:
                break;
        }
    }
}
