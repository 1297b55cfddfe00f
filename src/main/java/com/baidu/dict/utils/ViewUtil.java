/*
 * Static helpers for views: a check for an empty adapter, setting a view's height, running a
 * script in a WebView by the route the API level allows, and building images by scaling bitmaps to
 * screen width and drawing them onto one canvas. The methods share no state.
 */
package com.baidu.dict.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;

public class ViewUtil {

    /**
     * Returns true when the view, its adapter or the adapter's items are missing, so callers
     * handle all three cases the same way.
     */
    public static boolean isEmpty(AdapterView<? extends Adapter> mAdapterView) {
        return  (mAdapterView == null || mAdapterView.getAdapter() == null
                || mAdapterView.getAdapter().getCount() <= 0) ;
    }

    public static void setHeight(View view, int height) {
        // Zero and negative heights are ignored, so MATCH_PARENT and WRAP_CONTENT, both negative,
        // cannot be set through this method.
        if (height <= 0) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
        } else {
            // With no existing params, the current width is used, which is 0 before the view has
            // been laid out.
            params = new ViewGroup.LayoutParams(view.getWidth(), height);
        }

        view.setLayoutParams(params);
        view.invalidate();
    }

    public static void loadJs(WebView webView, String url) {

        if (webView == null || url == null) {
            return;
        }

        try {
            // evaluateJavascript exists only from KITKAT (API 19), so older devices fall back to
            // loadUrl with a javascript: URL.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                loadJsBase(webView, url);
            } else {
                loadJs19(webView, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadJsBase(WebView webView, String url) {
        String assertUrl = url;
        // The scheme is added only when it is missing: "foo()" becomes "javascript:foo()", while
        // "javascript:foo()" is left as it is.
        if (!assertUrl.startsWith("javascript:")) {
            assertUrl = "javascript:" + assertUrl;
        }
        webView.loadUrl(assertUrl);
    }

    public static void loadJs19(WebView webView, String url) {

        String assertUrl = url;
        if (!assertUrl.startsWith("javascript:")) {
            assertUrl = "javascript:" + assertUrl;
        }
        webView.evaluateJavascript(assertUrl, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                L.d(value);
            }
        });
    }

    public static Bitmap getShareImage(Bitmap topBmp, Bitmap descBmp) {

        int screenW = DisplayUtil.getScreenWidth();

        if (topBmp.getWidth() != screenW) {
            // Scales to the screen width while keeping the aspect ratio; for example, a 540x960
            // bitmap on a 1080-wide screen gets a ratio of 2 and becomes 1080x1920.
            float ratio = ((float) screenW) / topBmp.getWidth();
            int targetH = (int) (topBmp.getHeight() * ratio);
            topBmp = Bitmap.createScaledBitmap(topBmp, screenW, targetH, false);
        }

        // Cuts 25dp from both the top and the bottom of the scaled top bitmap, which must be
        // taller than 50dp in pixels or createBitmap throws.
        Bitmap shareBmp = Bitmap.createBitmap(topBmp, 0, DisplayUtil.dip2px(25), topBmp.getWidth(), topBmp.getHeight() - DisplayUtil.dip2px(50));

        Bitmap drawBmp = Bitmap.createBitmap(screenW, shareBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawBmp);
        canvas.translate(0, 0);
        canvas.save();
        canvas.drawBitmap(shareBmp, 0, 0, null);

        if (descBmp.getWidth() != screenW) {
            float ratio = ((float) screenW) / descBmp.getWidth();
            int targetH = (int) (descBmp.getHeight() * ratio);
            descBmp = Bitmap.createScaledBitmap(descBmp, screenW, targetH, false);
        }
        int descH = descBmp.getHeight();
        // The canvas is only as tall as the cropped top image, so the description is drawn over
        // that image's lower part rather than below it.
        canvas.translate(0, drawBmp.getHeight() - descH);
        canvas.drawBitmap(descBmp, 0, 0, null);

        Bitmap target = ImageUtil.scaleBitmap(drawBmp, 800, 1300, false);
        return target;
    }

    /**
     * 将两张图片缩放到屏幕宽度后上下拼接
     */
    public static Bitmap mergeBitmap(Bitmap first, Bitmap second) {

        int screenW = DisplayUtil.getScreenWidth();
        // Heights stay floats until scaling; for example, a 720x100 image on a 1080 screen becomes
        // 1080x150. The canvas height truncates the float sum, so it can be one pixel taller than
        // the two scaled bitmaps together.
        float firstDestHeight = first.getHeight() * (screenW / ((float) first.getWidth()));
        float secondDestHeight = second.getHeight() * (screenW / ((float) second.getWidth()));
        first = Bitmap.createScaledBitmap(first, screenW, (int) firstDestHeight, false);
        second = Bitmap.createScaledBitmap(second, screenW, (int) secondDestHeight, false);
        Bitmap result = Bitmap.createBitmap(first.getWidth(), (int) (firstDestHeight + secondDestHeight), first.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, new Matrix(), null);
        canvas.drawBitmap(second, 0, (int) firstDestHeight, null);

        return result;
    }

}
