/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk.chatmessage;

import java.util.List;

public interface IGetSessionListener {
    void onGetSessionResult(List<ChatSession> chatSessions);
}
