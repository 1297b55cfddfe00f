/*
 * Handles buoy clicks by acting only on finished tasks: it hides the buoy if it is attached and
 * forwards the data's scheme for handling.
 */
package com.baidu.bdtask.ui.components.buoy

import android.view.View
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.component.buoy.TaskBuoyViewData
import com.baidu.bdtask.model.info.TaskInfo

/**
 * Description: 默认点击处理
 */

open class DefaultTaskBuoyViewClickListener : TaskBuoyViewClickListener {

    override fun onViewClick(container: View, inputTaskInfo: TaskInfo, data: TaskBuoyViewData) {
        if (data.taskStatus.isFinished) {
            if (container.parent != null) container.visibility = View.GONE
            // This runs even for a detached container; a missing service manager or scheme service
            // skips the call.
            BDPTask.INSTANCE.serviceManager?.schemeService?.onIntercept(data.scheme, 3)
        }
    }

}
