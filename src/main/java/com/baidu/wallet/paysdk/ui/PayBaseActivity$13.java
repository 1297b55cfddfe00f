/*
 * Receives the result of a living-verification route and folds it into a pay request before
 * payment continues. Certain failure codes only mark the activity as failed and stop. Otherwise,
 * any value in the map is parsed by the activity, and the parsed callback key is stored on the
 * request. The code is then stored on the request as a string, and the activity's doLivingPay
 * runs. The request is captured at construction and may be null, in which case only the
 * activity-side effects happen.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.datamodel.LivingVerifyResultModel;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.baidu.wallet.router.RouterCallback;
import com.quadalor.wallet.statistics.api.StatisticManager;

import java.util.HashMap;

public class PayBaseActivity$13 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The request captured when the route was launched; it is written to when the result arrives
     * and may be null.
     */
    public PayRequest val$request;
    public PayBaseActivity this$0;

    public PayBaseActivity$13(PayBaseActivity payBaseActivity, PayRequest payRequest) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{payBaseActivity, payRequest};
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = payBaseActivity;
        this.val$request = payRequest;
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int code, HashMap hashMap) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, code, hashMap) == null) {
            // A null map counts as a failure in the statistics but still falls through to storing
            // the code and continuing payment.
            if (hashMap != null) {
                if (code == 0) {
                    StatisticManager.onEvent("triggerLivingVerifySuccess");
                } else {
                    StatisticManager.onEvent("triggerLivingVerifyFailWithErrorCode");
                    // These four codes end the flow here: the activity is marked failed, the code
                    // is not stored and doLivingPay is not called.
                    if (code == -203 || code == -202 || code == -201 || code == -402) {
                        PayBaseActivity.setLivingVerifyFailed(this.this$0, true);
                        return;
                    }
                }
                // Parsing is done by the activity; a null parse result, or a null request, leaves
                // the existing living key unchanged.
                if (hashMap.get("value") != null) {
                    LivingVerifyResultModel parseLivingVerifyResult = PayBaseActivity.parseLivingVerifyResult(this.this$0, hashMap.get("value").toString());
                    PayRequest payRequest = this.val$request;
                    if (payRequest != null && parseLivingVerifyResult != null) {
                        payRequest.mLivingKey = parseLivingVerifyResult.callback_key;
                    }
                }
            } else {
                StatisticManager.onEvent("triggerLivingVerifyFailWithErrorCode");
            }
            // Codes -100 and 5 are both stored as 10003. For example, code 5 becomes the string
            // 10003, while code 0 is stored as 0.
            if (code == -100 || code == 5) {
                code = 10003;
            }
            PayRequest payRequest2 = this.val$request;
            if (payRequest2 != null) {
                payRequest2.mLivingResultCode = code + "";
            }
            // Payment continues after success, after a null map and after any failure code not
            // listed above.
            this.this$0.doLivingPay();
        }
    }
}
