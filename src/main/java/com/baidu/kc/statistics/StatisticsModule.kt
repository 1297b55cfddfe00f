package com.baidu.kc.statistics

/**
 * Compile-time constants, so they can be used in annotations and when branches.
 */
object StatisticsModule {

  const val BAIDU_DICT = "baidudict"

  const val DICT_SHARE = "dictShare"
}

/**
 * Top-level internal constant, visible anywhere in this module.
 */
internal const val BAIDU_DICT = "baidudict"
