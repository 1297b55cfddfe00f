/*
 * Stand-in for the image loader of Baidu's cloud SDK (com.baidu.cloudsdk), which is not available
 * here. It decodes a local image (content or file Uri) off the main thread, scaled down to at most
 * the set number of pixels, and hands it to the listener on the main thread. Nothing is cached.
 */
package com.baidu.cloudsdk.common.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    private int maxNumOfPixels = -1;

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /** Drops cached images; this loader keeps none. */
    public static void clean() {
    }

    public void setMaxNumOfPixels(int maxNumOfPixels) {
        this.maxNumOfPixels = maxNumOfPixels;
    }

    public void loadImage(Context context, Uri uri, AsyncImageLoader.IAsyncImageLoaderListener listener) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = decode(appContext, uri);
            main.post(() -> listener.onComplete(bitmap));
        }, "ImageManager").start();
    }

    private Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            if (maxNumOfPixels > 0 && bounds.outWidth > 0 && bounds.outHeight > 0) {
                while ((long) (bounds.outWidth / options.inSampleSize) * (bounds.outHeight / options.inSampleSize)
                        > maxNumOfPixels) {
                    options.inSampleSize *= 2;
                }
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
