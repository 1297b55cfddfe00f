/*
 * Turns each OkHttp outcome into HttpCallback messages: a non-2xx status, an empty body, a body
 * that breaks off while read, and an error from parseResponse each become failure pairs, and only
 * a non-empty successful body reaches parseResponse. onResponse closes the response on every path,
 * and the request URL is logged inside a catch so logging can't stop the messages.
 */
package com.baidu.rp.lib.http2;

import android.text.TextUtils;

import com.baidu.HttpErrorEntity;
import com.baidu.rp.lib.util.L;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapts an OkHttp Callback to an HttpCallback. Every failure is reported twice, first as an
 * exception (an IOException, or what parseResponse threw), then as an HttpErrorEntity.
 */
public class InternalCallback implements Callback {

    public HttpCallback httpCallback;

    public InternalCallback(HttpCallback httpCallback) {
        this.httpCallback = httpCallback;
    }

    @Override
    public final void onFailure(Call call, final IOException e) {

        try {
            L.d(call.request().url().toString());
        } catch (Exception ex) {
            L.e(ex);
        }

        httpCallback.sendFailureMessage(e);
        HttpErrorEntity httpErrorEntity = new HttpErrorEntity();
        // -1 marks a failure with no HTTP status, unlike the status codes used in onResponse.
        httpErrorEntity.setErrNo(-1);
        httpErrorEntity.setErrMsg(e.getMessage());
        httpCallback.sendFailureMessage(httpErrorEntity);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpErrorEntity httpErrorEntity;
        // OkHttp counts 200 to 299 as successful; a 404 sends "Response status code:404", then an
        // entity with errNo 404 and the reason phrase.
        if (!response.isSuccessful()) {
            httpCallback.sendFailureMessage(new IOException("Response status code:" + response.code()));
            //如果不成功
            httpErrorEntity = new HttpErrorEntity();
            httpErrorEntity.setErrNo(response.code());
            httpErrorEntity.setErrMsg(response.message());

            httpCallback.sendFailureMessage(httpErrorEntity);
            response.close();
        } else {

            // A missing body is read as "", so it falls into the empty-text branch.
            ResponseBody body = response.body();
            String string;
            try {
                // Read from a copy, so that a callback that streams the body (HttpFileCallback)
                // still finds it unread.
                string = body != null ? response.peekBody(Long.MAX_VALUE).string() : "";
            } catch (IOException e) {
                // The answer broke off while its body was read.
                response.close();
                // A broken body is reported like a network failure; the return skips the close and
                // log below, since onFailure logs and the response is already closed.
                onFailure(call, e);
                return;
            }
            // TextUtils.isEmpty is true for both null and "".
            if (TextUtils.isEmpty(string)) {
                //如果成功，但是string为空，还是算是异常处理

                httpCallback.sendFailureMessage(new IOException("Response text is empty!"));
                httpErrorEntity = new HttpErrorEntity();
                httpErrorEntity.setErrNo(-1);
                httpErrorEntity.setErrMsg("Response text is empty!");
                httpCallback.sendFailureMessage(httpErrorEntity);
            } else {
                //返回真正有效的东西
                try {
                    // Catching Exception rather than IOException turns runtime errors from
                    // subclass parsing into failure messages instead of letting them reach OkHttp.
                    httpCallback.parseResponse(response, string);
                } catch (Exception e) {
                    e.printStackTrace();
                    httpCallback.sendFailureMessage(e);
                    httpErrorEntity = new HttpErrorEntity();
                    httpErrorEntity.setErrNo(-1);
                    httpErrorEntity.setErrMsg(e.getMessage());
                    httpCallback.sendFailureMessage(httpErrorEntity);
                }
            }

            // The response is closed only after parseResponse returns, so a callback that streams
            // the body must finish reading inside parseResponse.
            response.close();
        }

        try {
            L.d(call.request().url().toString());
        } catch (Exception ex) {
            L.e(ex);
        }
    }

}
