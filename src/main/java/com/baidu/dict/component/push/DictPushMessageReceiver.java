/*
 * Receives push service callbacks and turns notification events into in-app navigation. Bind
 * results are copied into YunPushManager's static fields so other code can read the app id, user
 * id and channel id; unbind and tag callbacks only log. Passthrough messages and notifications are
 * logged, and their custom content, when present, is parsed as JSON: an arrival may route to a
 * url_arrived address, and a click builds a deep link from scheme or schema and either starts it
 * as an intent or hands it to RouterUtils. Each method first offers its call to the static $ic
 * interceptor and returns at once when that yields a non-null result, and logging is gated by
 * loggerEnable, set from AppConfig.isDebug at class load.
 */
package com.baidu.dict.component.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.push.YunPushManager;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述:百度推送自定义接收器
 */

public class DictPushMessageReceiver extends PushMessageReceiver {
    /**
     * Log tag passed to every KLogger call in this class.
     */
    public static final String TAG = "DictPushMessageReceiver";

    /**
     * Checked by each callback before logging; it is assigned only in the static block, and only
     * when no interceptor took over class initialization, so it follows the debug build flag.
     */
    public static Boolean loggerEnable;
    /**
     * When non-null, each method and the constructor hand their call to this interceptor first,
     * and a method returns early if it gives back a result.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Titan hotfix hook: a patch may take over the static initialization
        boolean patched = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1401012365,
                    "Lcom/baidu/dict/component/push/DictPushMessageReceiver;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor handled initialization itself, so the post hook
                // runs and the default assignment of loggerEnable below is skipped.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1401012365,
                            "Lcom/baidu/dict/component/push/DictPushMessageReceiver;");
                    patched = true;
                }
            }
        }
        if (!patched) {
            loggerEnable = AppConfig.isDebug;
        }
    }

    public DictPushMessageReceiver() {
        super();
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            // Flag bit 1 means the interceptor supplies the constructor body, which then runs with
            // this instance bound as thisArg.
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    /**
     * 调用PushManager.startWork后，sdk将对push
     * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。 如果您需要用单播推送，需要把这里获取的channel id和user
     * id上传到应用server中，再调用server接口用channel id和user id给单个手机或者用户推送。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id。errorCode非0时为null
     * @param userId    应用user id。errorCode非0时为null
     * @param channelId 应用channel id。errorCode非0时为null
     * @param requestId 向服务端发起的请求id。在追查问题时有用；
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeCommon(1048576, this,
                new Object[]{context, errorCode, appid, userId, channelId, requestId}) != null) {
            return;
        }
        // These are stored even when errorCode is nonzero, so a failed bind overwrites earlier
        // values with whatever the service passes, which the parameter docs give as null.
        YunPushManager.appid = appid;
        YunPushManager.userId = userId;
        YunPushManager.channelId = channelId;

        if (loggerEnable) {
            KLogger.d(TAG, "onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId
                    + " channelId=" + channelId + " requestId=" + requestId);
            if (errorCode == 0) {
                KLogger.d(TAG, "绑定成功");
            }
        }
    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示解绑成功；非0表示失败。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLIL(1048583, this, context, errorCode, requestId) != null) {
            return;
        }
        if (loggerEnable) {
            KLogger.d(TAG, "onUnbind errorCode=" + errorCode + " requestId = " + requestId);
            if (errorCode == 0) {
                KLogger.d(TAG, "解绑成功");
            }
        }
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context      上下文
     * @param errorCode    错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param successTags  设置成功的tag
     * @param failTags     设置失败的tag
     * @param requestId    分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags,
            String requestId) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeCommon(1048582, this,
                new Object[]{context, errorCode, successTags, failTags, requestId}) != null) {
            return;
        }
        if (loggerEnable) {
            KLogger.d(TAG, "onSetTags errorCode=" + errorCode + " successTags=" + successTags
                    + " failTags=" + failTags + " requestId=" + requestId);
        }
    }

    /**
     * delTags() 的回调函数。
     *
     * @param context      上下文
     * @param errorCode    错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
     * @param successTags  成功删除的tag
     * @param failTags     删除失败的tag
     * @param requestId    分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags,
            String requestId) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeCommon(1048577, this,
                new Object[]{context, errorCode, successTags, failTags, requestId}) != null) {
            return;
        }
        if (loggerEnable) {
            KLogger.d(TAG, "onDelTags errorCode=" + errorCode + " successTags=" + successTags
                    + " failTags=" + failTags + " requestId=" + requestId);
        }
    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示列举tag成功；非0表示失败。
     * @param tags      当前应用设置的所有tag。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeLILL(1048578, this, context, errorCode, tags, requestId) != null) {
            return;
        }
        if (loggerEnable) {
            KLogger.d(TAG, "onListTags errorCode=" + errorCode + " tags=" + tags);
        }
    }

    /**
     * 接收透传消息的函数
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message, String customContentString, int type) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeLLLI(1048579, this, context, message, customContentString, type) != null) {
            return;
        }
        String messageString = "透传消息 onMessage=\"" + message + "\" customContentString=" + customContentString;
        if (loggerEnable) {
            KLogger.d(TAG, messageString);
        }

        //自定义内容获取方式，mykey对应透传消息推送时自定义内容中设置的键
        if (!TextUtils.isEmpty(customContentString)) {
            try {
                // A malformed customContentString throws JSONException here, which is printed and
                // otherwise ignored.
                JSONObject customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLLL(1048580, this, context, title, description,
                customContentString) != null) {
            return;
        }
        String notifyString = "通知到达 onNotificationArrived  title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        if (loggerEnable) {
            KLogger.d(TAG, notifyString);
        }

        if (!TextUtils.isEmpty(customContentString)) {
            try {
                JSONObject customJson = new JSONObject(customContentString);
                // isNull is true both when the key is absent and when it maps to JSON null, so
                // routing happens only for a real value.
                if (!customJson.isNull("url_arrived")) {
                    String urlArrived = customJson.getString("url_arrived");
                    // Navigation is triggered on arrival, before and independent of any click.
                    RouterUtils.router(context, urlArrived);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(final Context context, String title, String description, String customContentString) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLLL(1048581, this, context, title, description,
                customContentString) != null) {
            return;
        }
        String notifyString = "通知点击 onNotificationClicked title=\"" + title + "\" description=\"" + description
                + "\" customContent=" + customContentString;
        if (loggerEnable) {
            KLogger.d(TAG, notifyString);
        }
        // Default target used when the custom content gives no usable address; its from=push
        // parameter marks push as the source.
        String implicintUri = "baidudict://com.baidu.dict?from=push";
        boolean is_start_app = false;
        //自定义内容中的scheme(或schema)为跳转地址，start_app为1时直接启动
        if (!TextUtils.isEmpty(customContentString)) {
            try {
                JSONObject customJson = new JSONObject(customContentString);
                // optString returns an empty string for a missing key, so schema is consulted only
                // when scheme is absent or empty.
                String urlPush = customJson.optString("scheme");
                if (urlPush.isEmpty()) {
                    urlPush = customJson.optString("schema");
                }

                // An address of a single character is ignored and the default URI is kept.
                if (!TextUtils.isEmpty(urlPush) && !TextUtils.isEmpty(urlPush) && urlPush.length() > 1) {
                    //地址中没有from参数时追加from=push
                    if (!urlPush.contains("from=")) {
                        if (urlPush.contains("?")) {
                            implicintUri = urlPush.trim() + "&from=push";
                        } else {
                            implicintUri = urlPush.trim() + "?from=push";
                        }
                    } else {
                        implicintUri = urlPush.trim();
                    }
                }

                // optInt yields 0 when start_app is absent or not numeric, so only an explicit 1
                // selects the direct intent path; a JSON parse failure also leaves the routing
                // path selected.
                if (customJson.optInt("start_app",0) == 1) {
                    is_start_app = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //start_app为1：直接启动Intent，否则：常规路由跳转
        if (is_start_app) {
            Intent intent = null;
            try {
                // Parses the address as an intent URI; a URISyntaxException leaves intent null, so
                // nothing is started.
                intent = Intent.parseUri(implicintUri, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector and adding BROWSABLE makes the intent resolve
                // only through activities whose intent filters match it, not through a class named
                // inside the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                // A receiver context is not an activity, so NEW_TASK is needed for startActivity
                // to launch from here; setFlags also replaces any flags parsed from the URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            if (intent != null) {
                context.startActivity(intent);
            }
        } else {
            // The badge reset runs only on this routing branch, after navigation has been
            // requested.
            RouterUtils.router(context, implicintUri);
            clearHuaweiBadge(context);
        }
    }

    /**
     * Resets the launcher badge count for the splash activity to zero by calling change_badge on a
     * launcher content provider with the package, class and badgenumber extras. Any exception,
     * such as the provider being absent on the device, is printed and swallowed, so callers never
     * see a failure.
     */
    public static void clearHuaweiBadge(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65538, null, context) != null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", "com.baidu.dict");
            bundle.putString("class", "com.baidu.dict.activity.SplashActivity");
            bundle.putInt("badgenumber", 0); //该操作为这个华为用户清零badge未读数
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
