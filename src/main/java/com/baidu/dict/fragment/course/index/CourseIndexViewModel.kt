/*
 * Loads course index data for the current grade and hands results to the UI through the two events
 * in uc. A refresh clears the paging cursor and requests the header. Whether that succeeds or
 * fails, it then requests the first list page. loadMoreData requests the next page using the pn
 * and ids kept from the last successful list response. The grade is read from Persist at
 * construction and whenever updateGradeValue is called.
 */
package com.baidu.dict.fragment.course.index

import android.app.Application
import androidx.lifecycle.LiveData
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.HttpManager.ErrorCode
import com.baidu.dict.network.HttpManager.ErrorCode.FAIL
import com.baidu.dict.network.HttpManager.ErrorCode.SUCCESS
import com.baidu.dict.network.model.GoodsIndexV4
import com.baidu.dict.network.model.GoodsListV4
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.GsonCallBack

class CourseIndexViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    val gradeModel = GradeModel()
    val gradeLiveData: LiveData<Int> get() = gradeModel.getGradeLiveData()

    /**
     * Grade sent with both requests, defaulting to 1.
     */
    var gradeValue = 1

    init {
        updateGradeValue()
    }

    /**
     * Page cursor sent with each list request: reset to 0 on refresh and replaced from each
     * successful response in parseData.
     */
    var pn: Int = 0

    /**
     * Server-supplied ids sent with the next list request alongside pn, cleared on refresh.
     */
    var ids: String = ""

    fun refreshData() {
        pn = 0
        ids = ""
        loadHeaderData()
    }

    fun loadMoreData() {
        loadListData(false)
    }

    fun updateGradeValue() {
        gradeValue = Persist.getInt(Persist.Keys.KEY_COURSE_GRADE)
        // A stored value of -1 falls back to grade 1.
        if (gradeValue == -1) {
            gradeValue = 1
        }
    }

    private fun loadHeaderData() {
        HttpManager.goodsIndexV4(gradeValue, object : GsonCallBack<GoodsIndexV4>(GoodsIndexV4::class.java) {
            override fun onSuccess(data: GoodsIndexV4?) {
                // The list is loaded on header success and on header failure alike, so a header
                // error never blocks the list.
                loadListData(true)
                uc.updateHeaderDataEvent.value = HeaderData(SUCCESS, data)
            }

            override fun onFailure(e: Throwable?) {
                loadListData(true)
                uc.updateHeaderDataEvent.value = HeaderData(FAIL, null)
            }
        })
    }

    private fun loadListData(isRefresh: Boolean) {
        HttpManager.goodsListV4(gradeValue, null, pn, ids
                , object : GsonCallBack<GoodsListV4>(GoodsListV4::class.java) {
            override fun onSuccess(data: GoodsListV4?) {
                // hasMore is true only when data is non-null and its hasMore equals 1. A null body
                // gives an empty list with hasMore false.
                uc.updateListDataEvent.value =
                        ListData(isRefresh, SUCCESS, parseData(isRefresh, data),
                                data?.let { it.hasMore == 1 } ?: false)
            }

            override fun onFailure(e: Throwable?) {
                // On failure the list is null rather than empty, which lets observers tell an
                // error from an empty page.
                uc.updateListDataEvent.value = ListData(isRefresh, FAIL, null, false)
            }
        })
    }

    private fun parseData(isRefresh: Boolean, data: GoodsListV4?): MutableList<CourseIndexListItemViewModel> {
        val list = mutableListOf<CourseIndexListItemViewModel>()
        data?.let {
            // Storing the response's pn and ids lets the next loadMoreData continue from this
            // page.
            pn = it.pn
            ids = it.ids
            it.list.mapTo(list) { CourseIndexListItemViewModel(it) }
        }
        return list
    }

    val uc = UIChangeObservable()

    /**
     * Events the view observes for header results and list-page results.
     */
    inner class UIChangeObservable {
        val updateHeaderDataEvent = SingleLiveEvent<HeaderData>()
        val updateListDataEvent = SingleLiveEvent<ListData>()
    }

    inner class HeaderData(val errorCode: ErrorCode, val data: GoodsIndexV4?)

    /**
     * isRefresh tells observers whether to replace the list or append this page to it.
     */
    inner class ListData(val isRefresh: Boolean, val errorCode: ErrorCode,
                         val list: MutableList<CourseIndexListItemViewModel>?,
                         val hasMore: Boolean)
}
