/*
 * Sends statistics events through the UBCManager service looked up from ServiceManager, and starts
 * and ends duration flows. Parameters from addParams sit in one shared field: onEvent sends them
 * with the next event and then clears them, while the duration methods hand the current value to
 * the flow without clearing it.
 */
package com.baidu.kc.ubc

import com.baidu.pyramid.runtime.service.ServiceManager
import com.baidu.ubc.UBCManager

/**
 * 描述：UBC统计入口
 */
object UBCLogger {

    /**
     * LogParams对象
     */
    private var params: LogParams? = null

    /**
     * session destroy事件
     */
    val DESTROY_SESSION: Event<Session> = Event.create()

    /**
     * session create事件
     */
    val CREATE_SESSION: Event<Session> = Event.create()

    /**
     * follow事件
     */
    val FOLLOW: Event<PageFollow.FollowInfo> = Event.create()

    /**
     * switch off事件
     */
    val SWITCH_OFF: Event<Long> = Event.create()

    /**
     * switch on事件
     */
    val SWITCH_ON: Event<Void> = Event.create()

    /**
     * 设置下一次打点使用的参数
     *
     * @param params
     * @return 当前UBCLogger
     */
    fun addParams(params: LogParams): UBCLogger {
        this.params = params
        return this
    }

    /**
     * 事件打点
     *
     * @param eventId
     */
    fun onEvent(eventId: String) {
        val ubcManager = ServiceManager.getService(UBCManager.SERVICE_REFERENCE) as UBCManager
        // With params set, they are sent as JSON alongside the id; otherwise the event id is sent
        // alone.
        if (params != null) {
            ubcManager.onEvent(eventId, params?.toJson())
            //只生效一次
            this.params = null
        } else {
            ubcManager.onEvent(eventId)
        }
    }

    /**
     * 开始时长打点
     *
     * @param flowId
     * @return 时长打点flow
     */
    fun logDurationStart(flowId: String): LogDurationFlow {
        val flow = LogDurationFlow()
        // Reads params without clearing them, so the next onEvent call still sends them.
        flow.setLogParams(params).start(flowId)
        return flow
    }

    /**
     * 结束时长打点
     *
     * @param flow
     */
    fun logDurationEnd(flow: LogDurationFlow) {
        flow.setLogParams(params).end()
    }
}
