/*
 * Stand-in for the image loader of Baidu's cloud SDK (com.baidu.cloudsdk), which is not available
 * here: the listener type the loader reports to.
 */
package com.baidu.cloudsdk.common.imgloader;

import android.graphics.Bitmap;

public class AsyncImageLoader {
    public interface IAsyncImageLoaderListener {
        /** The loaded bitmap, or null when the image could not be read. */
        void onComplete(Bitmap bitmap);
    }
}
