/*
 * Closes the payment-failed popup when its button is tapped, after checking that the window exists
 * and is still showing.
 */
package com.baidu.poly.wallet;

import android.view.View;

class ErrorButtonClickListener implements View.OnClickListener {
    private final TradeStateManager tradeStateManager;

    public ErrorButtonClickListener(TradeStateManager tradeStateManager) {
        this.tradeStateManager = tradeStateManager;
    }

    @Override
    public void onClick(View v) {
        if (tradeStateManager.mErrorWindow != null && tradeStateManager.mErrorWindow.isShowing()) {
            tradeStateManager.mErrorWindow.dismiss();
        }
    }
}
