/*
 * Shows a share sheet at the bottom of an Activity, with share-channel buttons, an optional image
 * preview, a copy-link row and a save-to-gallery row. Callers chain setShareConfig and the
 * callback setters before show(), because show() reads the config to decide whether to add the
 * preview and the copy-link row. A channel click runs shareType, which logs the click, fills in
 * default text for that channel and passes the config to ShareManager, then posts
 * SHARE_CLICK_EVENT on RxBus and dismisses. Subclasses can override addPreviewView, previewRatio
 * and the click hooks.
 */
package com.baidu.dict.share

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.baidu.dict.share.databinding.CommonShareViewBinding
import com.baidu.kc.imageloader.glide.BitmapTransformerFactory
import com.baidu.kc.permissions.KsPermissions
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.share.ShareActionType
import com.baidu.kc.share.ShareContentFactory
import com.baidu.kc.share.ShareManager
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.FileUtils
import com.baidu.kc.tools.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding4.view.clicks
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * The views and click listeners are built during construction, so binding exists before any setter
 * or show() runs.
 */
open class ShareDialog(val activity: Activity) : Dialog(activity, R.style.ShareDialog) {

  private lateinit var binding: CommonShareViewBinding

  /**
   * Stays null until setShareConfig is called; show treats null as no preview and no copy-link
   * row, and shareType falls back to a fresh ShareConfig.
   */
  private var shareConfig: ShareConfig? = null
  /**
   * Called with the channel name when ShareManager reports a result, and with "savePic" after an
   * attempted save.
   */
  var mShareResultCallback: ((success: Boolean, shareTo: String) -> Unit)? = null

  /**
   * Called on every channel click, and with "savePic" on every save click, even when there is no
   * image to save.
   */
  var mShareOnclickCallback: ((shareTo: String) -> Unit)? = null
  private val logger: Logger

  init {
    logger = Logger().setModule(StatisticsModule.DICT_SHARE)
    initView()
    addListener()
  }

  override fun show() {
    // The preview is built here rather than in init, so it reflects a config set after
    // construction; true means an ImageView was added to the container.
    val addPreviewView = addPreviewView(binding.sharePreviewCon)
    if (addPreviewView) {
      binding.sharePreviewConGroup.visibility = View.VISIBLE
      // The default previewRatio is -1, so this step runs only for subclasses; ConstraintLayout
      // reads a string such as "0.75" as width divided by height.
      if (previewRatio() > 0) {
        val layoutParams = binding.sharePreviewCon.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
          layoutParams.dimensionRatio = previewRatio().toString()
        }
      }
      val window = window
      if (window != null) {
        val attrs = window.attributes
        // With a preview, the dialog height becomes the screen height minus the status bar,
        // instead of the WRAP_CONTENT set in initView.
        attrs.height = ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusBarHeight(
            activity)
        window.setWindowAnimations(0)
      }
      binding.titleSavePhoto.visibility = View.VISIBLE
    } else {
      binding.sharePreviewConGroup.visibility = View.GONE
    }

    // Hidden when there is no config or its url is null or empty, because there would be nothing
    // to copy.
    binding.shareCopyUrl.visibility =
      if (shareConfig?.url.isNullOrEmpty()) View.GONE else View.VISIBLE

    // When the Activity is finishing or destroyed, the dialog is not shown and no view event is
    // logged.
    if (!activity.isFinishing && !activity.isDestroyed) {
      super.show()
      logger.setValue("shareDialog").logView()
    }
  }

  /**
   * Returns false and leaves the container untouched when there is no config, the preview flag is
   * off or the image is empty. Otherwise it adds a full-size ImageView and starts an asynchronous
   * Glide load with a center crop and 9dp rounded corners. It returns true before the load
   * finishes.
   */
  open fun addPreviewView(previewCon: ViewGroup): Boolean {
    val shareConfig = shareConfig ?: return false
    if (!shareConfig.isPreviewImg || shareConfig.image.isNullOrEmpty()) {
      return false
    }
    val image = ImageView(activity)
    image.scaleType = ImageView.ScaleType.FIT_CENTER
    previewCon.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    Glide.with(image.context)
        .load(shareConfig.image)
        .transform(
            CenterCrop(),
            BitmapTransformerFactory.RoundTransformation(
                DisplayUtils.dp2px(
                    activity, 9f
                )
            )
        )
        .listener(object : RequestListener<Drawable?> {
          // Returning false lets Glide go on to notify the target of the failure; the container
          // keeps its layout size.
          override fun onLoadFailed(e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean): Boolean {
            return false
          }

          override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
          ): Boolean {
            // fit the preview container to the loaded image's aspect ratio
            val imageW = resource?.intrinsicWidth ?: 0
            // A null resource gives 0 here, which skips the resize below.
            val imageH = resource?.intrinsicHeight?.toFloat() ?: 0f
            val viewH: Float = previewCon.height.toFloat()
            // A container that has not been laid out yet has height 0, so no resize happens on
            // that pass.
            if (viewH != 0f && imageH != 0f) {
              // Shrinks whichever side has room to spare. Example: a 600x400 container (1.5) and a
              // 300x400 image (0.75) set the width to 300; a 300x400 container and a 600x400 image
              // set the height to 200.
              if (previewCon.width / viewH > imageW / imageH) {
                previewCon.layoutParams.width = (viewH * imageW / imageH).toInt()
              } else if (imageW != 0) {
                previewCon.layoutParams.height = (previewCon.width * imageH / imageW).toInt()
              }
            }
            return false
          }
        })
        .into(image)
    return true
  }

  /**
   * Starts the share first, then reports the click under the name ShareType maps the action to.
   */
  open fun onClickShareMenu(shareActionType: ShareActionType) {
    shareType(shareActionType)
    mShareOnclickCallback?.invoke(ShareType.getShareType(shareActionType))
  }

  /**
   * The save runs only when the config has an image path, and its outcome goes to the result
   * callback as "savePic".
   */
  open fun onClickSave() {
    this.shareConfig?.image?.let {
      val ok = clickSavePhoto(it)
      mShareResultCallback?.invoke(ok, "savePic")
    }
    mShareOnclickCallback?.invoke("savePic")
  }

  /**
   * By default this only closes the dialog; subclasses can override it.
   */
  open fun onShareTextBtnClicked() {
    dismiss()
  }

  fun setShareText(text: String) {
    binding.shareText.text = text
  }

  /**
   * Returns this so calls can be chained; it must be called before show() to affect the preview
   * and the copy-link row.
   */
  fun setShareConfig(shareConfig: ShareConfig): ShareDialog {
    this.shareConfig = shareConfig
    return this
  }

  fun setResultCallback(callback: (success: Boolean, shareTo: String) -> Unit): ShareDialog {
    mShareResultCallback = callback
    return this
  }

  fun setClickCallback(callback: (shareTo: String) -> Unit): ShareDialog {
    mShareOnclickCallback = callback
    return this
  }

  /**
   * Any value that is not positive keeps the ratio set in the layout.
   */
  open fun previewRatio() = -1f;

  /**
   * The window fills the width, sits at the bottom start, wraps its content and dims what is
   * behind it by half; the back key or a touch outside closes it.
   */
  private fun initView() {
    binding = CommonShareViewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    val window = window
    if (window != null) {
      val wl = window.attributes
      wl.width = WindowManager.LayoutParams.MATCH_PARENT
      wl.height = WindowManager.LayoutParams.WRAP_CONTENT
      wl.gravity = Gravity.START or Gravity.BOTTOM
      wl.dimAmount = 0.5f
    }
  }

  private fun addListener() {
    setShareListener(binding.titleWeixin, ShareActionType.WECHAT_SESSION)
    setShareListener(binding.titlePengyouquan, ShareActionType.WECHAT_TIMELINE)
    setShareListener(binding.titleQq, ShareActionType.QQ)
    setShareListener(binding.titleQqzone, ShareActionType.QZONE)
    setShareListener(binding.titleWeibo, ShareActionType.WEIBO)
    setShareListener(binding.shareCopyUrl, ShareActionType.COPY_URL)

    // Does nothing when the Activity is not a FragmentActivity. If both storage permissions are
    // held, the image is saved at once. Otherwise an explanation dialog is shown first, and the
    // save runs only from the granted callback.
    binding.titleSavePhoto.clicks().subscribe {
      if (activity is FragmentActivity) {
        val permissionManager = KsPermissions.getInstance()
        if (permissionManager.hasSelfPermissions(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
          onClickSave()
        } else {
          val builder = AlertDialog.Builder(activity, R.style.PermissionDialog)
          builder.setTitle(R.string.permission_storage_title)
              .setMessage(R.string.permission_storage_msg)
              .setPositiveButton("继续") { _, _ ->
                KsPermissions.getInstance().requestPermissions(activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE), object : KsPermissions.OnRequestPermissionCallback {
                  override fun onPermissionGranted() {
                    onClickSave()
                  }
                })
              }
              .setNegativeButton(R.string.share_cancel) { dialog, _ -> dialog.dismiss() }
              .setCancelable(false)
              .show()
              .getButton(AlertDialog.BUTTON_NEGATIVE)
              .setTextColor(Color.GRAY)
        }
      }
    }

    binding.shareText.clicks().subscribe {
      onShareTextBtnClicked()
    }
  }

  private fun setShareListener(imageView: View, shareActionType: ShareActionType) {
    // Order on each click: start the share, broadcast the click, then close the dialog.
    imageView.clicks().subscribe {
      onClickShareMenu(shareActionType)
      shareUserBehavior()
      dismiss()
    }
  }

  // 通过 RxBus 广播分享点击事件
  internal fun shareUserBehavior() {
    // Posts only the key and no payload, so subscribers can tell this event apart only by
    // SHARE_CLICK_EVENT.
    RxBus.getDefault().postKey(SHARE_CLICK_EVENT)
  }

  /**
   * 记录点击并按分享渠道补全默认文案后分享
   */
  private fun shareType(shareActionType: ShareActionType) {
    // When a config has been set, the defaults below are written into that same object, so they
    // stay for later shares from this dialog.
    val config = shareConfig ?: ShareConfig()
    when (shareActionType) {
      ShareActionType.WECHAT_SESSION -> {
        Statistics.logClick(Logger().setParentLogger(logger).setValue("wechat"))
        if (config.content.isNullOrEmpty()) config.content = "字海词典"
      }
      ShareActionType.WECHAT_TIMELINE -> {
        Statistics.logClick(Logger().setParentLogger(logger).setValue("wechatcircle"))
        if (config.content.isNullOrEmpty()) config.content = "字海词典"
      }
      // QQ gets no default content; the config goes out as it was given.
      ShareActionType.QQ -> {
        Statistics.logClick(Logger().setParentLogger(logger).setValue("qq"))
      }
      ShareActionType.QZONE -> {
        Statistics.logClick(Logger().setParentLogger(logger).setValue("qqzone"))
        if (config.content.isNullOrEmpty()) config.content = "字海词典，更懂汉语，更懂你~"
        // Qzone is the only channel that also gets a default title.
        if (config.title.isNullOrEmpty()) config.title = "字海词典"
      }
      ShareActionType.WEIBO -> {
        Statistics.logClick(Logger().setParentLogger(logger).setValue("weibo"))
        if (config.content.isNullOrEmpty()) config.content = "字海词典，更懂汉语，更懂你~"
      }
      // Copies the url to the clipboard, shows a toast and logs the click, then returns before
      // doShare. ShareManager is never called for this action, so the result callback does not
      // fire.
      ShareActionType.COPY_URL -> {
        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("label", config.url)
        cmb.setPrimaryClip(clipData)
        ToastHelper.shortToast(activity, R.string.lib_copy_success)
        Statistics.logClick(Logger().setParentLogger(logger).setValue("copyUrl"))
        return
      }
      else -> {}
    }
    doShare(shareActionType, config)
  }

  private fun doShare(shareActionType: ShareActionType, config: ShareConfig) {
    val builder = ShareContentFactory.Builder(activity)
        .shareUrl(config.url)
        .picUrl(config.image)
        .title(config.title)
        .content(config.content)
    // Registered on ShareManager.get() before each share, so the result reaches this dialog's
    // callback with the channel name mapped by ShareType; a success toast is shown only when the
    // share succeeds.
    ShareManager.get().setShareResultCallback { success, shareType ->
      mShareResultCallback?.invoke(success, ShareType.getShareType(shareType))
      if (success) {
        ToastHelper.shortToast(activity, R.string.lib_share_success)
      }
    }
    ShareManager.get().share(activity, builder.build(), shareActionType)
  }

  /**
   * 保存图片到相册
   */
  private fun clickSavePhoto(imagePath: String): Boolean {
    try {
      val values = ContentValues()
      values.put(MediaStore.Images.Media.DISPLAY_NAME, "dict_" + System.currentTimeMillis())
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
      val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

      if (null != uri) {
        // 有了uri后写个流数据到改路径
        val outputStream = activity.contentResolver.openOutputStream(uri)
        val file = File(imagePath)
        FileUtils.copyStream(FileInputStream(file), outputStream)
        ToastHelper.shortToast(context, "保存成功")
        return true
      } else {
        return false
      }
    } catch (e: IOException) {
      e.printStackTrace()
      ToastHelper.shortToast(context, "保存失败")
    }
    return false
  }

  companion object {
    /**
     * The RxBus key posted by shareUserBehavior; subscribers listen for this value.
     */
    const val SHARE_CLICK_EVENT = 106
  }
}
