/*
 * Lets an implementing class hold a Logger that callers can replace and read back.
 */
package com.baidu.kc.statistics

/**
 * 通用可配置 Logger
 */
interface WithLogger {

    fun setLogger(logger: Logger)

    fun logger(): Logger
}
