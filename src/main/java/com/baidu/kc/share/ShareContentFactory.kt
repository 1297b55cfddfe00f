/*
 * Builds share payloads for several targets from one set of values: a link URL, a title, a body
 * text and a picture path or URL. A caller sets these on the nested Builder, calls build, and then
 * asks the factory for the form a target needs: a Weibo status with an image list, a WeChat media
 * message, a QQ parameter Bundle or a plain-text chooser Intent. For WeChat,
 * loadSharedBitmapForWeChat runs first and fetches the thumbnail asynchronously, and its callback
 * then feeds createWeChatMessage. The values are fixed at construction, so each create method can
 * be called repeatedly.
 */
package com.baidu.kc.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log

import androidx.core.app.ShareCompat

import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.share.wechat.WeChatShareUtils
import com.baidu.kc.tools.utils.FileUtils
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList

/**
 * Instances come only from Builder.build. The Activity is used for resources, URI grants and the
 * chooser intent.
 */
class ShareContentFactory private constructor(
    private val context: Activity,
    @JvmField
    val shareUrl: String?,
    @JvmField
    val title: String?,
    @JvmField
    val content: String?,
    private val picUrl: String?
) {

    fun createWeiboStatus(): WeiboShareStatus = run {
        val picUrlList = arrayListOf<String>()
        // A null picUrl yields an empty image list rather than a list holding null.
        this@ShareContentFactory.picUrl?.also { picUrlList.add(it) }

        // Empty parts drop out together with their leading space. For example, title "A", content
        // "B" and URL "u" give "A B", then the fixed tag, then " u". With no title, the text
        // starts with a space before the content.
        val contentString =
            "${if (title.isNullOrEmpty()) "" else "$title"}" +
            "${if (content.isNullOrEmpty()) "" else " $content"}" +
            " #\u767e\u5ea6\u6c49\u8bed#" +
            "${if (shareUrl.isNullOrEmpty()) "" else " $shareUrl"}"

        WeiboShareStatus(
            contentString,
            picUrlList
        )
    }

    fun createWeChatMessage(thumBytes: ByteArray?, imgUrl: String?): WXMediaMessage = run {
        val msg = WXMediaMessage()
        // With no link URL, the message carries an image instead of a web page. imgUrl may be a
        // file path or a content URI.
        if (shareUrl.isNullOrEmpty()) {
            val imgObj = WXImageObject()
            // If the installed client accepts content paths and the path is not already a content
            // URI, the path becomes a FileProvider URI. The client package is then granted read
            // access so it can open a file private to this app. Otherwise the path is passed on as
            // given, including null.
            if (!imgUrl.isNullOrEmpty() &&
                WeChatShareUtils.isSupportContentPath(context) && !imgUrl.startsWith("content")) {
                val uri = FileUtils.toFileProvider(context, imgUrl)
                context.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                imgObj.setImagePath(uri.toString())
            } else {
                imgObj.setImagePath(imgUrl)
            }
            msg.mediaObject = imgObj
        } else {
            val webpageObj = WXWebpageObject()
            webpageObj.webpageUrl = shareUrl
            msg.mediaObject = webpageObj
        }
        msg.title = getTitle()
        msg.description = getContent()
        thumBytes?.also {
            msg.thumbData = thumBytes
        }
        msg
    }

    /**
     * With a null context nothing loads and the callback never fires. Without picUrl, the default
     * resource is used and the callback gets null as the image path. Otherwise it gets the
     * downloaded bytes together with picUrl.
     */
    fun loadSharedBitmapForWeChat(context: Context?, defaultResId: Int, callback: SharedBitmapForWechatCallback) {
        if (context != null) {
            if (picUrl.isNullOrEmpty()) {
                ImageLoaderHelper.instance.getByteArrayFromResId(context, defaultResId) {
                    val compressBitmapData = compressImage(it, WECHAT_IMAGE_MAX_BYTE_SIZE)
                    callback.onResult(compressBitmapData, null)
                }
            } else {
                ImageLoaderHelper.instance.getByteArrayFromUrl(context, picUrl) {
                    val compressBitmapData = compressImage(it, WECHAT_IMAGE_MAX_BYTE_SIZE)
                    callback.onResult(compressBitmapData, picUrl)
                }
            }
        }
    }

    /**
     * Input at or under maxCompressSize is returned unchanged. Larger input is decoded, scaled to
     * 120 by 120 regardless of aspect ratio, and re-encoded as JPEG. With the 32768-byte limit, a
     * 20,000-byte image comes back as is, while a 50,000-byte one comes back as thumbnail JPEG
     * bytes.
     */
    fun compressImage(originBytes: ByteArray, maxCompressSize: Int): ByteArray = run {
        var result = originBytes
        if (result.size > maxCompressSize) {
            val bitmap = BitmapFactory.decodeByteArray(result, 0, result.size)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var defaultQuality = 99
            val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, false)
            scaleBitmap.compress(Bitmap.CompressFormat.JPEG, defaultQuality, byteArrayOutputStream)
            // Lower the JPEG quality step by step until the thumbnail fits the size limit
            while (byteArrayOutputStream.toByteArray().size > maxCompressSize) {
                byteArrayOutputStream.reset()
                scaleBitmap.compress(Bitmap.CompressFormat.JPEG, defaultQuality, byteArrayOutputStream)
                defaultQuality--
            }

            // The scaled copy is recycled once its bytes are captured; the decoded original is
            // left to the garbage collector.
            scaleBitmap.recycle()
            result = byteArrayOutputStream.toByteArray()
            try {
                byteArrayOutputStream.close()
            } catch (e: IOException) {
                Log.e("SHARE_MANAGER", "compress image output stream close exception")
            }
        }
        result
    }

    interface SharedBitmapForWechatCallback {
        fun onResult(data: ByteArray?, imgUrl: String?)
    }

    /**
     * shareQzone true builds the Qzone bundle, which has a qzonePublish flag and an imageUrl list.
     * false builds the QQ bundle, which has imageLocalUrl and appName.
     */
    @Throws(IOException::class)
    fun createQQMessage(shareQzone: Boolean): Bundle = run {
        val qBundle = Bundle()
        val url = picUrl
        if (shareQzone) {
            if (shareUrl.isNullOrEmpty()) {
                // With no link but a picture, the request is type 3 with qzonePublish true.
                // Otherwise it is a type 1 request keyed on targetUrl.
                if (!url.isNullOrEmpty()) {
                    qBundle.run {
                        putInt("req_type", 3)
                        putBoolean("qzonePublish", true)
                        val imgUrlList = ArrayList<String>()
                        imgUrlList.add(url)
                        putStringArrayList("imageUrl", imgUrlList)
                    }
                } else {
                    qBundle.run {
                        putInt("req_type", 1)
                        putString("targetUrl", shareUrl)
                        putBoolean("qzonePublish", false)
                    }
                }
            } else {
                qBundle.run {
                    putInt("req_type", 1)
                    putString("targetUrl", shareUrl)
                    putBoolean("qzonePublish", false)
                }
            }
            qBundle.putString("title", title)
            qBundle.putString("summary", content)
            // Any non-null picture, even an empty one, replaces the imageUrl list with a single
            // entry.
            url?.also {
                val imgUrlList = ArrayList<String>()
                imgUrlList.add(it)
                qBundle.putStringArrayList("imageUrl", imgUrlList)
            }
        } else {
            // Without a link, the request uses type 5 and a fixed target URL; with a link, it is a
            // type 1 request.
            if (shareUrl.isNullOrEmpty()) {
                qBundle.run {
                    putInt("req_type", 5)
                    putString("targetUrl", "http://www.qq.com/")
                }
            } else {
                qBundle.run {
                    putInt("req_type", 1)
                    putString("targetUrl", shareUrl)
                }
            }
            qBundle.putString("title", title)
            qBundle.putString("summary", content)
            if (!url.isNullOrEmpty()) {
                qBundle.putString("imageLocalUrl", url)
            }
            qBundle.putString("appName", context.getString(R.string.app_name))
        }
        qBundle
    }

    /**
     * The text is the title, a space, then the URL. String templating writes a null value as the
     * word "null".
     */
    fun createIntent(): Intent = run {
        val builder = ShareCompat.IntentBuilder.from(context)
        builder.setSubject(getTitle())
            .setText("${getTitle()} $shareUrl")
            .setChooserTitle("\u5206\u4eab")
            .setType("text/plain")
            .intent
    }

    private fun getTitle(): String? = title

    private fun getContent(): String? = content

    fun getShareUrl(): String? = shareUrl

    /**
     * Each setter returns the same builder so calls chain. Values never set stay null, and build
     * copies the current values into a new factory.
     */
    data class Builder(private val context: Activity) {
        private var shareUrl: String? = null
        private var title: String? = null
        private var content: String? = null
        private var picUrl: String? = null

        fun shareUrl(shareUrl: String?): Builder = run {
            this@Builder.shareUrl = shareUrl
            this@Builder
        }

        fun title(title: String?): Builder = run {
            this@Builder.title = title
            this@Builder
        }

        fun content(content: String?): Builder = run {
            this@Builder.content = content
            this@Builder
        }

        fun picUrl(picUrl: String?): Builder = run {
            this@Builder.picUrl = picUrl
            this@Builder
        }

        fun build(): ShareContentFactory = run {
            ShareContentFactory(context, shareUrl, title, content, picUrl)
        }
    }
}
