/*
 * Builds a row of tappable tags for the course index header from a list of TagItem entries, and
 * hides the whole section when there are none. The constructor inflates the data-bound layout and
 * attaches the view model. getRootView hands the root to the caller to attach, and setData
 * rebuilds the row by calling makeTagItem once per item. Each tag first shows a bundled icon
 * chosen by its position, then swaps in the remote image once it loads. On tap it routes by URL or
 * by tag name and logs a click.
 */
package com.baidu.dict.fragment.course.index.header

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseIndexHeaderTagsBinding
import com.baidu.dict.fragment.course.index.CourseIndexViewModel
import com.baidu.dict.network.model.TagItem
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.toPx

class CourseIndexHeaderTagsView {
    private lateinit var binding: LayoutCourseIndexHeaderTagsBinding

    constructor(parent: ViewGroup, viewModel: CourseIndexViewModel) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_course_index_header_tags, parent, false
        )
        binding.viewModel = viewModel
        // Applies the view model now rather than on the next frame, so the root is already
        // populated when the caller attaches it.
        binding.executePendingBindings()
    }

    fun getRootView(): View {
        return binding.root
    }

    fun setData(list: List<TagItem>?) {
        // Clearing first lets setData be called again without old tags piling up. With a null or
        // empty list the row is left empty and hidden.
        binding.tagsLayout.removeAllViews()

        if (list.isNullOrEmpty()) {
            binding.rootViewLayout.visibility = View.GONE
            return
        }

        list.forEachIndexed { index, item ->
            val tagItem = makeTagItem(index, item)
            binding.tagsLayout.addView(tagItem)
        }

        binding.rootViewLayout.visibility = View.VISIBLE
    }

    private fun makeTagItem(index: Int, item: TagItem): TextView {
        // Zero width with weight 1 splits the row evenly among the tags, so five tags each get a
        // fifth of the space.
        val wrapLp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        wrapLp.weight = 1f

        val tagItem = TextView(binding.root.context)
        tagItem.maxLines = 1
        tagItem.text = item.tagName
        tagItem.setTextColor(binding.root.context.resources.getColor(R.color.common_color_333333))
        tagItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tagItem.gravity = Gravity.CENTER
        // Position picks the placeholder icon: indices 1 to 4 map to icons 2 to 5, while index 0
        // and anything past 4 fall back to icon 1, so a sixth tag reuses the first icon.
        val drawable = when (index) {
            1 -> {
                R.drawable.icon_course_index_header_2
            }
            2 -> {
                R.drawable.icon_course_index_header_3
            }
            3 -> {
                R.drawable.icon_course_index_header_4
            }
            4 -> {
                R.drawable.icon_course_index_header_5
            }
            else -> {
                R.drawable.icon_course_index_header_1
            }
        }
        tagItem.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
        tagItem.compoundDrawablePadding = 7.toPx

        ImageLoaderHelper.instance.getBitmapFormUrl(
            binding.root.context,
            item.img
        ) {
            // Replace the placeholder icon with the loaded image scaled to TAG_IMG_SIZE
            it?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    // Each side is scaled independently to TAG_IMG_SIZE pixels. For example, a 214
                    // by 107 bitmap gets factors 0.5 and 1.0 and becomes 107 by 107, so non-square
                    // images are stretched.
                    val scaleWidth = TAG_IMG_SIZE / bitmap.width
                    val scaleHeight = TAG_IMG_SIZE / bitmap.height
                    val matrix = Matrix()
                    matrix.postScale(scaleWidth, scaleHeight)
                    val bitmapRes =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // Passing the drawable object replaces the resource icon set earlier, keeping
                    // it on top with intrinsic bounds.
                    tagItem.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        BitmapDrawable(binding.root.context.resources, bitmapRes), null, null
                    )
                }
            }
        }
        tagItem.layoutParams = wrapLp

        tagItem.setOnClickListener {
            // A non-empty url takes priority. Otherwise a goodsList route is built from the tag
            // name, and when both are empty nothing opens, though the click below is still logged.
            if (!TextUtils.isEmpty(item.url)) {
                RouterUtils.router(binding.root.context, item.url)
            } else if (!TextUtils.isEmpty(item.tagName)) {
                val router =
                    "baidudict://com.baidu.dict?page=goodsList&params={\"tagName\":" + item.tagName + "}"
                RouterUtils.router(binding.root.context, router)
            }

            Statistics.logClick(
                Logger().setModule(StatisticsModule.COURSE_LIST).setValue("toolItem")
                    .addArg("element_param", item.tagName)
            )
        }
        return tagItem
    }

    companion object {
        /**
         * Target edge length, in pixels, for loaded tag images.
         */
        const val TAG_IMG_SIZE = 107f
    }
}
