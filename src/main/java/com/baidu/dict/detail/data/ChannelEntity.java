/*
 * Serializable holder for a single channel id, which starts as an empty string rather than null
 * until the setter replaces it.
 */
package com.baidu.dict.detail.data;

import java.io.Serializable;

public class ChannelEntity implements Serializable {

    public String channelId = "";

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
