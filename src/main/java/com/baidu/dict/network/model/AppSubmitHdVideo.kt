/*
 * Builds the relative path and query string for the submit/hdvideo request. The companion's
 * getUrlWithParam wraps its six arguments in a privately constructed Input and returns that
 * Input's toString, which appends them to URL.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.Utils

class AppSubmitHdVideo {
    /**
     * Only code inside Input, such as its companion, can call this constructor, so instances come
     * only from getUrlWithParam, which renders each one at once.
     */
    class Input private constructor(var courseId: String,
                                    var classId: String,
                                    var sectionId: String,
                                    var finishNum: Int,
                                    var costTime: Int,
                                    var isFinish: Int) {
        companion object {
            const val URL = "submit/hdvideo"

            fun getUrlWithParam(courseId: String,
                                classId: String,
                                sectionId: String,
                                finishNum: Int,
                                costTime: Int,
                                isFinish: Int): String {
                // Callers only get the finished query string, e.g. courseId "c", classId "x",
                // sectionId "s", 3, 40, 1 gives
                // "submit/hdvideo?courseId=c&classId=x&sectionId=s&finishNum=3&costTime=40&isFinish=1".
                return Input(courseId, classId, sectionId, finishNum, costTime, isFinish).toString()
            }
        }

        override fun toString(): String {
            var p = "courseId=$courseId"
            // Only classId goes through Utils.encode. The other strings and the Int values are
            // inserted as they are, always in this fixed order.
            p += "&classId=" + Utils.encode(classId)
            p += "&sectionId=" + sectionId
            p += "&finishNum=" + finishNum
            p += "&costTime=" + costTime
            p += "&isFinish=" + isFinish
            return "$URL?$p"
        }
    }
}
