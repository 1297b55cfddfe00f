/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk.chatmessage;

/** One conversation: its peer and last message. */
public class ChatSession {
    private long contacter;
    private String lastMsg;

    public ChatSession(long contacter, String lastMsg) {
        this.contacter = contacter;
        this.lastMsg = lastMsg;
    }

    public long getContacter() {
        return contacter;
    }

    public String getLastMsg() {
        return lastMsg;
    }
}
