/*
 * Holds the state and actions for the paid course order detail screen: the order shown, a nested
 * teacher view model, and click commands that fire one-shot events for the view to observe. The
 * init block sets the toolbar title and background, and saveImg downloads an image and reports
 * success or failure with a toast.
 */
package com.baidu.dict.activity.course.order.detail

import android.app.Application
import android.provider.MediaStore

import com.baidu.dict.R
import com.baidu.dict.network.model.common.OrderItem
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.toYuan

class CourseOrderDetailViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {
    /**
     * Stays null until it is set from outside; nothing in this class fills it.
     */
    var orderInfo: OrderItem? = null
    internal val copyOrderNumber = SingleLiveEvent<Void>()
    internal val courseClickEvent = SingleLiveEvent<Void>()
    val teacherViewModel = CourseOrderTeacherViewModel()

    /**
     * Both commands only fire a SingleLiveEvent; the observer decides what opening the course or
     * copying the number does.
     */
    val onCourseClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            courseClickEvent.call()
        }
    })

    val onClickCopyOrderNumber: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            copyOrderNumber.call()
        }
    })

    fun formatPrice(price: Int): String {
        return price.toYuan
    }

    // Loads the image from the given url and stores it in the device's media gallery.
    fun saveImg(imgUrl: String?) {
        if (imgUrl != null) {
            ImageLoaderHelper.instance.getBitmapFormUrl(getApplication(), imgUrl) { bitmap ->
                if (bitmap != null) {
                    // The title is "dict_" plus the current epoch milliseconds, so each save gets
                    // a time-based title; a null result from insertImage counts as failure.
                    val insertImage = MediaStore.Images.Media.insertImage(AppConfig.application.contentResolver, bitmap, "dict_" + System.currentTimeMillis().toString(), "dictapp_image")
                    if (insertImage != null) ToastHelper.shortToast(getApplication(), "保存成功")
                    else ToastHelper.shortToast(getApplication(), "保存失败")
                } else ToastHelper.shortToast(getApplication(), "保存失败")

            }
        } else {
            // A null URL fails at once without trying a download.
            ToastHelper.shortToast(getApplication(), "保存失败")
        }

    }

    init {
        setTitleText(getString(R.string.course_order_paid))
        backgroundColor = resources.getColor(R.color.course_detail_bg)
    }
}
