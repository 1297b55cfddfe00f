/*
 * Runs HTTP requests synchronously on the calling thread through the shared OkHttp client, with
 * calls built by AsyncHttpClient's factory methods. get and post go through executeWithRetry,
 * which returns null once every attempt has thrown IOException. The callback form of get hands a
 * successful body to the callback according to its type: as a string, as a parsed JSON object, or
 * streamed into a file. download runs exactly once and lets IOException reach the caller.
 */
package com.baidu.rp.lib.http2;

import com.baidu.rp.lib.util.CloseUtil;
import com.baidu.rp.lib.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * synchronous request methods based on asynchronous interface
 */
public class SyncHttpClient {

    public OkHttpClient client;

    public SyncHttpClient() {
        this.client = AsyncHttpClient.getClient(60000);
    }

    public SyncHttpClient(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Synchronous Download
     * @param url
     * @param params
     * @return the download response
     */
    public Response download(String url, RequestParams params) throws IOException {
        Call call = AsyncHttpClient.newGetCall(client, url, params);
        // No retry here; the caller owns the returned Response and must close it.
        return call.execute();
    }

    /**
     * Synchronous POST request
     * @param url
     * @param params
     * @return the request response if request success, otherwise return null
     */
    public Response post(String url, RequestParams params) {
        Call call = AsyncHttpClient.newPostCall(client, url, params);
        // A non-2xx response is returned as it is; null means every attempt threw IOException.
        return executeWithRetry(call, params);
    }

    /**
     * Synchronous GET request
     * @param url
     * @param params
     * @return the request response if request success, otherwise return null
     */
    public Response get(String url, RequestParams params) {
        Call call = AsyncHttpClient.newGetCall(client, url, params);
        return executeWithRetry(call, params);
    }

    /**
     * Synchronous GET request
     * @param url
     * @param params
     * @param callback
     */
    public void get(String url, RequestParams params, final HttpCallback<?> callback) {
        Call call = AsyncHttpClient.newGetCall(client, url, params);
        try {
            Response response = executeWithRetry(call, params);
            // Null and non-2xx responses both take the failure branch further down.
            if (response != null && response.isSuccessful()) {
                if (callback != null && callback instanceof HttpStringCallback) {
                    ((HttpStringCallback) callback).onSuccess(response.code(), response.body().string());
                } else if (callback != null && callback instanceof HttpJSONCallback) {
                    String string = response.body().string();
                    // A body that is not a JSON object goes to onFailure instead of onSuccess.
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        ((HttpJSONCallback) callback).onSuccess(response.code(), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFailure(e);
                    }
                } else if (callback != null && callback instanceof HttpThreadCallback) {
                    ((HttpThreadCallback) callback).onSuccess(response.code(), response.body().string());
                } else if (callback != null && callback instanceof HttpFileCallback) {
                    File targetFile = ((HttpFileCallback) callback).file;
                    // The body is written to a sibling file first, e.g. dir/app.apk becomes
                    // dir/app.apk.tmp, so the target is only replaced after the whole stream has
                    // been copied.
                    File tempFile = new File(targetFile.getParentFile(), targetFile.getName() + ".tmp");
                    // A stale temp file is only looked for when the parent directory already
                    // existed, since a newly created directory cannot hold one.
                    if (!targetFile.getParentFile().exists()) {
                        targetFile.getParentFile().mkdirs();
                    } else if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    InputStream is = response.body().byteStream();
                    int len = 0;
                    byte[] data = new byte[4096];
                    OutputStream os = new FileOutputStream(tempFile);
                    try {
                        while ((len = is.read(data)) > 0) {
                            os.write(data, 0, len);
                        }
                        tempFile.renameTo(targetFile);
                        os.flush();
                        os.close();
                    } catch (IOException e) {
                        CloseUtil.close(os);
                        CloseUtil.close(is);
                        tempFile.delete();
                        throw e;
                    }
                }
            } else {
                // A null response means executeWithRetry gave up after its attempts.
                if (response == null && callback != null) {
                    callback.onFailure(new IOException("Response is null"));
                } else if (callback != null) {
                    callback.onFailure(new IOException("Response status code:" + response.code()));
                }
                if (response != null) {
                    // The response is only closed on this failure path.
                    response.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    /**
     * Synchronous execute http request with retry mechanism
     * @param call
     * @param params
     * @return
     */
    private Response executeWithRetry(Call call, RequestParams params) {
        // getMaxRetryCount never returns less than 1, so there is always at least one attempt;
        // e.g. 3 allows up to three executes with a one-second sleep after each failure.
        int maxRetryCount = params == null ? 1 : params.getMaxRetryCount();
        int n = 0;
        while (n < maxRetryCount) {
            try {
                return call.execute();
            } catch (IOException e) {
                n++;
                L.d("第" + n + "次网络请求失败");
                sleep();
                // An OkHttp Call can be executed only once, so the next attempt uses a fresh call
                // built from the same request.
                call = client.newCall(call.request());
            }
        }
        return null;
    }

    private void sleep() {
        try {
            // An interrupt is printed and swallowed, so the retry loop carries on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
