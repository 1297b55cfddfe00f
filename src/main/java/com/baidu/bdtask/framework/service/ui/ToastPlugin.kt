/*
 * Pairs a toast view class with a model class, compared by value as a data class.
 */
package com.baidu.bdtask.framework.service.ui

import com.baidu.bdtask.framework.ui.toast.BaseToastModel
import com.baidu.bdtask.framework.ui.toast.BaseToastView

data class ToastPlugin(val viewClass: Class<out BaseToastView<out BaseToastModel>>, val viewModelClass: Class<out BaseToastModel>)
