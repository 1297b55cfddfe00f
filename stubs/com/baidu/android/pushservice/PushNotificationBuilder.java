// Stand-in for Baidu Cloud Push (com.baidu.android.pushservice, not served): how a push is shown.
package com.baidu.android.pushservice;

public abstract class PushNotificationBuilder {
    protected int statusbarIcon;
    protected String channelId;
    protected String channelName;

    public void setStatusbarIcon(int icon) {
        statusbarIcon = icon;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
