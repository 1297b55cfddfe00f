/*
 * Fetches the notebook list with one POST request and reports loading, success or error through
 * the main editor, whose reader the view model exposes. clearData publishes null data through the
 * same editor.
 */
package com.baidu.dict.fragment.notebook

import com.baidu.dict.model.ModelWithAsynPagableData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectGetbooklist
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.rp.lib.http2.GsonCallBack

class NoteBooksModel : ModelWithAsynPagableData<AppCollectGetbooklist, CollectBookItem, String>() {

    override fun loadData() {
        // Loading is reported before the request starts, so observers see a pending state until a
        // callback fires.
        getMainEditor().onLoading()
        HttpManager.post(AppCollectGetbooklist.Input.getUrlWithParam(), object : GsonCallBack<AppCollectGetbooklist>(AppCollectGetbooklist::class.java) {
            override fun onSuccess(response: AppCollectGetbooklist?) {
                super.onSuccess(response)
                getMainEditor().onSuccess(response)
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                // The failure message is passed to observers as the error state.
                getMainEditor().onError(message)
            }
        })
    }

    fun clearData() {
        getMainEditor().onUpdateData(null)
    }

    override fun loadListNextPage() {
    }
}
