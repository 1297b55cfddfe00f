/*
 * Decides whether the spring free-lesson popup may be shown, and shows it. A caller checks
 * canShowSpringDialog, which needs freeLessonTaskSwitch to be true and the persisted shown flag to
 * be unset. The caller then calls showSpringDialog, which loads the popup config, shows the popup
 * on the first delivery and writes the shown flag so later checks return false.
 */
package com.baidu.dict.viewcomponent.act.spring

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.baidu.dict.model.act.ActSpringPopupModel
import com.baidu.dict.network.model.AppConfigSpringpopup
import com.baidu.dict.utils.Persist
import com.baidu.dict.viewcomponent.act.ActPopupComponent
import com.baidu.dict.viewcomponent.act.ActPopupViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

/**
 * 春训相关辅助函数
 */
object ActSpringUtils {
    /**
     * 免费课任务打开开关
     */
    @JvmField
    var freeLessonTaskSwitch = false

    /**
     * 显示做免费课活动弹窗
     */
    fun showSpringDialog(activity: FragmentActivity) {
        val model = ActSpringPopupModel()
        model.getMainReader().data.observe(activity, object : Observer<AppConfigSpringpopup?> {
            override fun onChanged(config: AppConfigSpringpopup?) {
                // The observer removes itself on the first delivery, so a later config update
                // cannot open a second popup; a null config or missing popup shows nothing but
                // still detaches it.
                model.getMainReader().data.removeObserver(this)
                config?.popup?.let {
                    val component = ActPopupComponent(ViewComponentContext(activity))
                    component.bindModel(ActPopupViewModel(it))
                    component.show()
                    setSpringDialogShowed()
                }
            }
        })
        model.loadData()
    }

    /**
     * 是否可以显示活动弹窗。首次开关打开之后，只显示一次
     */
    fun canShowSpringDialog(): Boolean {
        return (freeLessonTaskSwitch && !isSpringDialogShown())
    }

    /**
     * 是否已经展示过弹窗
     */
    fun isSpringDialogShown(): Boolean {
        return Persist.getBoolean(Persist.Keys.KEY_ACT_SPRING_POPUP)
    }

    /**
     * 记录已展示了弹窗
     */
    fun setSpringDialogShowed() {
        Persist.set(Persist.Keys.KEY_ACT_SPRING_POPUP, true)
    }
}
