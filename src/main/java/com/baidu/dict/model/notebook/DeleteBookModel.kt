/*
 * Asks the server to delete one notebook, and returns a reader that receives the server's ret
 * string or the failure message. After a success, NoteBookOperateModel.me is told which book id
 * was deleted.
 */
package com.baidu.dict.model.notebook

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectDelbook
import com.baidu.kc.framework.data.AsyncData
import com.baidu.rp.lib.http2.GsonCallBack

class DeleteBookModel {

    /**
     * 删除收藏本
     */
    fun deleteBook(bookId: Long): AsyncData<String, String>.Reader {
        val data = AsyncData<String, String>()
        val url = AppCollectDelbook.Input.getUrlWithParam(bookId)
        HttpManager.post(url, object : GsonCallBack<AppCollectDelbook>(AppCollectDelbook::class.java) {

            override fun onSuccess(response: AppCollectDelbook?) {
                super.onSuccess(response)
                data.editor().onSuccess(response?.ret)
                NoteBookOperateModel.me.deleteBook(bookId)
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                // If the throwable or its message is null, the reader gets neither an error nor a
                // success.
                e?.message?.let { data.editor().onError(it) }
            }
        })
        return data.reader()
    }
}
