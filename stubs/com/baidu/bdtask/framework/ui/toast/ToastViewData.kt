// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.toast

/**
 * A toast to show: message, background and text colours, duration (animation style), and an optional button
 * (background image, colour, scheme, text, text colour). showType 1 shows a plain toast, 2 a full one.
 */
class ToastViewData(
    val message: String?,
    val backColor: String?,
    val duration: Int,
    val txtColor: String?,
    val backBtnBgUrl: String?,
    val backBtnColor: String?,
    val backBtnSchema: String?,
    val backBtnTxt: String?,
    val backBtnTxtColor: String?,
    val showType: Int
)
