package com.baidu.kc.statistics

/**
 * Top-level internal constant, visible anywhere in this module.
 */
internal const val BAIDU_DICT = "baidudict"
