// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.buoy

import android.view.View

/** A buoy's view: the content it puts on screen (null for none) and the binding to its model. */
abstract class BaseBuoyView<D, VM> {
    abstract fun getContentView(): View?

    abstract fun onViewModelBind(model: VM)
}
