/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk;

import android.content.Context;

import com.baidu.android.imsdk.account.ILoginListener;
import com.baidu.android.imsdk.account.LoginManager;
import com.baidu.android.imsdk.chatmessage.ChatSession;
import com.baidu.android.imsdk.chatmessage.IGetSessionListener;
import com.baidu.lcp.sdk.client.BLCPClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM entry point. Sign-in is local: an account login needs a passport id and a token, a guest
 * (cuid) login a token; the sessions list is empty, as no messages ever arrive.
 */
public class BIMManager {
    private static Context appContext;
    private static long appId;
    private static int env;
    private static String cuid;
    private static boolean debug;

    public static void setProductLine(Context context, int productLine, String appVersion) {
    }

    public static void init(Context context, long id, int environment, String deviceId) {
        appContext = context == null ? null : context.getApplicationContext();
        appId = id;
        env = environment;
        cuid = deviceId;
    }

    public static void enableDebugMode(boolean enable) {
        debug = enable;
    }

    /** Reconnects the local long connection. */
    public static void tryConnection(Context context) {
        if (context != null && appId != 0) {
            BLCPClient.connect(context, String.valueOf(appId), cuid, 1);
        }
    }

    public static void login(String passId, String token, int loginType, String from, String cfrom,
            ILoginListener listener) {
        boolean ok = token != null && !token.isEmpty() && (loginType != 1 || (passId != null && !passId.isEmpty()));
        if (ok) {
            LoginManager.getInstance(appContext).setLogined(true, loginType == 1 ? passId : token);
        }
        if (listener != null) {
            listener.onLoginResult(ok ? 0 : -1, ok ? "" : "no account");
        }
    }

    public static void logout(ILoginListener listener) {
        LoginManager.getInstance(appContext).setLogined(false, null);
        if (listener != null) {
            listener.onLogoutResult(0, "", 0);
        }
    }

    public static void getChatSession(Context context, List<Integer> types, IGetSessionListener listener) {
        if (listener != null) {
            listener.onGetSessionResult(new ArrayList<ChatSession>());
        }
    }
}
