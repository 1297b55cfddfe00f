/*
 * Shows a header carousel of BannerV3 images in a ViewPager2, with one indicator dot per page, and
 * advances it on its own every 2000 ms. setData passes the list to the adapter, rebuilds the dots,
 * resets to page 0 and, for more than one banner, queues the first switch message. After each
 * advance the handler queues the next message, so the carousel keeps cycling. A page-change
 * callback keeps the highlighted dot matched to the shown page, whether the user swiped or the
 * handler switched it.
 */
package com.baidu.dict.fragment.course.index.header

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseIndexHeaderBinding
import com.baidu.dict.fragment.course.index.CourseIndexViewModel
import com.baidu.dict.network.model.BannerV3
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.toPx
import java.lang.ref.WeakReference

class CourseIndexHeaderBannerView(parent: ViewGroup, viewModel: CourseIndexViewModel) {
    private lateinit var binding: LayoutCourseIndexHeaderBinding

    private lateinit var adapter: AdViewAdapter

    /**
     * This handler is shared by setData and MyHandler. Both remove any pending MSG_SWITCH_BANNER
     * before queuing a new one, so at most one switch is waiting at a time.
     */
    private lateinit var handler: MyHandler

    val rootView: View
        get() = binding.root

    companion object {
        const val MSG_SWITCH_BANNER = 0
        /**
         * The delay in milliseconds before the first switch and between every later switch.
         */
        const val DELAYED_SWITCH_BANNER = 2000L

        /**
         * It is built with the no-argument Handler constructor, so it runs messages on the Looper
         * of the thread that constructs the banner view.
         */
        class MyHandler(view: CourseIndexHeaderBannerView) : Handler() {
            /**
             * The view is held only weakly. Once it is gone, get() returns null, the message does
             * nothing and the cycle stops.
             */
            private lateinit var viewModelWrf: WeakReference<CourseIndexHeaderBannerView>

            init {
                viewModelWrf = WeakReference(view)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val view: CourseIndexHeaderBannerView? = viewModelWrf.get()
                when (msg.what) {
                    MSG_SWITCH_BANNER -> {
                        val vp: ViewPager2? = view?.binding?.adVp
                        vp?.let {
                            // With zero or one page no new message is queued, which ends the
                            // auto-switch loop.
                            if (view != null && view.adapter.itemCount > 1) {
                                // Move to the next page (wrapping to the first) and schedule the next switch
                                it.post {
                                    // The index wraps around. With 3 pages, current item 2 becomes
                                    // 0 and current item 1 becomes 2.
                                    val nextItem: Int = if (it.currentItem >= view.adapter.itemCount - 1) {
                                        0
                                    } else {
                                        it.currentItem + 1
                                    }
                                    it.setCurrentItem(nextItem, true)
                                    // A switch queued meanwhile by setData is cleared first, so
                                    // two timers never run side by side and double the rate.
                                    if (view.handler.hasMessages(MSG_SWITCH_BANNER)) {
                                        view.handler.removeMessages(MSG_SWITCH_BANNER)
                                    }
                                    view.handler.sendEmptyMessageDelayed(MSG_SWITCH_BANNER,
                                            DELAYED_SWITCH_BANNER)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_course_index_header,
                parent,
                false)
        adapter = AdViewAdapter()
        handler = MyHandler(this)

        binding.viewModel = viewModel
        // The viewModel binding is applied right away, before the adapter and callback are
        // attached.
        binding.executePendingBindings()
        initView()
    }

    private fun initView() {
        binding.adVp.adapter = adapter
        binding.adVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the dots in step with swipes as well as with automatic switches.
                changeDotLayout(position)
            }
        })
    }

    fun setData(list: List<BannerV3>?) {
        // A null or empty list hides the whole header and returns. The adapter, the dots and any
        // queued switch are not touched.
        if (list == null || list.isEmpty()) {
            binding.rootViewLayout.visibility = View.GONE
            return
        }

        adapter.setData(list)
        initDotLayout(list.size)

        if (list.isNotEmpty()) {
            // The reset to page 0 and the start of the timer are posted to the pager, so they run
            // after the new adapter data has been set.
            binding.adVp.post {
                binding.adVp.setCurrentItem(0, false)
                if (list.size > 1) {
                    if (handler.hasMessages(MSG_SWITCH_BANNER)) {
                        handler.removeMessages(MSG_SWITCH_BANNER)
                    }
                    handler.sendEmptyMessageDelayed(MSG_SWITCH_BANNER, DELAYED_SWITCH_BANNER)
                }
            }
        }

        binding.rootViewLayout.visibility = View.VISIBLE

        // A view event is logged on every call that has a non-empty list.
        Statistics.logView(
                Logger()
                        .setModule(StatisticsModule.COURSE_LIST)
                        .setValue("bannerItem")
        )
    }

    private fun initDotLayout(count: Int) {
        binding.dotLayout.removeAllViews()
        val context: Context = binding.root.context
        // A single banner gets no dots. Because the dot layout is then hidden, changeDotLayout
        // also returns early.
        if (count > 1) {
            for (i in 0 until count) {
                val dotIndicatorView = DotIndicatorView(context)
                val layoutParams = LinearLayout.LayoutParams(4.toPx, 4.toPx)
                layoutParams.rightMargin = 2.toPx
                layoutParams.leftMargin = 2.toPx

                // The first dot starts highlighted, which matches the reset to page 0 in setData.
                if (i == 0) {
                    dotIndicatorView.drawable =
                            ContextCompat.getDrawable(context, R.drawable.icon_course_shape_banner_dot_spot)
                } else {
                    dotIndicatorView.drawable =
                            ContextCompat.getDrawable(context,
                                    R.drawable.icon_course_shape_banner_dot_normal)
                }

                dotIndicatorView.layoutParams = layoutParams
                binding.dotLayout.addView(dotIndicatorView)
            }

            binding.dotLayout.visibility = View.VISIBLE
        } else {
            binding.dotLayout.visibility = View.GONE
        }
    }

    /**
     * All dots are set to normal, then the one at index is highlighted. This relies on there being
     * one dot per adapter page, as setData sets up through initDotLayout.
     */
    fun changeDotLayout(index: Int) {
        if (binding.dotLayout.visibility != View.VISIBLE) {
            return
        }

        val context: Context = binding.root.context
        val count: Int = binding.dotLayout.childCount
        for (i in 0 until count) {
            val dotIndicatorView = binding.dotLayout.getChildAt(i) as DotIndicatorView
            dotIndicatorView.drawable = ContextCompat.getDrawable(context,
                    R.drawable.icon_course_shape_banner_dot_normal)
        }
        val curDotIndicatorView = binding.dotLayout.getChildAt(index) as DotIndicatorView
        curDotIndicatorView.drawable = ContextCompat.getDrawable(context,
                R.drawable.icon_course_shape_banner_dot_spot)
    }

    inner class AdViewAdapter : RecyclerView.Adapter<AdViewAdapter.CardViewHolder>() {
        /**
         * This list is replaced by setData. While it is null the pager has no pages.
         */
        var list: List<BannerV3>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val imageView = ImageView(parent.context)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return CardViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            // With a null list nothing is bound, and getItemCount reports 0 anyway.
            list?.let { banners ->
                ImageLoaderHelper.instance.loadImage((holder.itemView as ImageView),
                        holder.itemView.context,
                        banners[position].img)
                // The listener captures the banner list and the position at bind time. A banner
                // with an empty url is ignored and logs no click.
                holder.itemView.setOnClickListener {
                    if (!TextUtils.isEmpty(banners[position].url)) {
                        // Routing uses the outer view's root context, not the item view's context.
                        RouterUtils.router(binding.root.context, banners[position].url)

                        Statistics.logClick(Logger()
                                .setModule(StatisticsModule.COURSE_LIST)
                                .setValue("bannerItem")
                                .addArg("element_param", position))
                    }
                }
            }
        }

        override fun getItemCount(): Int = list?.size ?: 0

        fun setData(list: List<BannerV3>?) {
            this.list = list
            // Every page is rebound, because the whole list may have changed.
            notifyDataSetChanged()
        }

        inner class CardViewHolder : RecyclerView.ViewHolder {
            constructor(itemView: View) : super(itemView)
        }
    }
}
