/*
 * Holds at most one UBCManager flow. start begins it, end ends it and cancel cancels it. The log
 * params are attached at begin when isWithDuration is false and at end with duration when it is
 * true, so setLogParams must be called before the matching step.
 */
package com.baidu.kc.ubc

import com.baidu.pyramid.runtime.service.ServiceManager
import com.baidu.ubc.Flow
import com.baidu.ubc.UBCManager

class LogDurationFlow {
    /**
     * start sets this and only start replaces it. end and cancel leave it as it is.
     */
    private var flow: Flow? = null
    var isWithDuration: Boolean
    private var params :LogParams? = null

    /**
     * 设置参数
     */
    fun setLogParams(params: LogParams?): LogDurationFlow{
        this.params = params
        // It returns this for chaining, as in LogDurationFlow(false).setLogParams(p).start(id).
        return this
    }

    constructor(){
        isWithDuration = true
    }
    constructor(isWithDuration:Boolean){
        this.isWithDuration = isWithDuration
    }

    /**
     * 开始计时
     */
    fun start(flowId:String){
        val ubcManager = ServiceManager.getService(UBCManager.SERVICE_REFERENCE) as UBCManager
        // Any earlier flow is cancelled first, so only one is tracked.
        flow?.let {
            ubcManager.flowCancel(it)
            flow = null
        }
        if(!isWithDuration && params != null){
            flow = ubcManager.beginFlow(flowId, params?.toJson())
            // In this mode the params are used once, so the next start without new params begins a
            // flow with no values.
            params = null
        }else{
            flow = ubcManager.beginFlow(flowId)
        }
    }

    /**
     * 结束计时
     */
    fun end(){
        if(flow == null){
            return
        }
        val ubcManager = ServiceManager.getService(UBCManager.SERVICE_REFERENCE) as UBCManager
        if(isWithDuration){
            // The params stay set after end, so repeated end calls send the same values.
            ubcManager.flowSetValueWithDuration(flow, params?.toJsonString())
        }
        ubcManager.flowEnd(flow)
    }

    /**
     * 取消事件
     */
    fun cancel(){
        val ubcManager = ServiceManager.getService(UBCManager.SERVICE_REFERENCE) as UBCManager
        flow?.let {
            ubcManager.flowCancel(it)
        }
    }


}
