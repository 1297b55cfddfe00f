/*
 * Integer codes telling custom notebooks apart from system default ones.
 */
package com.baidu.dict.viewcomponent.notebook.bookitem

object BookType {

    const val CUSTOM = 0 // 自定义

    const val DEFAULT = 2 // 系统默认

}
