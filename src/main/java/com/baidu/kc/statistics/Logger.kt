/*
 * Builds and sends statistics events through UBCLogger with a fluent builder whose setters return
 * the same Logger, so calls chain. A caller fills id, from, page, source, value and extra
 * arguments, may link a parent Logger, then calls a log method that stamps the action type and
 * sends. At send time each string field comes from the first logger in the parent chain that has
 * it non-empty, and extra arguments merge with the nearest logger's entries winning. Durations use
 * a separate timingStart and timingEnd pair that holds a LogDurationFlow between the calls, and
 * page views go to PagePvStatistics.
 */
package com.baidu.kc.statistics

import com.baidu.kc.conf.AppConfig
import com.baidu.kc.statistics.internal.PagePvStatistics
import com.baidu.kc.tools.utils.IDUtils
import com.baidu.kc.ubc.LogDurationFlow
import com.baidu.kc.ubc.LogParams
import com.baidu.kc.ubc.Session
import com.baidu.kc.ubc.UBCLogger
import com.baidu.kc.ubc.UBCUtils

import org.json.JSONObject

/**
 * Statistics Logger
 */
class Logger {

    /**
     * The event id passed to onEvent, resolved through the parent chain when empty; timingStart
     * reads only this logger's own value.
     */
    private var id: String? = null
    var source: String? = null
        private set
    private var from: String? = null
    private var page: String? = null
    private var atype: String? = null
    private var value: String? = null
    private var durationFlow: LogDurationFlow? = null

    /**
     * Only this logger's own arguments; parents' entries are merged in when parameters are built,
     * not copied here, and null values keep their keys.
     */
    private var extArgs: MutableMap<String, Any?> = mutableMapOf()

    var parentLogger: Logger? = null
        private set

    /**
     * Set by disablePv, withPv and resumePv; nothing in this class clears them, so each stays true
     * once set.
     */
    internal var disablePv: Boolean = false
    internal var withPv: Boolean = false
    internal var resumePv: Boolean = false

    /**
     * 设置来源
     */
    fun setSource(source: String?): Logger {
        this.source = source
        return this
    }

    /**
     * 设置LogID
     */
    fun setLogId(id: String?): Logger {
        this.id = id
        return this
    }

    /**
     * 设置来源
     */
    fun setFrom(from: String?): Logger {
        this.from = from
        return this
    }

    /**
     * 设置页面
     */
    fun setPage(page: String?): Logger {
        this.page = page
        return this
    }

    /**
     * 设置基本统计参数
     */
    fun setModule(module: StatisticsModule): Logger {
        setLogId(module.getId())
        setFrom(module.getFrom())
        setPage(module.getPage())
        return this
    }

    /**
     * 设置具体动作
     */
    internal fun setType(type: String?): Logger {
        this.atype = type
        return this
    }

    /**
     * 记录具体值字段（如搜索值等）
     */
    fun setValue(value: String?): Logger {
        this.value = value
        return this
    }

    /**
     * 添加额外参数
     */
    fun addArg(key: String, value: Any?): Logger {
        this.extArgs[key] = value
        return this
    }

    /**
     * 添加额外参数
     */
    fun addArgs(argsMap: Map<String, Any?>): Logger {
        this.extArgs.putAll(argsMap)
        return this
    }

    /**
     * 父统计信息，子统计代理父统计信息
     */
    fun setParentLogger(parentLogger: Logger?): Logger {
        // Rejects only direct self-parenting; longer cycles such as A to B to A are accepted here
        // and cut off by the visited lists in the lookup loops.
        if (parentLogger == this) {
            throw IllegalArgumentException("Parent logger cannot be same with self !")
        }
        this.parentLogger = parentLogger
        return this
    }

    /**
     * 不生成PV
     */
    fun disablePv(): Logger {
        disablePv = true
        return this
    }

    /**
     * 生成PV
     */
    fun withPv(): Logger {
        withPv = true
        return this
    }

    /**
     * 重新生成PV
     */
    fun resumePv(): Logger {
        resumePv = true
        return this
    }

    /**
     * 点击事件上报
     */
    fun logClick() {
        // Each log method overwrites atype, so a reused Logger reports the last type set, and this
        // non-empty value always shadows any parent's atype.
        atype = "clk"
        sendEvent()
    }

    /**
     * 浏览事件上报
     */
    fun logView() {
        atype = "view"
        sendEvent()
    }

    /**
     * 触发事件上报
     */
    fun logEvent() {
        atype = "event"
        sendEvent()
    }

    /**
     * 页面展现事件上报
     */
    fun logPagePv() {
        PagePvStatistics.logPagePv(this)
    }

    /**
     * 播放事件上报
     */
    fun logPlay() {
        atype = "play"
        sendEvent()
    }

    /**
     * 播放激活事件上报
     */
    fun logPlayValid() {
        atype = "play_valid"
        sendEvent()
    }

    /**
     * 播放完成事件上报
     */
    fun logPlayDone() {
        atype = "play_done"
        sendEvent()
    }

    fun timingStart(): Logger {
        // A second timingStart first cancels the previous flow, so only the latest start can be
        // ended.
        durationFlow?.cancel()
        // Uses this logger's own id only, so an id that is set only on a parent gives an empty
        // string here.
        durationFlow = UBCLogger.logDurationStart(id.orEmpty())
        return this
    }

    fun timingCancel() {
        // The field is not cleared, so a later timingEnd still passes this flow to logDurationEnd.
        durationFlow?.cancel()
    }

    fun timingEnd() {
        durationFlow?.apply {
            // Parameters are built at end time, so arguments added between start and end are
            // included; the type is forced to timing on the LogParams without changing this
            // logger's atype.
            UBCLogger.addParams(params().setType("timing")).logDurationEnd(this)
        }
    }

    /**
     * 时长上报
     */
    fun logTiming() {
        // Sends an ordinary event typed timing, independent of any flow started by timingStart.
        atype = "timing"
        sendEvent()
    }

    internal fun getPage(): String? = page

    internal fun params(): LogParams {
        // The common keys below overwrite any merged value under the same name; for example,
        // addArg("grade", 3) is replaced by Statistics.grade.
        val extArgs = getExtArgsFromLogger(this)

        extArgs[LogCommonArgs.KEY_SESSION_ID] = Session.shareInstance().sessionId
        extArgs[LogCommonArgs.KEY_SEQ] = Session.shareInstance().sessionSeq
        extArgs[LogCommonArgs.KEY_FR] = Statistics.appStartSource
        extArgs[LogCommonArgs.KEY_OAID] = IDUtils.getOAID(AppConfig.application)
        extArgs[LogCommonArgs.KEY_AID] = IDUtils.getAid(AppConfig.application)
        extArgs[LogCommonArgs.GRADE] = Statistics.grade
        // Each field is resolved separately, so a child with only page set still reports its
        // parent's from and source; unresolved fields become empty strings, never null.
        return LogParams()
            .setFrom(getParamsValue(this, "from"))
            .setPage(getParamsValue(this, "page"))
            .setSource(getParamsValue(this, "source"))
            .setType(getParamsValue(this, "atype"))
            .setValue(getParamsValue(this, "value"))
            .setExt(JSONObject(extArgs))
    }

    private fun sendEvent() {
        // Outside the process that isServerProcess accepts, events are dropped without error.
        if (!UBCUtils.isServerProcess()) return
        UBCLogger.addParams(params())
            .onEvent(getParamsValue(this, "id"))
    }

    /**
     * Walks from this logger up its parents and keeps the first value seen per key; a child
     * {pos:1} with parent {pos:2, duration:5} gives {pos:1, duration:5}.
     */
    private fun getExtArgsFromLogger(logger: Logger?): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        val skipLoggerList = mutableListOf<Logger>()
        var tempLogger = logger
        while (tempLogger != null) {
            skipLoggerList.add(tempLogger)
            with(tempLogger.extArgs) {
                entries.forEach { entry ->
                    if (!params.containsKey(entry.key))
                        params[entry.key] = entry.value
                }
            }
            tempLogger = tempLogger.parentLogger
            // Stops on revisiting a logger, so a cycle A to B to A ends after A and B instead of
            // looping forever.
            if (tempLogger != null && skipLoggerList.contains(tempLogger))
                break
        }
        return params
    }

    /**
     * Returns the named field from the first logger in the chain where it is non-null and
     * non-empty; an unknown key matches no branch and yields an empty string.
     */
    private fun getParamsValue(logger: Logger?, key: String): String {
        val skipLoggerList = mutableListOf<Logger>()
        var tempLogger = logger
        while (tempLogger != null) {
            skipLoggerList.add(tempLogger)
            when (key) {
                "source" -> tempLogger.source.let {
                    // This return leaves getParamsValue itself, ending the walk.
                    if (!it.isNullOrEmpty()) return it
                }
                "id" -> tempLogger.id.let {
                    if (!it.isNullOrEmpty()) return it
                }
                "from" -> tempLogger.from.let {
                    if (!it.isNullOrEmpty()) return it
                }
                "page" -> tempLogger.page.let {
                    if (!it.isNullOrEmpty()) return it
                }
                "atype" -> tempLogger.atype.let {
                    if (!it.isNullOrEmpty()) return it
                }
                "value" -> tempLogger.value.let {
                    if (!it.isNullOrEmpty()) return it
                }
            }
            tempLogger = tempLogger.parentLogger
            if (tempLogger != null && skipLoggerList.contains(tempLogger)) {
                break
            }
        }

        // Reached when no logger in the chain has the field or a cycle was cut.
        return ""
    }

    /**
     * Returns the live map, so changes a caller makes here alter later events.
     */
    internal fun getExtArgs(): MutableMap<String, Any?> {
        return extArgs
    }

    fun getValue(): String? = value
}
