/*
 * Runs a paged course search for word and the current grade. loadData fetches the first page and
 * decides whether real results or recommendations are shown, and loadListNextPage fetches later
 * pages of that same list. Both feed the inherited main and list editors, while pn and lastIds
 * carry the paging position between calls.
 */
package com.baidu.dict.activity.course.search

import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.model.ModelWithAsynPagableData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppGoodsSearch
import com.baidu.dict.network.model.GoodsItemV4
import com.baidu.dict.network.model.GoodsListV4
import com.baidu.rp.lib.http2.GsonCallBack

class CourseSearchResultModel :
    ModelWithAsynPagableData<GoodsListV4, GoodsItemV4, String>() {
    /**
     * Next page number to request. loadData resets it to 0, and it rises only on success, so a
     * failed page is requested again with the same number.
     */
    var pn = 0

    var lastIds: String = ""

    /**
     * Set by the first page and reused by every later page, so paging stays on either the search
     * list or the recommend list.
     */
    var isResult: Boolean = true

    var word: String = ""

    override fun loadData() {
        getMainEditor().onLoading()
        pn = 0
        HttpManager.post(
            AppGoodsSearch.Input.getUrlWithParam(GradeModel.getGrade(), "", pn, word),
            object : GsonCallBack<AppGoodsSearch>(AppGoodsSearch::class.java) {
                override fun onSuccess(response: AppGoodsSearch?) {
                    super.onSuccess(response)
                    pn++

                    val goodsListV4: GoodsListV4? =
                        if (response != null && response.searchList?.list?.isNotEmpty() == true) {
                            isResult = true
                            response.searchList
                        } else {
                            isResult = false
                            response?.recommendList
                        }

                    // Ids are only replaced when present, so a page without them keeps the earlier
                    // value.
                    goodsListV4?.ids?.run {
                        lastIds = this
                    }

                    getMainEditor().onSuccess(goodsListV4)
                    // The first page is passed with true and later pages with false; a hasMore of
                    // 1 allows further pages.
                    getListEditor().onPageSuccess(
                        goodsListV4?.list,
                        true,
                        goodsListV4?.hasMore == 1
                    )
                }

                override fun onFailure(e: Throwable?, message: String) {
                    super.onFailure(e, message)
                    this@CourseSearchResultModel.getMainEditor().onError(message)
                }
            }
        )
    }

    override fun loadListNextPage() {
        getListEditor().onLoading()
        HttpManager.post(
            AppGoodsSearch.Input.getUrlWithParam(GradeModel.getGrade(), lastIds, pn, word),
            object : GsonCallBack<AppGoodsSearch>(AppGoodsSearch::class.java) {
                override fun onSuccess(response: AppGoodsSearch?) {
                    super.onSuccess(response)
                    pn++

                    val goodsListV4: GoodsListV4? = if (isResult) {
                        response?.searchList
                    } else {
                        response?.recommendList
                    }

                    goodsListV4?.ids?.run {
                        lastIds = this
                    }

                    getListEditor().onPageSuccess(
                        goodsListV4?.list, false, goodsListV4?.hasMore == 1
                    )

                }

                override fun onFailure(e: Throwable?, message: String) {
                    super.onFailure(e, message)
                    getListEditor().onError(message)
                }
            }
        )
    }
}
