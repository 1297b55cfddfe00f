/*
 * Item view model for a picture book's finish page that exposes two bound button commands. Each
 * command runs the callback its owner supplied and then logs a click valued "again" or "next", so
 * the owner decides what the buttons do.
 */
package com.baidu.dict.activity.course.picturebook

import android.app.Application
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.base.MultiItemViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.statistics.Logger

class PictureBookFinishItemViewModel(application: Application,
                                     viewModel: BaseViewModel<*>,
                                     againCallback:() -> Unit,
                                     nextCallback: () -> Unit,
                                     private val logger: Logger) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {
    // 再练一次点击事件
    var againBtnClick = BindingCommand<Any>(BindingAction {
        againCallback()
        logger.setValue("again").logClick()
    })

    // 下一课点击事件
    var nextBtnClick = BindingCommand<Any>(BindingAction{
        // The callback runs before logging, so if it throws, no click is logged.
        nextCallback()
        logger.setValue("next").logClick()
    })
}
