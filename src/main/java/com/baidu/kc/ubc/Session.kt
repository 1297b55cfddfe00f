/*
 * Tracks one app usage session: its start time, the time of the last recorded activity, an id and
 * a running count of sessions. Callers reach the single instance through shareInstance.
 * resumeOrStart starts a new session on first use or after an idle gap longer than the timeout,
 * and updatePauseTime marks activity. start first ends any current session, then fires UBCLogger's
 * create event. The instance accessors and methods first defer to the companion Interceptable
 * `$ic`.
 */
package com.baidu.kc.ubc

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

class Session {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null
    /**
     * session的启动时间 毫秒数
     */
    private var startTime: Long = 0
    /**
     * Time of the last recorded activity in ms. start sets it to startTime, end resets it to 0,
     * and both isTimeout and duration measure from it.
     */
    private var pauseTime: Long = 0
    /**
     * 在最后一个sessionTimeout到目前的过程中，sessionId不变
     */
    var sessionId: String? = null
        private set
        get() {
            // Assigned only in start, so it is null until the first start.
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048578, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
    /**
     * 在本次启动周期内生效,一段时间没有启动虽然sessionId会变，但是sessionSeq会变
     */
    var sessionSeq = 0
        private set
        get() {
            // Incremented once per start and never reset; resumeOrStart treats 0 as never started.
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048579, this)
                if (ret != null) {
                    return ret.intValue
                }
            }
            return field
        }
    /**
     * In seconds, and kept within [SESSION_TIMEOUT_MIN, SESSION_TIMEOUT_MAX] by setSessionTimeout.
     */
    private var sessionTimeout = 0

    /**
     * session的超时时间 取值范围为30秒到120秒，小于30秒或大于120秒取最近的边界值
     */
    private var SESSION_TIMEOUT_DEFAULT: Int = 0
    /**
     * Assigned in the constructor; they stay 0 if the interceptor runs the init body instead.
     */
    private var SESSION_TIMEOUT_MIN: Int = 0
    private var SESSION_TIMEOUT_MAX: Int = 0

    /**
     * session存在的时长
     */
    val duration: Long
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048577, this)
                if (ret != null) {
                    return ret.longValue
                }
            }
            // Time from start to the last updatePauseTime; e.g. start at 1000 and an update at
            // 6000 give 5000 ms. The value does not grow until updatePauseTime is called.
            return pauseTime - startTime
        }

    constructor() {
        var unInit: InitContext
        if (`$ic` != null) {
            unInit = TitanRuntime.newInitContext()
            `$ic`!!.invokeUnInit(65537, unInit)
            val newInitFlag = unInit.flag
            if (newInitFlag and 0x1 != 0) {
                val superInitFlag = newInitFlag and 0x2 != 0x2
                unInit.thisArg = this
                `$ic`!!.invokeInitBody(65537, unInit)
                return
            }
        }
        // Reached only when `$ic` is null or did not set flag bit 0x1. The startTime set here is
        // replaced on the first start.
        SESSION_TIMEOUT_DEFAULT = 30// sessionTimeout 的默认时长
        SESSION_TIMEOUT_MIN = 30
        SESSION_TIMEOUT_MAX = 120
        startTime = System.currentTimeMillis()
        // 初始化超时时间
        sessionTimeout = SESSION_TIMEOUT_DEFAULT
    }

    fun setSessionTimeout(sessionTimeout: Int) {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeI(1048581, this, sessionTimeout)
            if (ret != null) {
                return
            }
        }
        // Clamps to the allowed range: 10 becomes 30, 200 becomes 120, and 60 stays 60.
        var length = sessionTimeout
        if (length < SESSION_TIMEOUT_MIN) {
            length = SESSION_TIMEOUT_MIN
        } else if (length > SESSION_TIMEOUT_MAX) {
            length = SESSION_TIMEOUT_MAX
        }
        this.sessionTimeout = length // 单位 秒
    }

    fun start() {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048582, this)
            if (ret != null) {
                return
            }
        }
        // Ending first means that, once an id exists, a destroy event comes before the new create
        // event.
        end()
        startTime = System.currentTimeMillis()
        // pauseTime equal to startTime gives a duration of 0, and the new session does not count
        // as timed out at once.
        pauseTime = startTime
        // The id is startTime in base 36 followed by a random number below 36^4, also in base 36
        // and not zero padded; e.g. startTime 1000 gives the prefix "rs".
        sessionId = (startTime).toString(36) + ((36L * 36 * 36 * 36 * Math.random()).toLong()).toString(36)
        sessionSeq++
        UBCLogger.CREATE_SESSION.fire(this)
    }

    fun end() {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048576, this)
            if (ret != null) {
                return
            }
        }
        // No destroy event fires before the first start, since sessionId is still null then.
        if (null != sessionId) {
            UBCLogger.DESTROY_SESSION.fire(this)
        }
        // With pauseTime at 0, isTimeout is true from now on, so the next resumeOrStart starts a
        // fresh session.
        pauseTime = 0
    }

    fun resumeOrStart() {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048580, this)
            if (ret != null) {
                return
            }
        }
        // The first call (sessionSeq 0), or an idle gap over the timeout, starts a new session.
        // Otherwise the current one continues, and pauseTime is not touched.
        if (sessionSeq == 0 || isTimeout) {
            start()
        }
    }

    fun updatePauseTime() {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048584, this)
            if (ret != null) {
                return
            }
        }
        pauseTime = System.currentTimeMillis()
    }

    fun timestamp(): String {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048583, this)
            if (ret != null) {
                return ret.objValue as String
            }
        }
        // Milliseconds since startTime, written in base 36; e.g. 1296 ms gives "100".
        return java.lang.Long.toString(System.currentTimeMillis() - startTime, 36)
    }

    /**
     * 一旦超时，会话立即无效
     */
    private val isTimeout: Boolean
        private get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(65538, this)
                if (ret != null) {
                    return ret.booleanValue
                }
            }
            // sessionTimeout is in seconds, so the default of 30 means a gap of more than 30000 ms
            // since pauseTime.
            return System.currentTimeMillis() - pauseTime > sessionTimeout * 1000
        }

    /**
     * Holder for the lazily created singleton. The Session is built the first time InstanceHolder
     * is touched, after the init block above it runs.
     */
    private object InstanceHolder {
        @JvmField var `$ic`: Interceptable? = null
        @Transient
        @JvmField
        var `$fh`: FieldHolder? = null

        init {
            var unInit: InitContext
            if (`$ic` != null) {
                unInit = TitanRuntime.newInitContext()
                `$ic`!!.invokeUnInit(65537, unInit)
                val newInitFlag = unInit.flag
                if (newInitFlag and 0x1 != 0) {
                    val superInitFlag = newInitFlag and 0x2 != 0x2
                    unInit.thisArg = this
                    `$ic`!!.invokeInitBody(65537, unInit)
                }
            }
        }

        val INSTANCE: Session = Session()
            get() {
                var ret: InterceptResult?
                if (`$ic` != null) {
                    ret = `$ic`!!.invokeV(1048576, this)
                    if (ret != null) {
                        return ret.objValue as Session
                    }
                }
                return field
            }
    }

    companion object {
        @JvmField var `$ic`: Interceptable? = null

        /**
         * Returns the holder's Session unless the INSTANCE getter is intercepted.
         */
        fun shareInstance(): Session {
            return InstanceHolder.INSTANCE
        }
    }
}
