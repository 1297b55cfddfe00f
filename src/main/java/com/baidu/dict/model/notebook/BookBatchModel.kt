/*
 * Sends batch update requests that move collected items to another notebook or delete them, and
 * returns a reader that later receives the server's ret string or the failure message. On success
 * each method then tells NoteBookOperateModel.me which book the items left.
 */
package com.baidu.dict.model.notebook

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectBatchupdate
import com.baidu.kc.framework.data.AsyncData
import com.baidu.rp.lib.http2.GsonCallBack

class BookBatchModel {

    /**
     * 批量移动
     */
    fun batchMove(fromBookId: Long, toBookId: Long, idList: String):
            AsyncData<String, String>.Reader {
        // Each call makes a fresh AsyncData, so separate requests never share results.
        val data = AsyncData<String, String>()
        // operate type 2: move
        val url = AppCollectBatchupdate.Input.getUrlWithParam(
            fromBookId, idList, 2, toBookId)
        HttpManager.post(url, object : GsonCallBack<AppCollectBatchupdate>(AppCollectBatchupdate::class.java) {

            override fun onSuccess(response: AppCollectBatchupdate?) {
                super.onSuccess(response)
                // This is posted on every success, whatever ret holds (even null), and before the
                // shared model is updated.
                data.editor().onSuccess(response?.ret)
                NoteBookOperateModel.me.batchBookMove(fromBookId)
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                // Nothing is posted when the throwable or its message is null.
                e?.message?.let { data.editor().onError(it) }
            }
        })
        return data.reader()
    }

    /**
     * 批量删除
     */
    fun batchDelete(bookId: Long, idList: String): AsyncData<String, String>.Reader {
        // Delete uses the same batch-update URL with type 1, and passes 0L as the target book
        // because it is not used.
        val data = AsyncData<String, String>()
        // operate type 1: delete
        val url = AppCollectBatchupdate.Input.getUrlWithParam(
            bookId, idList, 1, 0L)
        HttpManager.post(url, object : GsonCallBack<AppCollectBatchupdate>(AppCollectBatchupdate::class.java) {

            override fun onSuccess(response: AppCollectBatchupdate?) {
                super.onSuccess(response)
                data.editor().onSuccess(response?.ret)
                NoteBookOperateModel.me.batchBookDelete(bookId)
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                e?.message?.let { data.editor().onError(it) }
            }
        })
        return data.reader()
    }
}
