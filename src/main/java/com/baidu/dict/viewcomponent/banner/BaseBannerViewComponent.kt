/*
 * Drives an auto-rotating ViewPager2 banner. Subclasses register item types and fill the item
 * list, and onBindModel submits that list, inflates one indicator per item and starts a timer that
 * moves to the next page every model.intervalTime milliseconds. Page selections go to the model,
 * which highlights the matching indicator. A lifecycle observer resumes and pauses the timer with
 * the host; it also stops while the user drags and restarts when the drag ends. Rebinding first
 * clears the indicators, the list and the old observer, and unbinding removes the observer and
 * stops the timer.
 */
package com.baidu.dict.viewcomponent.banner

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.baidu.dict.R
import com.baidu.dict.databinding.ViewBannerCardBinding
import com.baidu.dict.databinding.ViewBannerIndicatorBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.RxUtils
import io.reactivex.rxjava3.disposables.Disposable
import android.view.View

abstract class BaseBannerViewComponent<VM : BaseBannerViewModel>(context: ViewComponentContext) : DataBindingViewComponent<ViewBannerCardBinding, VM>(context) {
    /**
     * Handle of the running page-advance timer, or null when no loop runs; bannerLoopStart checks
     * it so that only one timer exists.
     */
    private var bannerInterval: Disposable? = null
    private var lifecycleObserver: LifecycleObserver? = null

    protected var listAdapter = BannerAdapter()
    private var list: MutableList<ViewModelTypeWrapper<*>> = mutableListOf()

    override fun onBindView(view: View) {
        super.onBindView(view)

        addTypes()
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.adapter = listAdapter

        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {

                super.onPageSelected(position)
                model.selectPos(position)


            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 1 is ViewPager2's dragging state, so auto-advance pauses while the finger
                // is down and restarts only when leaving dragging, not on idle or settling changes
                // caused by the timer.
                if (state == 1) {
                    bannerLoopStop()
                } else if (lastState == 1) {
                    bannerLoopStart()
                }
                lastState = state
            }
        })
    }

    private fun addTypes() {
        // Lets subclasses register their item types before the adapter is attached.
        addTypes(listAdapter, context)
    }

    /**
     * 子类去添加type即可
     */
    open fun addTypes(listAdapter: ViewComponentListAdapter, context: ViewComponentContext) {

    }

    /**
     * Subclasses append items to the cleared list passed in; if they add none, the banner gets no
     * pages, no indicators and no timer.
     */
    open fun updateList(list: MutableList<ViewModelTypeWrapper<*>>) {

    }

    override fun onBindModel(model: VM) {
        super.onBindModel(model)

        //重复 bind mode
        viewBinding.bannerIndicators.removeAllViews()
        model.indicatorBindings.clear()

        list.clear()
        updateList(list)

        listAdapter.submitList(list)

        val totalSize = list.size

        // Indicators appear only for two or more items, one binding per item, which selectPos
        // indexes by position.
        if (model.isShowIndicator && totalSize > 1) {
            list.forEach {
                model.indicatorBindings.add(ViewBannerIndicatorBinding.inflate(
                    LayoutInflater.from(getContext()),
                    viewBinding.bannerIndicators,
                    true))
            }
        }

        viewBinding.viewPager.currentItem = 0
        // Removes the observer from a previous bind so repeated binds do not stack observers that
        // would each restart the timer.
        lifecycleObserver?.let { context.lifecycleOwner.lifecycle.removeObserver(it) }
        lifecycleObserver = null
        // Zero or one page gets no rotation and no lifecycle hook.
        if (totalSize <= 1) return

        lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                bannerLoopStart()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                bannerLoopStop()
            }
        }
        lifecycleObserver?.let { context.lifecycleOwner.lifecycle.addObserver(it) }

        // A second start is harmless, because bannerLoopStart disposes any timer already running.
        bannerLoopStart()
    }

    override fun onUnbindModel(model: VM) {
        super.onUnbindModel(model)
        lifecycleObserver?.let { context.lifecycleOwner.lifecycle.removeObserver(it) }
        lifecycleObserver = null
        bannerLoopStop()
    }


    private var lastState = 0
    internal fun bannerLoopStart() {
        if (bannerInterval != null) {
            bannerLoopStop()
        }
        bannerInterval = RxUtils.intervalMainThread(model.intervalTime, model.intervalTime) {
            // Each tick advances one page, and onPageSelected then moves the indicator highlight.
            viewBinding.viewPager.currentItem = viewBinding.viewPager.currentItem + 1
        }
    }

    internal fun bannerLoopStop() {
        // The handle is cleared even if the timer was already disposed, so the next start sees no
        // timer.
        bannerInterval?.run {
            if (!isDisposed) {
                dispose()
            }
            bannerInterval = null
        }
    }

    override fun getBRModeId(): Int {
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.view_banner_card
    }
}
