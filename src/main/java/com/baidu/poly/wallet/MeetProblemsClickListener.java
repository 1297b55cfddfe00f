/*
 * Handles a tap on the meet-problems button of the choose window. It closes that window, logs
 * event 103 with the meet-problems click code, and ends the payment on the channel list view with
 * code 3, without querying the trade state again.
 */
package com.baidu.poly.wallet;

import android.view.View;

import com.baidu.poly.statistics.StatisticsData;
import com.baidu.poly.statistics.StatisticsUtil;
import com.baidu.poly.widget.ChannelListView;

class MeetProblemsClickListener implements View.OnClickListener {
    private final TradeStateManager tradeStateManager;
    private final ChannelListView channelListView;

    public MeetProblemsClickListener(TradeStateManager tradeStateManager, ChannelListView channelListView) {
        this.tradeStateManager = tradeStateManager;
        this.channelListView = channelListView;
    }

    @Override
    public void onClick(View v) {
        tradeStateManager.mChooseWindow.dismiss();
        StatisticsUtil.event(new StatisticsData("103").setContent(TradeStateManager.CLICK_MEET_PROBLEMS));
        channelListView.payEnd(3, "pay failed , click choose window", "0");
    }
}
