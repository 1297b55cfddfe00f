/*
 * Parses the body as JSON and checks errNo before it parses the data field. Each response
 * therefore ends either in one success message or on the failure path.
 */
package com.baidu.rp.lib.http2;

import com.baidu.HttpErrorEntity;
import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * Reads an app API answer ({errNo, errStr, data}) and hands data, read by LoganSquare as the
 * model class, to onSuccess. A nonzero errNo goes to both failure overloads, as in GsonCallBack.
 */
public class ModelResponseHandler<T> extends HttpCallback<T> {
    public Class<T> modelClass;

    public ModelResponseHandler(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public Class<T> getModelClass() {
        return modelClass;
    }

    @Override
    public void parseResponse(Response response, String content) throws Exception {
        T model;
        JSONObject result;
        try {
            result = new JSONObject(content);
        } catch (Exception e) {
            sendFailureMessage(e);
            return;
        }
        // A missing errNo counts as -1, so a body without one is reported as a failure.
        int errNo = result.optInt("errNo", -1);
        if (errNo != 0) {
            String errStr = result.optString("errStr");
            // When errStr is empty, the info field supplies the message; the same exception is
            // sent on its own and inside an HttpErrorEntity that carries errNo.
            Exception throwable = new Exception(errStr.isEmpty() ? result.optString("info") : errStr);
            HttpErrorEntity errorEntity = new HttpErrorEntity();
            errorEntity.setE(throwable);
            errorEntity.setErrNo(errNo);
            sendFailureMessage(throwable);
            sendFailureMessage(errorEntity);
            return;
        }
        Object data = result.opt("data");
        try {
            // A missing or JSON-null data field gives a null model but still counts as success.
            model = data == null || data == JSONObject.NULL ? null : LoganSquare.parse(data.toString(), modelClass);
        } catch (Exception e) {
            sendFailureMessage(e);
            return;
        }
        sendSuccessMessage(response.code(), model, getHeaders(response));
    }
}
