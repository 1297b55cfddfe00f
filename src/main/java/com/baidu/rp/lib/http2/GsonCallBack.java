/*
 * Parses a body into a DataWrapper whose data field has the class passed to the constructor, then
 * reports through HttpCallback's main-thread delivery. An unparsable body or a nonzero errNo
 * becomes a failure; otherwise data goes to onSuccess with the status code and headers.
 */
package com.baidu.rp.lib.http2;

import android.text.TextUtils;

import com.baidu.HttpErrorEntity;
import com.baidu.rp.lib.util.NetUtil;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import okhttp3.Response;

public abstract class GsonCallBack<T> extends HttpCallback<T> {

    public Class<T> dataType;

    public GsonCallBack(Class<T> dataType){
        this.dataType = dataType;
    }

    @Override
    public void parseResponse(Response response, String content) throws Exception {
        try {
            NetUtil.saveBaiduId(response.headers().values("Set-Cookie"));

            Gson gson = GsonBuilderFactory.createBuilder().create();
            DataWrapper<T> result = null;
            try {
                // Builds the type DataWrapper<dataType> at runtime because the erased T cannot
                // tell Gson what to bind data to. A parse error is printed and leaves result null.
                result = gson.fromJson(content,
                        $Gson$Types.newParameterizedTypeWithOwner(null, DataWrapper.class, dataType));
            } catch (Exception e){
                e.printStackTrace();
            }

            if (result == null) {
                sendFailureMessage(new Exception("解析失败"));
                return;
            }

            if (result.errNo != 0) {
                // Uses errStr, falling back to info when errStr is null or empty; the plain
                // exception is sent first, then an entity carrying errNo.
                Exception throwable = new Exception(!TextUtils.isEmpty(result.errStr) ? result.errStr : result.info);
                HttpErrorEntity errorEntity = new HttpErrorEntity();
                errorEntity.setE(throwable);
                errorEntity.setErrNo(result.errNo);
                sendFailureMessage(throwable);
                sendFailureMessage(errorEntity);
                return;
            }
            sendSuccessMessage(response.code(), result.data, getHeaders(response));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
