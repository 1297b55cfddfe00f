/*
 * Loads a paged list of course goods for the stored grade and current tag, and publishes each
 * result through a single-shot live event. refreshData clears the paging cursor (pn, ids) before
 * loading, while loadMoreData reuses the cursor that parseData saved from the last successful
 * response. Success and failure both post a ListData with the refresh flag, error code, items and
 * whether more pages exist.
 */
package com.baidu.dict.fragment.course.list

import android.app.Application
import com.baidu.dict.R
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.HttpManager.ErrorCode
import com.baidu.dict.network.model.GoodsListV4
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.GsonCallBack

class CourseListViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {

    var pn = 0
    var gradeValue: Int = Persist.getInt(Persist.Keys.KEY_COURSE_GRADE)
    var ids: String = ""
    var tagName: String = ""

    var uc = UIChangeObservable()

    init {
        initToolBar()
        // A stored grade of -1 is treated as unset and falls back to grade 1.
        if (gradeValue == -1) {
            gradeValue = 1
        }
    }

    private fun initToolBar() {
        setTitleColor(resources.getColor(R.color.color_1F1F1F))
    }

    /**
     * A null or empty title shows the default title and leaves tagName as it was, so later
     * requests keep the previous tag.
     */
    public fun setToolBarTitle(title: String?) {
        if (title != null && title.isNotEmpty()) {
            tagName = title
            setTitleText(title)
        } else {
            setTitleText("精品推荐")
        }
    }

    fun refreshData() {
        pn = 0
        ids = ""
        loadData(true)
    }

    fun loadMoreData() {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        // pn and ids are read when the request is sent, so they hold the cursor from the last
        // parsed response.
        HttpManager.goodsListV4(gradeValue, tagName, pn, ids, object : GsonCallBack<GoodsListV4>(GoodsListV4::class.java) {
            override fun onSuccess(response: GoodsListV4?) {
                uc.updateDataEvent.value = ListData(
                        isRefresh,
                        ErrorCode.SUCCESS,
                        parseData(isRefresh, response),
                        response != null && response.hasMore == 1)
            }

            override fun onFailure(e: Throwable?) {
                uc.updateDataEvent.value = ListData(isRefresh, ErrorCode.FAIL, null, false)
            }

        })

    }

    /**
     * A null response gives an empty list and leaves pn and ids unchanged.
     */
    internal fun parseData(isRefresh: Boolean, data: GoodsListV4?): List<CourseIndexListItemViewModel> {
        val list = ArrayList<CourseIndexListItemViewModel>()
        data?.let {
            pn = data.pn
            ids = data.ids
            data.list.forEach {
                list.add(CourseIndexListItemViewModel(it))
            }
        }
        return list
    }

    //封装一个界面发生改变的观察者
    inner class UIChangeObservable {
        //刷新数据
        val updateDataEvent: SingleLiveEvent<ListData> = SingleLiveEvent<ListData>()
    }

    /**
     * list is null only on failure; on success it may be empty.
     */
    inner class ListData(val isRefresh: Boolean, val errorCode: ErrorCode, val list: List<CourseIndexListItemViewModel>?, val hasMore: Boolean)
}
