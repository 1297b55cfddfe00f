package com.baidu.dict.network;

import com.baidu.HttpErrorEntity;
import com.baidu.rp.lib.http2.HttpCallback;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.Response;

/**
 * Callback of the old API ({errno, data}) that hands the whole answer, read as a JSON object, to
 * abstractOnSuccess; the caller reads errno and its fields. A transport failure, an HTTP error or
 * an answer that is no JSON object goes to abstractOnFailure once.
 */
public abstract class BaseHttpJsonListener extends HttpCallback<JSONObject> {

    public abstract void abstractOnSuccess(JSONObject data);

    /**
     * @param statusCode the HTTP status, or -1 when there was no usable answer
     */
    public abstract void abstractOnFailure(int statusCode, String content, Throwable error);

    @Override
    public void parseResponse(Response response, String content) throws Exception {
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (Exception e) {
            HttpErrorEntity errorEntity = new HttpErrorEntity();
            errorEntity.setErrNo(-1);
            errorEntity.setErrMsg(content);
            errorEntity.setE(e);
            sendFailureMessage(errorEntity);
            return;
        }
        sendSuccessMessage(response.code(), json, getHeaders(response));
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response, Map<String, String> headers) {
        abstractOnSuccess(response);
    }

    @Override
    public void onFailure(HttpErrorEntity errorEntity) {
        abstractOnFailure(errorEntity.getErrNo(), errorEntity.getErrMsg(), errorEntity.getE());
    }
}
