/*
 * Registered on the error window in showErrorWindow. Whenever that window closes, it reports the
 * payment as ended to the channel list view with code 3, the same code the meet-problems path
 * uses.
 */
package com.baidu.poly.wallet;

import com.baidu.poly.widget.ChannelListView;
import com.baidu.poly.widget.PopupWindow;

class ErrorDismissListener implements PopupWindow.OnDismissListener {
    private final TradeStateManager tradeStateManager;
    private final ChannelListView channelListView;

    public ErrorDismissListener(TradeStateManager tradeStateManager, ChannelListView channelListView) {
        this.tradeStateManager = tradeStateManager;
        this.channelListView = channelListView;
    }

    @Override
    public void onDismiss() {
        channelListView.payEnd(3, "pay failed , click error window", "0");
    }
}
