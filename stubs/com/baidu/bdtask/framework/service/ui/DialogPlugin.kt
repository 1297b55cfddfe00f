// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.framework.service.ui

/** The dialog UI that the task centre would show; pairs a view class with its model class. */
class DialogPlugin(val viewClass: Class<*>, val modelClass: Class<*>)
