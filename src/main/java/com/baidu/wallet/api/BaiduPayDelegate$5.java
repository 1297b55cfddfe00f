/*
 * Adapts a bean request result to IDefaultPayMethodCallback. A failure forwards its result code
 * and message directly. A success parses a String body as JSON. If its ret field is 0, the
 * untouched body is passed on with code 0. Otherwise the ret and msg fields are reported, falling
 * back to -1 and an empty message for whatever cannot be read. With a null callback, only the
 * failure path's check and the success path's early return run, so nothing is reported.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.IDefaultPayMethodCallback;
import com.quadalor.apollon.beans.IBeanResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPayDelegate$5 implements IBeanResponseCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public IDefaultPayMethodCallback val$callback;
    public BaiduPayDelegate this$0;

    public BaiduPayDelegate$5(BaiduPayDelegate baiduPayDelegate, IDefaultPayMethodCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = callback;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // the interceptor replaces the constructor body
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = baiduPayDelegate;
        this.val$callback = callback;
    }

    @Override // com.quadalor.apollon.beans.IBeanResponseCallback
    public void onBeanExecFailure(int id, int resultCode, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIIL(1048576, this, id, resultCode, msg) == null) {
            // The request id is dropped; only the result code and message reach the callback.
            if (this.val$callback != null) {
                this.val$callback.onReceived(resultCode, msg);
            }
        }
    }

    @Override // com.quadalor.apollon.beans.IBeanResponseCallback
    public void onBeanExecSuccess(int id, Object responseBody, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeILL(1048577, this, id, responseBody, msg) == null) {
            // Checked before parsing, so with no callback the body is never parsed.
            if (this.val$callback == null) {
                return;
            }
            JSONObject jsonObject = null;
            // Only a String body is parsed. Null or any other type leaves jsonObject null, which
            // yields -1 with an empty message.
            if (responseBody != null && (responseBody instanceof String)) {
                String body = (String) responseBody;
                // Malformed JSON throws in the constructor and leaves jsonObject null. A missing
                // or non-integer ret throws after jsonObject is set, so the block below tries
                // again, fails the same way and keeps -1.
                try {
                    jsonObject = new JSONObject(body);
                    // "ret" == 0 means success: the raw body is handed on
                    if (jsonObject.getInt("ret") == 0) {
                        this.val$callback.onReceived(0, body);
                        return;
                    }
                } catch (JSONException e) {
                }
            }
            int code = -1;
            String message = "";
            if (jsonObject != null) {
                try {
                    // Example: a body with ret 5 and msg x gives code 5 and message x. If ret is 5
                    // but msg is missing, code is already 5 when getString throws, so the callback
                    // gets 5 with an empty message.
                    code = jsonObject.getInt("ret");
                    message = jsonObject.getString("msg");
                } catch (Exception e2) {
                }
            }
            // Reached for every non-zero or unreadable result, so the callback is called exactly
            // once per success response.
            this.val$callback.onReceived(code, message);
        }
    }
}
