/*
 * Loads the course list through HttpManager.goodsCourseListV4 with the current sort flag and wraps
 * each entry in a CourseIndexListItemViewModel. The result goes to observers through
 * uc.updateDataEvent. The two header commands switch the sort flag, show loading and reload.
 * Replies whose item urls match the cached list re-post the cached items instead of new ones.
 * RxBus handlers for keys 1000 and 1001, and every resume after the first, post flushEvent.
 */
package com.baidu.dict.fragment.course.my

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.GoodsCourseListV4
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.rxbus.Subscribe
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * 我的课程ViewModel
 */
class CourseMyViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Set only by parseData; isSameData compares against it, and it is re-posted when a reply is
     * unchanged.
     */
    private var courseList: List<CourseIndexListItemViewModel>? = null

    /**
     * The buttons set this to 0 or 1, and loadData sends 0 when it is null.
     */
    var orderData: ObservableField<Int> = ObservableField<Int>(0)

    /**
     * Lets onResume skip the first resume after onCreate.
     */
    private var isFirst = true

    val uc = UIChangeObservable()

    inner class UIChangeObservable {
        val updateDataEvent = SingleLiveEvent<ListData>()
        // Fired only by the sort buttons, before their reload.
        val showLoadingEvent = SingleLiveEvent<Any>()
        // Carries true from the RxBus handlers and false from later resumes.
        val flushEvent = SingleLiveEvent<Boolean>()
    }

    /**
     * A FAIL result always carries a null list.
     */
    inner class ListData (val errorCode: HttpManager.ErrorCode, val list: List<CourseIndexListItemViewModel>?)

    //排序
    val onHeaderOrderLatestBtnClicked: BindingCommand<Any> = BindingCommand<Any>(
        object : BindingAction {
            override fun call() {
                val flag = orderData.get()
                // With orderData at 0, tapping this does nothing, while tapping Earliest sets 1
                // and reloads, so a repeated tap never refetches.
                if (flag == null || flag != 0) {
                    orderData.set(0)
                    uc.showLoadingEvent.call()
                    refreshData()
                }
            }
        })

    val onHeaderOrderEarliestBtnClicked: BindingCommand<Any> = BindingCommand<Any>(
        object : BindingAction {
            override fun call() {
                val flag = orderData.get()
                if (flag == null || flag != 1) {
                    orderData.set(1)
                    uc.showLoadingEvent.call()
                    refreshData()
                }
            }
        })

    override fun registerRxBus() {
        // Must be paired with removeRxBus, or the @Subscribe handlers keep receiving events.
        RxBus.getDefault().register(this)
    }

    override fun removeRxBus() {
        RxBus.getDefault().unRegister(this)
    }

    @Subscribe(eventKey = 1000)
    fun onLogin() {
        uc.flushEvent.value = true
    }

    @Subscribe(eventKey = 1001)
    fun onLogout() {
        uc.flushEvent.value = true
    }

    override fun onCreate() {
        isFirst = true
    }

    override fun onResume() {
        if (!isFirst) {
            // onCreate, then the first onResume posts nothing, and the second onResume posts
            // false.
            uc.flushEvent.value = false
        } else {
            isFirst = false
        }
    }

    fun refreshData() {
        loadData()
    }

    private fun loadData() {
        HttpManager.goodsCourseListV4(
            orderData.get() ?: 0,
            object : GsonCallBack<GoodsCourseListV4>(GoodsCourseListV4::class.java) {
                override fun onSuccess(response: GoodsCourseListV4?) {
                    // Identical data re-posts the cached list, so observers keep their current items and
                    // the cached list is not replaced.
                    if (!isSameData(response)) {
                        uc.updateDataEvent.value = ListData(
                            HttpManager.ErrorCode.SUCCESS,
                            parseData(response)
                        )
                    } else {
                        uc.updateDataEvent.value = ListData(
                            HttpManager.ErrorCode.SUCCESS,
                            courseList
                        )
                    }
                }

                override fun onFailure(e: Throwable?) {
                    uc.updateDataEvent.value = ListData(
                        HttpManager.ErrorCode.FAIL,
                        null
                    )
                }
            })
    }

    private fun isSameData(newData: GoodsCourseListV4?): Boolean {
        // Example: a cached list of 3 items and a reply of 3 items with the same urls in order
        // returns true. A cached null or empty list returns false, so an empty reply always gets
        // parsed.
        if (courseList != null && courseList?.size != 0
            && courseList?.size == newData?.list?.size
        ) {

            if (courseList != null && newData != null) {
                newData.list.forEachIndexed { index, it ->
                    val url1 = it.url
                    val url2 = courseList!![index].data.get()?.url
                    // Order matters: the same urls in a different order count as changed data.
                    if (!TextUtils.equals(url1, url2)) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    private fun parseData(data: GoodsCourseListV4?): List<CourseIndexListItemViewModel> {
        // A null reply gives an empty list, which still replaces the cache.
        val list: MutableList<CourseIndexListItemViewModel> = ArrayList<CourseIndexListItemViewModel>()
        data?.let {
            for (v in it.list) {
                val vm = CourseIndexListItemViewModel(v)
                list.add(vm)
            }
        }
        // Caching here makes the next isSameData compare against these item view models.
        courseList = list
        return list
    }
}
