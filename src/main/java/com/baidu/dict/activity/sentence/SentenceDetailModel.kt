/*
 * Fetches one sentence by id over HTTP and passes the result to the main editor: the parsed
 * Sentence on success, or the failure message as the error value, after each base callback has
 * run.
 */
package com.baidu.dict.activity.sentence

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SentenceDetail
import com.baidu.dict.network.model.common.Sentence
import com.baidu.rp.lib.http2.GsonCallBack

class SentenceDetailModel : ModelWithAsyncData<Sentence, String>() {

    /**
     * Read by loadData when the request URL is built, so it must be set first; if nothing assigns
     * it, 0 is sent.
     */
    var id = 0

    override fun loadData() {
        HttpManager.post(SentenceDetail.Input.getUrlWithParam(id), object : GsonCallBack<Sentence>(Sentence::class.java) {
            override fun onSuccess(response: Sentence?) {
                super.onSuccess(response)
                getMainEditor().onSuccess(response)
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                getMainEditor().onError(message)
            }
        })
    }

}
