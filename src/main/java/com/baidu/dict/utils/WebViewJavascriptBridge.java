package com.baidu.dict.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a page's JavaScript and the app: the page registers and calls handlers on
 * {@code window.WebViewJavascriptBridge}; the app registers handlers ({@link #registerHandler}) the
 * page calls, and calls the page's handlers ({@link #callHandler}). Messages go page → app through
 * a JavaScript interface and app → page through evaluateJavascript, as JSON:
 * {@code {handlerName, data, callbackId}} for a call, {@code {responseId, responseData}} for an
 * answer. Handlers run on the main thread.
 */
public class WebViewJavascriptBridge {

    /** Name under which the app's side is added to the page. */
    public static final String INTERFACE_NAME = "WebViewJavascriptBridgeAndroid";

    /** The page's side: defines window.WebViewJavascriptBridge once and announces it. */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(msg,cb){if(cb){var id='cb_'+(++uid)+'_'+new Date().getTime();callbacks[id]=cb;msg.callbackId=id;}"
            + INTERFACE_NAME + ".send(JSON.stringify(msg));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){if(typeof data==='function'){cb=data;data=null;}"
            + "send({handlerName:name,data:data},cb);},"
            + "_handleMessageFromJava:function(json){var msg=JSON.parse(json);"
            + "if(msg.responseId){var cb=callbacks[msg.responseId];delete callbacks[msg.responseId];if(cb){cb(msg.responseData);}return;}"
            + "var respond=msg.callbackId?function(d){send({responseId:msg.callbackId,responseData:d});}:function(){};"
            + "var h=handlers[msg.handlerName];if(h){h(msg.data,respond);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    /** The answer a handler gives to the page. */
    public interface WVJBResponseCallback {
        void callback(String data);
    }

    /** A handler the page calls by name. */
    public interface WVJBHandler {
        void handle(String data, WVJBResponseCallback jsCallback) throws JSONException;
    }

    private final Context context;
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private long uniqueId = 0;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewJavascriptBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
    }

    /** Defines the page's side of the bridge in the page now shown. */
    public void loadJs() {
        evaluate(BRIDGE_JS);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    /** Calls the page's handler {@code handlerName}; its answer goes to {@code responseCallback}. */
    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        dispatchToPage(message);
    }

    private void dispatchToPage(JSONObject message) {
        // The page may have navigated since loadJs, so its side is defined again if missing.
        evaluate(BRIDGE_JS + "window.WebViewJavascriptBridge._handleMessageFromJava("
                + JSONObject.quote(message.toString()) + ");");
    }

    private void evaluate(final String script) {
        Runnable run = () -> webView.evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /** A message the page sent: a call of one of the app's handlers, or an answer to a call. */
    void handleMessageFromPage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                Object responseData = message.opt("responseData");
                callback.callback(responseData == null || responseData == JSONObject.NULL
                        ? null : responseData.toString());
            }
            return;
        }
        WVJBHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        WVJBResponseCallback responseCallback = responseData -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            dispatchToPage(response);
        };
        // What the page sent, or an empty string when it sent nothing (the handlers take a non-null string).
        Object data = message.opt("data");
        try {
            handler.handle(data == null || data == JSONObject.NULL ? "" : data.toString(), responseCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The app's side, added to the page as {@link #INTERFACE_NAME}. */
    public class JsInterface {
        @JavascriptInterface
        public void send(final String json) {
            mainHandler.post(() -> handleMessageFromPage(json));
        }
    }
}
