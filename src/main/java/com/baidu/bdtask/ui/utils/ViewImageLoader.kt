/*
 * Loads an image from a URL into a view. It checks the URL, the view and the service manager in
 * that order, calling errorAction and returning at the first one that is missing, then hands the
 * request to the image service with an ImageViewLoadCallback.
 */
package com.baidu.bdtask.ui.utils

import android.view.View
import com.baidu.bdtask.BDPTask

object ViewImageLoader {
    fun loadImage(url: String?, view: View?) {
        loadImage(url, view, { }, { })
    }

    fun loadImage(
        url: String?, view: View?,
        nextAction: () -> Unit,
        errorAction: () -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            errorAction()
            return
        }
        if (view == null) {
            errorAction()
            return
        }
        val serviceManager = BDPTask.instance.serviceManager
        if (serviceManager == null) {
            errorAction()
            return
        }
        // The URL was checked as non-null and non-empty above, so the !! here cannot throw.
        serviceManager.imageService.loadImageWithURL(
            url!!,
            ImageViewLoadCallback(errorAction, view, nextAction, serviceManager)
        )
    }
}
