/*
 * Fetches the high-definition video data for one course section and reports the result to the main
 * editor. `loadData` with three ids stores them, then calls the no-argument `loadData`, which
 * signals loading and posts a request built from those ids. The callback passes the parsed result
 * or the error on to the editor.
 */
package com.baidu.dict.activity.course.interactive

import com.baidu.HttpErrorEntity
import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppGoodsHdVideo
import com.baidu.dict.network.model.common.GoodsHdvideo
import com.baidu.rp.lib.http2.GsonCallBack

class GoodsHdVideoModel : ModelWithAsyncData<GoodsHdvideo, HttpErrorEntity>() {
    /**
     * These default to empty, so calling the no-argument `loadData` before setting them sends a
     * request with empty ids.
     */
    var courseId: String = ""
    var classId: String = ""
    var sectionId: String = ""

    fun loadData(courseId: String, classId: String, sectionId: String) {
        this.courseId = courseId
        this.classId = classId
        this.sectionId = sectionId
        loadData()
    }

    override fun loadData() {
        getMainEditor().onLoading()
        HttpManager.post(
            AppGoodsHdVideo.Input.getUrlWithParam(courseId, classId, sectionId),
            object : GsonCallBack<GoodsHdvideo>(GoodsHdvideo::class.java) {
                override fun onSuccess(response: GoodsHdvideo) {
                    super.onSuccess(response)
                    getMainEditor().onSuccess(response)
                }

                // A null error entity is not forwarded, so in that case the editor gets no
                // `onError` after its `onLoading`.
                override fun onFailure(errorEntity: HttpErrorEntity?) {
                    super.onFailure(errorEntity)
                    errorEntity?.let {
                        getMainEditor().onError(errorEntity)
                    }
                }
            })
    }
}
