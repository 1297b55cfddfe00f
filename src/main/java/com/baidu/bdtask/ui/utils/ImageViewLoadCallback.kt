/*
 * Receives the image service's result and applies it on the UI thread. A bitmap becomes the image
 * of an ImageView or, for any other view, its background drawable, and nextAction runs afterwards;
 * a failure is posted as an ImageErrorRunnable.
 */
package com.baidu.bdtask.ui.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.baidu.bdtask.framework.service.Service
import com.baidu.bdtask.framework.service.image.ImageLoadCallback
import com.baidu.bdtask.framework.utils.UiThreadUtil

class ImageViewLoadCallback(
    val errorAction: () -> Unit,
    val view: View,
    val nextAction: () -> Unit,
    val service: Service
) : ImageLoadCallback {
    class BitmapSetRunnable(
        private val callback: ImageViewLoadCallback,
        private val bitmap: Bitmap
    ) : Runnable {
        override fun run() {
            // The bitmap may be recycled between the load and this UI-thread run; in that case
            // errorAction runs instead and the view is left untouched.
            if (bitmap.isRecycled) {
                callback.errorAction.invoke()
                return
            }
            if (callback.view is ImageView) {
                callback.view.setImageBitmap(bitmap)
                callback.nextAction.invoke()
            } else {

                // Views that are not ImageViews get the bitmap as a background drawable built with
                // the application context's resources.
                callback.view.background =
                    BitmapDrawable(callback.service.envService.appContext.resources, bitmap)
                callback.nextAction.invoke()
            }
        }
    }

    override fun onSucceed(bitmap: Bitmap) {
        UiThreadUtil.runOnUiThread(
            BitmapSetRunnable(
                this,
                bitmap
            )
        )
    }

    override fun onError() {
        UiThreadUtil.runOnUiThread(ImageErrorRunnable(this))
    }
}
