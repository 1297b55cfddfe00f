package com.baidu.dict.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.kc.imageloader.glide.FastBlur;

/**
 * Blurred backgrounds: a blurred copy of a bitmap, or of what the activity's window shows now
 * (drawn at a quarter of its size, blurred, for a frosted overlay).
 */
public class FastBlurUtility {
    private static final int SCALE = 4;
    private static final int WINDOW_RADIUS = 10;

    /** The window's current content, blurred; null when the window has no size yet. */
    public static Bitmap getBlurBackgroundDrawer(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap small = Bitmap.createBitmap(Math.max(1, width / SCALE), Math.max(1, height / SCALE),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        return FastBlur.blur(small, WINDOW_RADIUS, true);
    }

    /** A blurred copy of bitmap; the bitmap itself stays as it is. */
    public static Bitmap getBlurBackgroundDrawer(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        return FastBlur.blur(bitmap, radius, false);
    }
}
