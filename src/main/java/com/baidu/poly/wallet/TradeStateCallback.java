/*
 * Receives the result of the trade-state request sent by TradeStateManager.getTradeState. Both
 * outcomes first close the loading toast and log timing statistics. A payStatus of 2 ends the
 * payment as a success; any other status opens the choose window when autoCheck is true and the
 * error window otherwise. A request error ends the payment with an error message.
 */
package com.baidu.poly.wallet;

import android.content.Context;
import android.os.Bundle;

import com.baidu.poly.R;
import com.baidu.poly.http.Callback;
import com.baidu.poly.util.GenerateJson;
import com.baidu.poly.widget.ChannelListView;

import org.json.JSONObject;

/**
 * Get TradeState Callback
 *
 */
class TradeStateCallback extends Callback<JSONObject> {
    private final TradeStateManager tradeStateManager;
    private final ChannelListView channelListView;
    private final boolean autoCheck;
    private final Context context;
    private final Bundle bundle;

    public TradeStateCallback(TradeStateManager tradeStateManager, ChannelListView channelListView, boolean autoCheck,
                              Context context, Bundle bundle) {
        this.tradeStateManager = tradeStateManager;
        this.channelListView = channelListView;
        this.autoCheck = autoCheck;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A missing payStatus falls back to 3 (failed), so a response without it never counts as
        // paid; for example, an empty object gives 3 and takes a failure branch.
        int payStatus = response.optInt(TradeStateManager.PAY_STATUS, TradeStateManager.PAY_STATUS_FAILED);
        tradeStateManager.dismissLoadingAndStatistics(TradeStateManager.SUCCESS, String.valueOf(payStatus));
        if (payStatus == TradeStateManager.PAY_STATUS_SUCCESS) {
            String data = GenerateJson.callbackString(0,
                    response.optString(TradeStateManager.PAY_ORDER_NO),
                    response.optString(TradeStateManager.MSG));
            channelListView.payEnd(0, data, "0");
        } else if (autoCheck) {
            tradeStateManager.showChooseWindow(context, bundle, channelListView);
        } else {
            tradeStateManager.showErrorWindow(context, channelListView);
        }
    }

    @Override
    public void onError(Throwable error, String errorMsg) {
        tradeStateManager.dismissLoadingAndStatistics(TradeStateManager.FAILED, errorMsg);
        channelListView.errorEnd(context.getString(R.string.wx_h5_trade_fail), null);
    }
}
