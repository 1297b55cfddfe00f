/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which is not available here.
 * There is no Alipay app or service: every payment ends unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers as Alipay does when an order is not paid: resultStatus 4000, 订单支付失败. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay unavailable");
        return result;
    }
}
