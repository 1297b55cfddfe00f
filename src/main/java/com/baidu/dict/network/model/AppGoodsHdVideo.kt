/*
 * Builds the goods/hdvideo request path from course, class and section ids, while the model adds
 * no members of its own to GoodsHdvideo. Input's toString joins the three ids as query parameters,
 * always in the order courseId, classId, sectionId.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.GoodsHdvideo
import com.baidu.dict.network.model.common.Utils

/**
 * 课程视频
 */

class AppGoodsHdVideo : GoodsHdvideo() {
    /**
     * The ids are vars, so changing one on an instance changes what toString returns next.
     */
    class Input private constructor(var courseId: String, var classId: String, var sectionId: String) {
        override fun toString(): String {
            var sb = StringBuilder()
            // Only classId goes through Utils.encode; courseId and sectionId are appended exactly
            // as given.
            sb.append(URL)
                    .append("?")
                    .append("courseId").append("=").append(courseId)
                    .append("&")
                    .append("classId").append("=").append(Utils.encode(classId))
                    .append("&")
                    .append("sectionId").append("=").append(sectionId)
            return sb.toString()
        }

        companion object {
            const val URL = "goods/hdvideo"
            /**
             * The private constructor makes this the only way to build the URL; courseId "12" and
             * sectionId "3" give goods/hdvideo?courseId=12&classId=…&sectionId=3.
             */
            fun getUrlWithParam(courseId: String, classId: String, sectionId: String) : String {
                return Input(courseId, classId, sectionId).toString()
            }
        }
    }
}
