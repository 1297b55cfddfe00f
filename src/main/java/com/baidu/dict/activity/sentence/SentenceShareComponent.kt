/*
 * Share dialog whose preview shows the sentence through a data-bound layout. On the first share or
 * save click, it screenshots that preview, saves the image and installs a ShareConfig with fixed
 * text and the image path. The config is cached in shareConfig, so later clicks reuse the same
 * image without a new capture. If the screenshot throws or returns null, no config is set and the
 * base handler still runs.
 */
package com.baidu.dict.activity.sentence

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.dict.databinding.ViewSentenceDetailShareBinding
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.share.ShareDialog
import com.baidu.dict.utils.ShareUtils
import com.baidu.kc.share.ShareActionType
import com.baidu.rp.lib.util.ImageUtil

class SentenceShareComponent(context: Activity, private val model: SentenceBaseViewModel)
    : ShareDialog(context) {

    private var binding: ViewSentenceDetailShareBinding? = null

    private var shareConfig: ShareConfig? = null

    override fun onClickShareMenu(shareType: ShareActionType) {
        if (shareConfig != null) {
            super.onClickShareMenu(shareType)
            return
        }
        createShareInfo()?.let {
            shareConfig = it
            super.setShareConfig(it)
        }
        super.onClickShareMenu(shareType)
    }

    override fun onClickSave() {
        if (shareConfig != null) {
            super.onClickSave()
            return
        }
        createShareInfo()?.let {
            shareConfig = it
            super.setShareConfig(it)
        }
        super.onClickSave()
    }

    override fun previewRatio() = 0.68f

    override fun addPreviewView(previewCon: ViewGroup): Boolean {
        // Passing true attaches the inflated view to previewCon. Its root is what createShareInfo
        // later captures, so a share before this inflation passes a null view to the screenshot.
        binding = ViewSentenceDetailShareBinding.inflate(LayoutInflater.from(context), previewCon, true)
        binding?.model = model
        binding?.layoutLogo?.visibility = View.VISIBLE
        return true
    }

    private fun createShareInfo(): ShareConfig? {
        var bitmap: Bitmap? = null
        try {
            // A capture failure is only logged; bitmap stays null, and the method returns null so
            // no config is cached.
            bitmap = ImageUtil.takeScreenShot(binding?.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (bitmap != null) {
            val imagePath = ShareUtils.saveImageData(context, bitmap)
            val config = ShareConfig()
            config.content = "示例词典，更懂汉语，更懂你~"
            config.image = imagePath
            return config
        }
        return null
    }

}
