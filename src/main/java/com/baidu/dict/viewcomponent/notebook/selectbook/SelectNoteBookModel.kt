/*
 * Fetches the note book list with an HTTP POST and reports the outcome through the main editor.
 * Loading is signalled before the request is sent. A success passes the possibly null response on,
 * and a failure passes only the message string as the error.
 */
package com.baidu.dict.viewcomponent.notebook.selectbook

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectGetbooklist
import com.baidu.rp.lib.http2.GsonCallBack

class SelectNoteBookModel : ModelWithAsyncData<AppCollectGetbooklist, String>() {

    override fun loadData() {
        getMainEditor().onLoading()
        HttpManager.post(AppCollectGetbooklist.Input.getUrlWithParam(), object : GsonCallBack<AppCollectGetbooklist>(AppCollectGetbooklist::class.java) {
            override fun onSuccess(response: AppCollectGetbooklist?) {
                super.onSuccess(response)
                getMainEditor().onSuccess(response)
            }

            // The Throwable is dropped, and only the message reaches onError.
            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                getMainEditor().onError(message)
            }
        })
    }
}
