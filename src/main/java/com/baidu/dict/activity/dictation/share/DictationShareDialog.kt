/*
 * Shows the dictation summary's share dialog, whose preview is inflated from a data-bound layout,
 * and turns that preview into a share image only when the user first shares or saves.
 * addPreviewView inflates the layout and binds the view model. The first share or save click
 * screenshots the bound root, saves the image with ShareUtils and caches the resulting config, so
 * later clicks reuse it. If the screenshot fails, the parent handler still runs without a config.
 */
package com.baidu.dict.activity.dictation.share

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutDictationShareDialogBindingImpl
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.share.ShareDialog
import com.baidu.dict.utils.ShareUtils
import com.baidu.kc.share.ShareActionType
import com.baidu.rp.lib.util.ImageUtil

/**
 * 听写总结页面的分享弹框
 * @props activity 弹框对应的宿主Acitivity
 * @props viewModel 当前弹框对应的viewModel
 */
class DictationShareDialog(activity: Activity, val viewModel: DictationShareDialogViewModel
): ShareDialog(activity) {

    /**
     * Set only by addPreviewView; createShareInfo screenshots its root, so it stays null until the
     * preview is inflated.
     */
    private var binding: LayoutDictationShareDialogBindingImpl? = null

    /**
     * Cached config; once set, later share or save clicks skip taking another screenshot.
     */
    private var shareConfig: ShareConfig? = null

    init {
        // The bottom text button is labelled cancel, and onShareTextBtnClicked makes it simply
        // dismiss the dialog.
        this.setShareText("取消")
    }

    override fun onClickShareMenu(shareType: ShareActionType) {
        shareConfig?.let {
            super.onClickShareMenu(shareType)
        } ?: run {
            // On a failed screenshot nothing is cached and the parent handler still runs, so the
            // next click tries again.
            createShareInfo()?.let {
                this.shareConfig = it
                this.setShareConfig(it)
            }
            super.onClickShareMenu(shareType)
        }
    }

    override fun onClickSave() {
        shareConfig?.let {
            super.onClickSave()
        } ?: run {
            createShareInfo()?.let {
                this.shareConfig = it
                this.setShareConfig(it)
            }
            super.onClickSave()
        }
    }

    override fun onShareTextBtnClicked() {
        dismiss()
    }

    /**
     * 添加preview view
     *
     * 实现类负责inflate，并且返回true表示添加view成功
     */
    override fun addPreviewView(previewCon: ViewGroup): Boolean {
        // Passing true for attachToRoot adds the inflated view to previewCon directly, which is
        // why the method can report success.
        val binding = DataBindingUtil.inflate<LayoutDictationShareDialogBindingImpl>(
                LayoutInflater.from(previewCon.context),
                R.layout.layout_dictation_share_dialog,
                previewCon,
                true)
        this.binding = binding
        binding?.viewModel = viewModel
        binding?.executePendingBindings()
        return true
    }

    private fun createShareInfo(): ShareConfig? {
        var preview: Bitmap? = null
        try {
            // Any exception is only printed, leaving preview null so the method returns null.
            preview = ImageUtil.takeScreenShot(binding?.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (null != preview) {
            // The config carries the saved file path, not the bitmap itself.
            val imgPath = ShareUtils.saveImageData(context, preview)
            val shareConfig = ShareConfig()
            shareConfig.content = "百度汉语，更懂汉语，更懂你~"
            shareConfig.image = imgPath
            return shareConfig
        }
        return null
    }

    override fun previewRatio(): Float {
        return 0.68f
    }
}
