/*
 * Serves the course search screen by fetching hot words and typed-word suggestions with
 * HttpManager.post. Each callback writes the parsed response, or the failure message, into its own
 * AsyncData, which callers observe through the exposed readers. Full searches and paging go to one
 * CourseSearchResultModel, whose main and list readers are passed through as well.
 */
package com.baidu.dict.activity.course.search

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppGoodsHotwords
import com.baidu.dict.network.model.AppGoodsSearchsug
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.rp.lib.http2.GsonCallBack

class CourseSearchModel : BaseModel() {
    /**
     * One result model kept for the model's lifetime, so search and searchMore share its word,
     * page number and ids.
     */
    val resultModel: CourseSearchResultModel =
        CourseSearchResultModel()

    private val hotWordsAsyncData = AsyncData<AppGoodsHotwords, String>()

    private val sugAsyncData = AsyncData<AppGoodsSearchsug, String>()

    fun loadHotWords() {
        HttpManager.post(
            AppGoodsHotwords.Input.getUrlWithParam(),
            object : GsonCallBack<AppGoodsHotwords>(AppGoodsHotwords::class.java) {
                override fun onSuccess(response: AppGoodsHotwords?) {
                    super.onSuccess(response)
                    // A null response is still reported as success to readers of
                    // getHotWordsReader.
                    hotWordsAsyncData.Editor().onSuccess(response)
                }

                override fun onFailure(e: Throwable?, message: String) {
                    super.onFailure(e, message)
                    hotWordsAsyncData.Editor().onError(message)
                }
            }
        )
    }

    fun loadSug(word: String) {
        HttpManager.post(
            AppGoodsSearchsug.Input.getUrlWithParam(word),
            object : GsonCallBack<AppGoodsSearchsug>(AppGoodsSearchsug::class.java) {
                override fun onSuccess(response: AppGoodsSearchsug?) {
                    super.onSuccess(response)
                    sugAsyncData.Editor().onSuccess(response)
                }

                override fun onFailure(e: Throwable?, message: String) {
                    super.onFailure(e, message)
                    sugAsyncData.Editor().onError(message)
                }
            }
        )
    }

    /**
     * The word must be stored before loadData, because the request is built from resultModel.word.
     */
    fun search(word: String) {
        resultModel.word = word
        resultModel.loadData()
    }

    /**
     * Continues the last search, relying on the page number and ids left by an earlier successful
     * search.
     */
    fun searchMore() {
        resultModel.loadListNextPage()
    }

    fun getHotWordsReader() = hotWordsAsyncData.reader()

    fun getSugReader() = sugAsyncData.reader()

    fun getResultMainReader() = resultModel.getMainReader()

    fun getResultListReader() = resultModel.getListReader()

    fun isSearchResult() = resultModel.isResult
}
