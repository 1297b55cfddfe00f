/*
 * Forwards the bitmap delivered by an AsyncImageLoader completion callback to
 * _lambda$setupViews$0$ImageCropActivity on the activity given at construction.
 */
package com.baidu.kc.login;

import android.graphics.Bitmap;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader;

/** Hands the loaded bitmap to the crop activity. */
public final class ImageCropLoadListener implements AsyncImageLoader.IAsyncImageLoaderListener {
    /**
     * Strong reference, kept for as long as the loader holds this listener.
     */
    public final ImageCropActivity activity;

    public ImageCropLoadListener(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override
    public final void onComplete(Bitmap bitmap) {
        this.activity._lambda$setupViews$0$ImageCropActivity(bitmap);
    }
}
