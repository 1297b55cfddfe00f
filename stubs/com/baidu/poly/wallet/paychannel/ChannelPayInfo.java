/*
 * Stand-in for the Baidu poly cashier SDK (com.baidu.poly), which is not available here.
 * There is no cashier service: every payment ends unpaid.
 */
package com.baidu.poly.wallet.paychannel;

import org.json.JSONObject;

/** The channel the user chose and the channel's pay parameters, as the cashier hands them on. */
public class ChannelPayInfo {
    private final String channel;
    private final JSONObject payInfo;

    public ChannelPayInfo(String channel, JSONObject payInfo) {
        this.channel = channel;
        this.payInfo = payInfo;
    }

    public String getChannel() {
        return channel;
    }

    public JSONObject getPayInfo() {
        return payInfo;
    }
}
