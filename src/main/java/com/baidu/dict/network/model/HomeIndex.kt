/*
 * Builds the home/index request path carrying a grade value, and holds response data in two
 * ToolItem lists and a CourseList, all starting as non-null defaults.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.CourseList
import com.baidu.dict.network.model.common.ToolItem

class HomeIndex {
    class Input private constructor(private var grade: Int = 0) {
        companion object {
            const val URL = "home/index"

            /**
             * The default grade 0 gives home/index?grade=0.
             */
            fun getLrlWithParam(grade: Int = 0): String {
                return Input(grade).toString()
            }
        }

        override fun toString(): String {
            var p = "grade=$grade"
            return "$URL?$p"
        }
    }

    var mainUtils: List<ToolItem> = arrayListOf()
    var utils: List<ToolItem> = arrayListOf()
    var courseList = CourseList()

}
