/*
 * Requests a picture book section from the server and reports the result through DataContract, and
 * also posts completion stats for a section. A successful fetch passes the book with SUCCESS. A
 * failed fetch passes null with either LOW_VERSION or COMMON_ERR.
 */
package com.baidu.dict.activity.course.picturebook

import com.baidu.dict.network.model.GoodsPictureBookV1
import com.baidu.kc.framework.base.BaseContract
import com.baidu.kc.framework.base.BasePresenter
import com.baidu.kc.network.ErrorCode
import com.baidu.kc.network.HttpHelper

import io.reactivex.rxjava3.functions.Consumer

class PictureBookPresenter(contract: DataContract) : BasePresenter() {

    interface DataContract : BaseContract {
        fun fetchPictureBook(pictureBook: GoodsPictureBookV1?, error: ErrorCode)
    }

    private val contract = contract

    fun fetchPictureBook(courseId: String, classId: String, sectionId: String) {
        val request = HttpHelper.api().goodsPictureBookV1(
            courseId,
            classId,
            sectionId)
        // The first Consumer handles the response and the second handles errors. Both report
        // through the same contract method, so the view deals with one callback.
        request(request, Consumer { res ->
            contract.fetchPictureBook(res, ErrorCode.SUCCESS)
        }, Consumer { err ->
            if (err.errorCode == ErrorCode.LOW_VERSION.errorNo) {
                contract.fetchPictureBook(null, ErrorCode.LOW_VERSION)
            } else {
                contract.fetchPictureBook(null,  ErrorCode.COMMON_ERR)
            }
        })
    }

    fun submitPictureBookFinished(courseId: String, classId: String, sectionId: String, finishNum: Int, costTime: Int, isFinish : Int) {
        val request = HttpHelper.api().submitVideoBookV1(courseId,
            classId,
            sectionId, finishNum, costTime, isFinish)
        // Both callbacks are empty, so the outcome of the submission never reaches the contract.
        request(request, Consumer {
        }, Consumer {
        })
    }
}
