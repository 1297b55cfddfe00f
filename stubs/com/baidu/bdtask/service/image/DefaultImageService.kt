// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.service.image

import android.graphics.BitmapFactory
import android.net.Uri
import com.baidu.bdtask.framework.service.image.ImageLoadCallback
import com.baidu.bdtask.framework.service.image.ImageService

/** Loads images from local files (a path or a file: URL); anything else, and an undecodable file, is an error. */
class DefaultImageService : ImageService {
    override fun loadImageWithURL(url: String, callback: ImageLoadCallback) {
        val uri = Uri.parse(url)
        val path = when (uri.scheme) {
            null -> url
            "file" -> uri.path
            else -> null
        }
        val bitmap = path?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) callback.onSucceed(bitmap) else callback.onError()
    }
}
