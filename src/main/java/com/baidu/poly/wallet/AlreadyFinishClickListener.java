/*
 * Handles a tap on the already-paid button of the choose window. It closes that window, logs event
 * 103 with the already-pay click code, and queries the trade state again with autoCheck false, so
 * an unpaid result now opens the error window instead.
 */
package com.baidu.poly.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.poly.statistics.StatisticsData;
import com.baidu.poly.statistics.StatisticsUtil;
import com.baidu.poly.widget.ChannelListView;

class AlreadyFinishClickListener implements View.OnClickListener {
    private final TradeStateManager tradeStateManager;
    private final Context context;
    private final Bundle bundle;
    private final ChannelListView channelListView;

    public AlreadyFinishClickListener(TradeStateManager tradeStateManager, Context context, Bundle bundle,
                                      ChannelListView channelListView) {
        this.tradeStateManager = tradeStateManager;
        this.context = context;
        this.bundle = bundle;
        this.channelListView = channelListView;
    }

    @Override
    public void onClick(View v) {
        // mChooseWindow is assigned in showChooseWindow before this listener is attached, so it is
        // set by the time of a tap.
        tradeStateManager.mChooseWindow.dismiss();
        StatisticsUtil.event(new StatisticsData("103").setContent(TradeStateManager.CLICK_ALREADY_PAY));
        tradeStateManager.getTradeState(context, bundle, channelListView, false);
    }
}
