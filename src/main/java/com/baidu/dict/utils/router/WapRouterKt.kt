@file:JvmName("WapRouterKt")

package com.baidu.dict.utils.router

/**
 * wap路由规则
 */
const val WAP_URL_RULE = "^http(s)?://"
