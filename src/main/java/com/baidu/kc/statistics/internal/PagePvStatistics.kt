/*
 * Reports page-view (PV) log events through three logPagePv overloads that call into one another.
 * The View overload picks the scene, and the Any overload reuses the scene's Logger or makes a new
 * one and fills in a missing page name. The Logger overload copies args, source and page into a
 * new Logger and emits the view event. A scene whose logger sets disablePv is skipped, except that
 * a view in such an activity reports for its current fragment, or else under the activity's page
 * name.
 */
package com.baidu.kc.statistics.internal

import android.view.View
import androidx.fragment.app.Fragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.WithLogger

/**
 * desc: 页面PV统计
 */
object PagePvStatistics {

    /**
     * 日志上报PV
     *
     * @param view View
     */
    fun logPagePv(view: View) {
        val activity = view.context
        if (activity is WithLogger && activity.logger().disablePv) {
            // 页面自身不上报PV时,优先按当前显示的Fragment上报
            val nearFragment: Fragment? = Utils.findCurrentFragmentByContext(activity)
            if (nearFragment != null) {
                logPagePv(nearFragment)
                return
            }
            // This calls the Logger overload directly, so the activity's disablePv flag does not
            // block this fallback report.
            logPagePv(Logger().setPage(Utils.getPageName(activity))
                    .addArgs(activity.logger().getExtArgs()))
            return
        }
        logPagePv(activity)
    }

    /**
     * 日志上报PV
     *
     * @param context SDK需要的Logger Scene,可以是Context或者Fragment.
     */
    fun logPagePv(context: Any) {
        val isLoggerScene = context is WithLogger
        if (isLoggerScene && (context as WithLogger).logger().disablePv) {
            return
        }

        val loggerWrapper: Logger = if (isLoggerScene) {
            (context as WithLogger).logger()
        } else {
            Logger()
        }
        if (loggerWrapper.getPage().isNullOrEmpty()) {
            val pageName: String = Utils.getPageName(context)

            loggerWrapper.setPage(pageName)
        }

        logPagePv(loggerWrapper)
    }

    /**
     * 日志上报PV
     *
     * @param logger 日志Logger
     */
    fun logPagePv(logger: Logger) {
        // A new Logger is built so that the fixed from, value and log id fields are not written
        // onto the caller's Logger.
        val delayPageLog = Logger()
        delayPageLog.addArgs(logger.getExtArgs())
        delayPageLog.setSource(logger.source)
        delayPageLog.setPage(logger.getPage())
        delayPageLog.setFrom("baidudict")
                .setValue("page")
                .setLogId("1793")
                .logView()
    }
}
