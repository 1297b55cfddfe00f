/*
 * Parses the body text into a JSONObject and sends it with the status code and headers as the
 * success result.
 */
package com.baidu.rp.lib.http2;

import com.baidu.rp.lib.util.L;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用场景:1.需要解析JSON文件时
 * 将服务器传回的Response body解析为JSONObject.
 *
 */
public abstract class HttpJSONCallback extends HttpCallback<JSONObject> {

    @Override
    public void parseResponse(Response response, String string) throws IOException {
        L.d("Response: " + string.trim());
        try {
            JSONObject json = new JSONObject(string);
            sendSuccessMessage(response.code(), json, getHeaders(response));
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON becomes a failure message instead of an exception thrown to the
            // caller.
            sendFailureMessage(e);
        }
    }
}
