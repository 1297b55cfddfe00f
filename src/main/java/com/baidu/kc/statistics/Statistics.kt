/*
 * Static entry point for statistics that turns each call into work on a Logger instance, either
 * one the caller passes, one taken from a WithLogger, or a fresh one built for the call. init runs
 * LoggerIniter.init and then registerBase, which attaches listeners to the UBCLogger session,
 * foreground/background and page-follow events. The page-follow listener logs a PV when a page is
 * created, or when it is shown if resumePv is set. It also starts a duration flow when a page is
 * shown and ends it when the page is hidden. Timing calls share state only through the Logger
 * returned by timingStart.
 */
package com.baidu.kc.statistics

import android.app.Activity
import android.app.Application
import android.view.View

import androidx.fragment.app.Fragment

import com.baidu.kc.statistics.internal.LoggerIniter
import com.baidu.kc.statistics.internal.PagePvStatistics
import com.baidu.kc.statistics.internal.SwanStatics
import com.baidu.kc.statistics.internal.Utils
import com.baidu.kc.ubc.Event
import com.baidu.kc.ubc.PageFollow
import com.baidu.kc.ubc.Session
import com.baidu.kc.ubc.UBCLogger
import com.baidu.kc.ubc.UBCUtils

/**
 * 日志入口
 *
 *
 * 注：Act、Fragment相关统计，请在对应的context实现 [WithLogger] 接口并参考 [logPv]
 *
 * @see com.baidu.kc.statistics.WithLogger
 */
object Statistics {

    /**
     * Starts as "direct" and is overwritten by each setAppStartSource call.
     */
    internal var appStartSource: String = "direct"

    @JvmStatic
    fun setAppStartSource(source: String) {
        appStartSource = source
    }

    /**
     * 在 Application 的 attachBaseContext 中调用
     */
    @JvmStatic
    fun onApplicationAttachBaseContext(application: Application) {
        LoggerIniter.onApplicationAttachBaseContext(application)
    }

    /**
     * Starts at -1 until a caller assigns it.
     */
    @JvmField
    var grade: Int = -1

    /**
     * 初始化日志并注册基础统计
     */
    @JvmStatic
    fun init() {
        // LoggerIniter.init runs before the listeners are registered, so the logger is set up
        // before any base event is logged.
        LoggerIniter.init()
        registerBase()
    }

    /**
     * 点击统计 LogParam
     * @param withLogger
     */
    @JvmStatic
    fun logClick(withLogger: WithLogger) {
        // Each WithLogger overload reads withLogger.logger() and delegates to the Logger overload
        // of the same name.
        logClick(withLogger.logger())
    }

    @JvmStatic
    fun logClick(logger: Logger) {
        logger.logClick()
    }

    /**
     * view 事件统计
     * @param withLogger
     */
    @JvmStatic
    fun logView(withLogger: WithLogger) {
        logView(withLogger.logger())
    }

    @JvmStatic
    fun logView(logger: Logger) {
        logger.logView()
    }

    /**
     * 展现统计: a show is logged as a view event.
     */
    @JvmStatic
    fun logShow(logger: Logger) {
        // Has no separate show call and logs the same view event as logView.
        logger.logView()
    }

    /**
     * Click event with the value and the arguments of args.
     */
    @JvmStatic
    fun onClick(value: String, args: Map<String, String?>) {
        // Uses a fresh Logger each time, so nothing from earlier calls is carried over.
        Logger().setValue(value).addArgs(args).logClick()
    }

    /**
     * Show (view) event with the value; keyValues alternate argument key and value.
     */
    @JvmStatic
    fun onShow(value: String, vararg keyValues: String?) {
        val logger = Logger().setValue(value)
        // Reads keyValues two at a time as key, value; for ("a","1","b") it adds a=1 and drops the
        // trailing "b". A null key throws NullPointerException through !!, while a null value is
        // passed on as is.
        var i = 0
        while (i + 1 < keyValues.size) {
            logger.addArg(keyValues[i]!!, keyValues[i + 1])
            i += 2
        }
        logger.logView()
    }

    /**
     * 立即log的事件统计
     * @param withLogger
     */
    @JvmStatic
    fun logEvent(withLogger: WithLogger) {
        logEvent(withLogger.logger())
    }

    @JvmStatic
    fun logEvent(logger: Logger) {
        logger.logEvent()
    }

    /**
     * 播放
     */
    @JvmStatic
    fun logPlay(logger: Logger) {
        logger.logPlay()
    }

    /**
     * 播放有效
     */
    @JvmStatic
    fun logPlayValid(logger: Logger) {
        logger.logPlayValid()
    }

    /**
     * 播放完毕
     */
    @JvmStatic
    fun logPlayDone(logger: Logger) {
        logger.logPlayDone()
    }

    /**
     * 时长统计
     */
    @JvmStatic
    fun logTiming(logger: Logger) {
        logger.logTiming()
    }

    /**
     * Fragment 页面 PV 统计
     */
    @JvmStatic
    fun logPv(context: Fragment) {
        PagePvStatistics.logPagePv(context)
    }

    /**
     * 下拉刷新时记录页面 PV
     */
    @JvmStatic
    fun logPullDownToRefresh(view: View) {
        PagePvStatistics.logPagePv(view)
    }

    /**
     * 注意：计时器事件相关，必须成对成功调用，否则会出现log缺失
     */
    @JvmStatic
    fun timingStart(id: String): Logger {
        // Each call creates a new Logger, so the caller must keep the returned instance and later
        // pass it to timingEnd or timingCancel.
        return Logger().setLogId(id).timingStart()
    }

    @JvmStatic
    fun timingCancel(logger: Logger) {
        logger.timingCancel()
    }

    @JvmStatic
    fun timingCancel(withLogger: WithLogger) {
        withLogger.logger().timingCancel()
    }

    @JvmStatic
    fun timingEnd(logger: Logger) {
        logger.timingEnd()
    }

    @JvmStatic
    fun timingEnd(withLogger: WithLogger) {
        withLogger.logger().timingEnd()
    }

    /**
     * 记录 Swan 生命周期状态
     */
    @JvmStatic
    fun logSwanLife(swanAppState: Int) {
        SwanStatics.instance.swanLifeState(swanAppState)
    }

    private fun registerBase() {
        // 启动统计
        UBCLogger.CREATE_SESSION.register(object : Event.EventListener<Session> {
            override fun onEvent(session: Session) {
                val params: Logger = Logger()
                params.setType("launch").setFrom("baidudict")
                // Launch and farewell are both sent under "1790" and are told apart only by type.
                UBCLogger.addParams(params.params()).onEvent("1790")
            }
        })

        // 关闭统计
        UBCLogger.DESTROY_SESSION.register(object : Event.EventListener<Session> {
            override fun onEvent(session: Session) {
                // The duration comes from the Session that ends.
                var duration = session.duration
                val params = Logger()
                params.setType("farewell").setFrom("baidudict").addArg("duration", duration)
                UBCLogger.addParams(params.params()).onEvent("1790")
            }
        })

        // 切换前台
        UBCLogger.SWITCH_ON.register(object : Event.EventListener<Void> {
            override fun onEvent(v: Void?) {
                val params = Logger()
                params.setType("wakeup").setFrom("baidudict")
                // Wakeup and sleep both use "1791", and only sleep carries a duration, taken from
                // the event payload.
                UBCLogger.addParams(params.params()).onEvent("1791")
            }
        })

        // 切换后台
        UBCLogger.SWITCH_OFF.register(object : Event.EventListener<Long> {
            override fun onEvent(duration: Long) {
                val params = Logger()
                params.setType("sleep").addArg("duration", duration).setFrom("baidudict")
                UBCLogger.addParams(params.params()).onEvent("1791")
            }
        })

        // 页面Follow监听统计
        UBCLogger.FOLLOW.register(object : Event.EventListener<PageFollow.FollowInfo> {
            override fun onEvent(value: PageFollow.FollowInfo) {
                // On CREATED, an Activity without WithLogger always gets a PV. An Activity with
                // WithLogger gets one only when resumePv is false. Any other context gets one only
                // if it is a Fragment implementing WithLogger with withPv true and resumePv false.
                if (value.status == PageFollow.PageStatus.CREATED) {
                    val context = value.context
                    val isActivity = context is Activity
                    if (!isActivity || context is WithLogger) {
                        // 非Activity且未实现该接口的不统计
                        if (context !is WithLogger) {
                            return
                        }
                        // 声明了resumePv的在SHOW时统计；非Activity时只统计withPv为true的Fragment
                        if ((context as WithLogger).logger().resumePv ||
                                (!isActivity &&
                                        (context !is Fragment || !(context as WithLogger).logger().withPv))) {
                            return
                        }
                    }
                    // Reached for a plain Activity or for a WithLogger context that passed both
                    // checks above.
                    PagePvStatistics.logPagePv(context)
                } else if (value.status == PageFollow.PageStatus.SHOW) {
                    val context = value.context
                    // A context that is not WithLogger still gets a duration flow, only without
                    // extra args or source.
                    val arg = Logger()
                    if (context is WithLogger) {
                        val withLogger = context as WithLogger
                        // PV统计
                        if (withLogger.logger().resumePv) {
                            // Pages with resumePv log their PV on every SHOW instead of once at
                            // CREATED.
                            PagePvStatistics.logPagePv(context)
                        }
                        arg.addArgs(withLogger.logger().getExtArgs())
                        arg.setSource(withLogger.logger().source)
                    }

                    // The timing flow is tagged with the page name of value.context and started
                    // under "1792". The matching end happens only in the HIDE branch.
                    value.getDurationFlow().setLogParams(arg.setFrom("baidudict").setType("timing").setPage(Utils.getPageName(value.context))
                            .setValue("page").params()).start("1792")
                } else if (value.status == PageFollow.PageStatus.HIDE) {
                    // The flow is ended only when UBCUtils.isServerProcess() returns true;
                    // otherwise the HIDE event does nothing here.
                    if (!UBCUtils.isServerProcess()) {
                        return
                    }
                    value.getDurationFlow().end()
                }
            }
        })
    }
}
