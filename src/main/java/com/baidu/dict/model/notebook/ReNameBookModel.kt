/*
 * Sends a rename request over HTTP and hands the outcome back through an AsyncData reader. On
 * success the response's ret goes to the editor, and the shared NoteBookOperateModel singleton is
 * told the book id, so observers of its rename value are notified.
 */
package com.baidu.dict.model.notebook

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectRenamebook
import com.baidu.kc.framework.data.AsyncData
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * @brief 重命名笔记本
 */
class ReNameBookModel {

    /**
     * 提供重命名请求信息
     */
    fun reNameBook(
        bookId: Long,
        name: String
    ): AsyncData<String, String>.Reader {
        val data = AsyncData<String, String>()

        HttpManager.post(
            AppCollectRenamebook.Input.getUrlWithParam(bookId, name),
            object :
                GsonCallBack<AppCollectRenamebook>(AppCollectRenamebook::class.java) {

                override fun onSuccess(response: AppCollectRenamebook?) {
                    super.onSuccess(response)
                    // ret is null when the response is null, and the rename notice below is still
                    // sent in that case.
                    data.editor().onSuccess(response?.ret)
                    // 通知笔记本已经重命名完成
                    NoteBookOperateModel.me.reNameBook(bookId)
                }

                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                    // A failure whose throwable or message is null reports nothing, so the reader
                    // gets neither success nor error.
                    e?.message?.let {
                        data.editor().onError(it)
                    }
                }
            })

        // Returned at once, before the request finishes.
        return data.reader()
    }
}
