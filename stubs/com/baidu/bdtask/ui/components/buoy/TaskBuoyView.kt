// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.ui.components.buoy

import android.content.Context
import android.widget.FrameLayout

/** The floating progress buoy of a task. */
class TaskBuoyView(context: Context) : FrameLayout(context)
