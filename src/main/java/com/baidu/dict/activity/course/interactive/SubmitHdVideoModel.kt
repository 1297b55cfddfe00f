/*
 * Sends a learner's progress on one course section to the server and reports loading, success or
 * error to the main editor. Callers pass the values to the six-argument loadData, which stores
 * them in the fields and then calls the no-argument loadData to build the request URL from those
 * fields and post it.
 */
package com.baidu.dict.activity.course.interactive

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppSubmitHdVideo
import com.baidu.rp.lib.http2.GsonCallBack

class SubmitHdVideoModel: ModelWithAsyncData<AppSubmitHdVideo, String>() {

    var courseId: String = ""
    var classId: String = ""
    var sectionId: String = ""
    var finishNum = 0
    /**
     * Kept as 1 or 0, because the request takes the finish flag as a number; true becomes 1.
     */
    var isFinish = 0
    var costTime = 0

    fun loadData(courseId: String, classId: String, sectionId: String,
                 finishNum: Int, costTime: Int, isFinish: Boolean) {
        this.courseId = courseId
        this.classId = classId
        this.sectionId = sectionId
        this.finishNum = finishNum
        this.costTime = costTime
        this.isFinish = if (isFinish) 1 else 0
        loadData()
    }

    /**
     * Uses whatever the fields hold, so calling it directly without the six-argument overload
     * posts empty ids and zero counts.
     */
    override fun loadData() {
        getMainEditor().onLoading()
        HttpManager.post(AppSubmitHdVideo.Input.getUrlWithParam(courseId, classId, sectionId,
            finishNum, costTime, isFinish),
            object : GsonCallBack<AppSubmitHdVideo>(AppSubmitHdVideo::class.java) {
                override fun onSuccess(response: AppSubmitHdVideo?) {
                    super.onSuccess(response)
                    getMainEditor().onSuccess(response)
                }

                override fun onFailure(e: Throwable?, message: String?) {
                    super.onFailure(e, message)
                    // A null throwable or null message becomes an empty error string.
                    getMainEditor().onError(e?.message ?: "")
                }
            }
        )
    }

}
