/*
 * Wraps Glide so callers can load an image into an ImageView from a URL (optionally with request
 * headers), a Bitmap, a file path or a resource id, or fetch a Bitmap or byte array through a
 * callback. One lazily created instance is shared by all callers. loadImage first picks a single
 * source, then applies its options one by one: placeholder, error image, cross-fade, disk cache,
 * circle or rounded corners. It finally starts the load with into(). The corner constants are bit
 * flags that callers combine with or.
 */
package com.baidu.kc.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.baidu.kc.imageloader.glide.BitmapTransformerFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition

import java.io.File

class ImageLoaderHelper private constructor() {
    companion object {

        val instance: ImageLoaderHelper
            get() = instanceDelegate.value

        /**
         * SYNCHRONIZED mode makes the first access from any thread create exactly one instance,
         * which all later accesses reuse.
         */
        private val instanceDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoaderHelper() }

         /**
          * The flags are distinct bits 1, 2, 4 and 8, so they can be combined, e.g.
          * CORNER_TOP_LEFT or CORNER_TOP_RIGHT gives 3 for the top corners only; CORNER_ALL is 15.
          */
         const val CORNER_TOP_LEFT = 1
         const val CORNER_TOP_RIGHT = 1 shl 1
         const val CORNER_BOTTOM_LEFT = 1 shl 2
         const val CORNER_BOTTOM_RIGHT = 1 shl 3
         const val CORNER_ALL = CORNER_TOP_LEFT or CORNER_TOP_RIGHT or CORNER_BOTTOM_LEFT or CORNER_BOTTOM_RIGHT
    }

    /**
     * Uses the view's own context and all other defaults: cross-fade on, automatic disk caching,
     * no placeholder and no corner rounding.
     */
    fun loadImage(imageView: ImageView, url: String){
        loadImage(imageView, imageView.context, url)
    }

    /**
     * 使用glide加载图片
     * @param imageView 目标控件
     * @param context 上下文
     * @param url 图片网络url
     * @param bitmap bitmap对象
     * @param filePath 文件路径
     * @param resourceId 资源id
     * @param placeHolderId 占位图
     * @param errorId 错误图
     * @param isCrossFade 是否能够渐变过渡
     * @param diskCacheStrategy 磁盘缓存策略
     * @param isCircle 是否需要变成圆形
     * @param headers 请求头header
     * @param cornerType 需要转成圆角的类型
     * @param radius 圆角的radius
     */
    fun loadImage(imageView: ImageView, context: Context = imageView.context, url: String? = null,
                  bitmap: Bitmap? = null,
                  filePath: String? = null,
                  resourceId: Int? = -1,
                  placeHolderId: Int = -1,
                  errorId: Int = placeHolderId,
                  isCrossFade: Boolean = true,
                  diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
                  isCircle: Boolean = false,
                  headers: HashMap<String, String>? = null,
                  cornerType: Int = CORNER_ALL,
                  radius : Int = 0
    ) {
        // Skips the load for a destroyed or finishing Activity, since Glide.with rejects a
        // destroyed Activity and the view would be discarded anyway.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing){
                return
            }
        }
        val manager = Glide.with(context)
        // 加载数据，后设置的来源会覆盖之前的来源
        var request :RequestBuilder<Drawable>? = null
        if (url != null) {
            request = if (headers != null &&  headers.size > 0) {
                // 增加请求header
                val builder = LazyHeaders.Builder()
                for ((key, value) in headers) {
                    builder.addHeader(key, value)
                }
                val glideUrl = GlideUrl(url, builder.build())
                manager.load(glideUrl)
            } else {
                manager.load(url)
            }
        }
        if (bitmap != null) {
            request = manager.load(bitmap)
        }
        if (filePath != null) {
            request = manager.load(File(filePath))
        }
        // Because this check runs last, a resourceId other than the default -1 overrides url,
        // bitmap and filePath; e.g. passing both url and resourceId = 5 loads the resource.
        if (resourceId == null || resourceId != -1) {
            request = manager.load(resourceId)
        }
        // With no source given, nothing is requested and the view keeps its current content.
        if (request != null) {
            // 加载占位图
            if (placeHolderId != - 1) {
                request.placeholder(placeHolderId)
            }
            // 加载错误图
            if (errorId != - 1) {
                // errorId defaults to placeHolderId, so passing only a placeholder also shows it
                // when loading fails.
                request.error(errorId)
            }
            // 渐变效果
            if (isCrossFade) {
                val drawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                request.transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
            }
            request.diskCacheStrategy(diskCacheStrategy)
            // 提供变为圆形功能
            if (isCircle) {
                // Each transform call replaces earlier transformations, so when radius is also
                // non-zero the rounded-corner step below wins over the circle.
                request.transform(BitmapTransformerFactory.CircleTransform(context))
            }
            // 圆角处理
            if (radius != 0) {
                val roundCornerTransform = BitmapTransformerFactory.RoundTransformation(radius)
                roundCornerTransform.setCornerTye(cornerType)
                // CenterCrop runs first, so the corners are rounded on the bitmap already cropped
                // to the view's size.
                request.transform(CenterCrop(), roundCornerTransform)
            }
            // 指定目标View
            request.into(imageView)
        }
    }

    /**
     * Not bound to a view, so the request's lifetime follows the given context; the callback gets
     * the decoded Bitmap, or null when loading fails.
     */
    fun getBitmapFormUrl(context: Context, url: String, callBack: (bitmap: Bitmap?) -> Unit) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                        callBack(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callBack(null)
                    }
                })
    }

    fun getByteArrayFromUrl(context: Context, url: String, callBack: (image: ByteArray) -> Unit) {
        // There is no onLoadFailed override, so on failure the callback is never invoked and the
        // caller gets no signal.
        Glide.with(context).`as`(ByteArray::class.java).load(url).into(object : SimpleTarget<ByteArray>() {
            override fun onResourceReady(resource: ByteArray, glideAnimation: Transition<in ByteArray>?) {
                callBack(resource)
            }
        })
    }

    /**
     * 加载资源
     */
    fun getByteArrayFromResId(context: Context, resId: Int, callBack: (bytes: ByteArray) -> Unit) {
        // Like getByteArrayFromUrl, this passes the resource's bytes on success only; a failed
        // load never reaches the callback.
        Glide.with(context).`as`(ByteArray::class.java)
                .load(resId)
                .into(object : SimpleTarget<ByteArray>() {
                    override fun onResourceReady(resource: ByteArray, glideAnimation: Transition<in ByteArray>?) {
                        callBack(resource)
                    }
                })

    }

}
