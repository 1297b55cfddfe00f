/*
 * Asks the server to create a notebook with the given name, and returns a reader that receives the
 * server's ret string or the failure message. On success, NoteBookOperateModel.me is told the new
 * book id.
 */
package com.baidu.dict.model.notebook

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectCreatebook
import com.baidu.kc.framework.data.AsyncData
import com.baidu.rp.lib.http2.GsonCallBack

class CreateBookModel {

    /**
     * 创建收藏本
     */
    fun createBook(name: String): AsyncData<String, String>.Reader {
        val data = AsyncData<String, String>()
        val url = AppCollectCreatebook.Input.getUrlWithParam(name)
        HttpManager.post(url, object : GsonCallBack<AppCollectCreatebook>(AppCollectCreatebook::class.java) {

            override fun onSuccess(response: AppCollectCreatebook?) {
                super.onSuccess(response)
                data.editor().onSuccess(response?.ret)
                // If the response has no bookId, 0L is reported instead.
                NoteBookOperateModel.me.createBook(response?.bookId ?: 0L)
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                e?.message?.let { data.editor().onError(it) }
            }
        })
        return data.reader()
    }
}
