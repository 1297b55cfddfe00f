/*
 * Turns the precashier's pay-type-change result into the result format of an IPrecashierCallback.
 * On success it builds a payload, which is either the raw HTTP response or a reduced JSON of pay
 * type, balance and card limits. It Base64-encodes that payload under key "data" and passes the
 * map through the delegate's assembleResult with true. On failure it passes the code, as a string,
 * and the message to assembleFailResult. onPayTypeSetted does nothing beyond the Titan interceptor
 * check.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.IModifyPayTypeCallback;
import com.baidu.wallet.paysdk.precashier.PrecashierModifyPayTypeDefaultData;
import com.quadalor.apollon.utils.Base64Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPayDelegate$22 implements IModifyPayTypeCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    /**
     * Receives both success and failure results. Only the failure path checks it for null.
     */
    public /* synthetic */ IPrecashierCallback val$callback;
    /**
     * Mode string. "1" selects the raw HTTP response; any other value, null included, selects the
     * reduced JSON.
     */
    public /* synthetic */ String val$str;

    public BaiduPayDelegate$22(BaiduPayDelegate baiduPayDelegate,
                        String str,
                        IPrecashierCallback paymentCallback) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns before val$str and
        // val$callback are stored.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = str;
            args[2] = paymentCallback;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baiduPayDelegate;
        this.val$str = str;
        this.val$callback = paymentCallback;
    }

    @Override
    public void onPayTypeModifiedFailed(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            // The int code becomes its decimal string, for example 500 becomes "500", and is
            // passed with the message to assembleFailResult. A null callback means the failure is
            // dropped.
            if (this.val$callback != null) {
                this.val$callback.onResult(BaiduPayDelegate.assembleFailResult(this.this$0,
                        new StringBuilder().append(i).toString(), str));
            }
        }
    }

    @Override
    public void onPayTypeModified(PrecashierModifyPayTypeDefaultData precashierModifyPayTypeDefaultData) {
        Interceptable interceptable = $ic;
        // This is the same interceptor test written as an early return: a non-null interceptor
        // result skips the whole conversion.
        if (interceptable != null
                && interceptable.invokeL(1048576, this, precashierModifyPayTypeDefaultData) != null) {
            return;
        }
        String str;
        Map hashMap = new HashMap();
        // "1" passes the raw response through, otherwise a reduced JSON is built
        if ("1".equals(this.val$str)) {
            // The raw branch reads the data object without the null check that the JSON branch
            // has.
            str = precashierModifyPayTypeDefaultData.getOriginalHttpResponse();
        } else {
            // This value is kept when the data object is null; otherwise it is replaced by the
            // JSON text or by an error message.
            str = "";
            JSONObject jSONObject = new JSONObject();
            if (precashierModifyPayTypeDefaultData != null) {
                try {
                    jSONObject.put("pay_type", precashierModifyPayTypeDefaultData.defaultType);
                    jSONObject.put("updated", precashierModifyPayTypeDefaultData.updated);
                    jSONObject.put("balance_amount",
                            precashierModifyPayTypeDefaultData.balance_amount);
                    // Card limits and account fields are added only when a card is present.
                    // Without one, the JSON has just the three keys pay_type, updated and
                    // balance_amount.
                    if (precashierModifyPayTypeDefaultData.card != null) {
                        jSONObject.put("single_quota",
                                precashierModifyPayTypeDefaultData.card.single_quota);
                        jSONObject.put("single_limit",
                                precashierModifyPayTypeDefaultData.card.single_limit);
                        jSONObject.put("day_limit",
                                precashierModifyPayTypeDefaultData.card.day_limit);
                        jSONObject.put("month_limit",
                                precashierModifyPayTypeDefaultData.card.month_limit);
                        jSONObject.put("account_no",
                                precashierModifyPayTypeDefaultData.card.account_no);
                        jSONObject.put("bank_name",
                                precashierModifyPayTypeDefaultData.card.bank_name);
                    }
                    str = jSONObject.toString();
                } catch (JSONException e) {
                    str = e.getLocalizedMessage();
                }
            }
        }
        // The payload's bytes, in the platform default charset, are Base64-encoded and stored as
        // the single "data" entry.
        hashMap.put("data", Base64Utils.encodeToString(str.getBytes()));
        // true marks this as a success result. Unlike the failure path, there is no null check
        // here, so this path needs a non-null callback.
        this.val$callback.onResult(this.this$0.assembleResult(hashMap, true));
    }

    /**
     * No-op: the body returns whether or not the interceptor ran.
     */
    @Override
    public void onPayTypeSetted() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            return;
        }
    }
}
