/*
 * Wraps UfoSDK: init and setUser forward values to the SDK, each feedback method gets an Intent
 * from the SDK and launches it through startActivity, and the screenshot helpers render a view
 * into a JPEG sent as Base64 text to the screenshot feedback screen.
 */
package com.baidu.kc.ufo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.baidu.ufosdk.UfoSDK;

import java.io.ByteArrayOutputStream;

public class UFOManager {

    /**
     * 初始化
     */
    public static void init(Context context) {
        init(context, "");
    }

    /**
     * 初始化
     */
    public static void init(Context context, String baiduCuid) {
        UfoSDK.init(context);
        // A null or empty CUID leaves the SDK CUID unset.
        if (!TextUtils.isEmpty(baiduCuid)) {
            UfoSDK.setBaiduCuid(baiduCuid);
        }
    }

    /**
     * 设置User信息（用户名 +ID）
     */
    public static void setUser(String name, String id) {
        // Both must be non-empty; otherwise neither is sent to the SDK.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)) {
            UfoSDK.setUserName(name);
            UfoSDK.setUserId(id);
        }
    }

    /**
     * 打开某页面
     */
    public static void startActivity(Context context, Intent intent) {
        // An Activity can start the intent in its own task; any other context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            // setFlags replaces any flags the intent already had.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 意见反馈
     */
    public static void feedbackUserCenter(Context context) {
        Intent intent = UfoSDK.getStartFaqIntent(context);
        startActivity(context, intent);
    }

    /**
     * 意见反馈
     */
    public static void feedbackUserCenter(Context context, int defaultFaqId) {
        // The same defaultFaqId is passed as both of the SDK's id arguments.
        Intent intent = UfoSDK.getStartFaqIntent(context, defaultFaqId, defaultFaqId);
        startActivity(context, intent);
    }

    /**
     * 提交带截屏的反馈
     */
    public static void feedbackWithScreenShot(Context context, View rootView, int requestId) {
        String base64Screenshot = getBase64Screenshot(rootView);
        // An empty string means nothing was captured, so no feedback screen is opened.
        if (!TextUtils.isEmpty(base64Screenshot)) {
            Intent intent = UfoSDK.getCaptureScreenAndFeedback(context, base64Screenshot, requestId);
            startActivity(context, intent);
        }
    }

    /**
     * 对 View 进行截屏并传成base64
     */
    public static String getBase64Screenshot(View v) {
        Bitmap bmp = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A null view throws here; the exception is caught and an empty string is returned.
            v.setDrawingCacheEnabled(true);
            bmp = v.getDrawingCache();
            // Quality 30 keeps the JPEG small; compression has to happen before the cache is
            // switched off.
            if (bmp != null) {
                //压缩大小
                bmp.compress(Bitmap.CompressFormat.JPEG, 30, out);
            }
            v.setDrawingCacheEnabled(false);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        // Bytes written before any exception are still encoded; with none, the result is empty.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static String getBase64Screenshot(Activity activity) {
        Bitmap bmp = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The decor view covers the whole window; the other steps match the View version.
            View v = activity.getWindow().getDecorView();
            v.setDrawingCacheEnabled(true);
            bmp = v.getDrawingCache();
            if (bmp != null) {
                //压缩大小
                bmp.compress(Bitmap.CompressFormat.JPEG, 30, out);
            }
            v.setDrawingCacheEnabled(false);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
