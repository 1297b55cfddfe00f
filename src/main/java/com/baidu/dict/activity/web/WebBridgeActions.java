package com.baidu.dict.activity.web;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.utils.WebViewJavascriptBridge;

import org.json.JSONException;

/**
 * What the web detail page does for the handlers its page calls on the JS bridge, by name of the
 * page's call: the work is {@link BridgeFunction}'s; the static calls need no page state, the
 * instance keeps the page's notification check and app foreground/background notice.
 */
public class WebBridgeActions {

    private final BridgeFunction bridgeFunction = new BridgeFunction();

    /** The user closes a page that asked to hear of it (interceptClose): the page is told. */
    public static void notifyClose(WebViewJavascriptBridge bridge) {
        if (bridge != null) {
            BridgeFunction.callJsClosePageByUser(bridge);
        }
    }

    public static void saveImage(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        BridgeFunction.saveImg(data, callback);
    }

    public static void handleDuToken(Context context, String data, WebViewJavascriptBridge.WVJBResponseCallback callback)
            throws JSONException {
        BridgeFunction.getDuToken(context, data, callback);
    }

    public static void getGrade(WebViewJavascriptBridge.WVJBResponseCallback callback) {
        BridgeFunction.getUseGrade(callback);
    }

    public static void updateScholarshipCount(String data) {
        BridgeFunction.updateScholarshipCount(data);
    }

    public static void share(Activity activity, String data) {
        BridgeFunction.share(activity, data);
    }

    public static void openMember() {
        BridgeFunction.openMember();
    }

    /** Answers the page's actScholarshipData call with the time left and the counts. */
    public static void replyScholarshipData(WebViewJavascriptBridge.WVJBResponseCallback callback) {
        BridgeFunction.notifyActScholarshipInfo(callback);
    }

    /** From now until the page closes, each scholarship start is pushed to the page. */
    public static void refreshScholarship(LifecycleOwner owner, WebViewJavascriptBridge bridge) {
        BridgeFunction.callJsActScholarshipData(owner, bridge);
    }

    public static void startLearning(Activity activity, String data) {
        BridgeFunction.openInteractiveCourse(activity, data);
    }

    public static void startPictureBook(Activity activity, String data) {
        BridgeFunction.openPictureBook(activity, data);
    }

    /** Until the page closes, the page hears when the app goes to the background and back. */
    public void bindScholarship(LifecycleOwner owner, WebViewJavascriptBridge bridge) {
        bridgeFunction.callNotifyAppStatus(owner, bridge);
    }

    /** The page's system_push call: checks (and asks for) the notification permission. */
    public void handleSystemPush(FragmentActivity activity, String data, WebViewJavascriptBridge bridge,
                                 WebViewJavascriptBridge.WVJBResponseCallback callback) {
        bridgeFunction.checkNotification(activity, data, bridge, callback);
    }
}
