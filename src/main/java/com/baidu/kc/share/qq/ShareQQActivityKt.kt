/*
 * Intent extra keys shared by ShareQQActivity's starter and its onCreate.
 */
@file:JvmName("ShareQQActivityKt")

package com.baidu.kc.share.qq

const val SHARE_PARAMS = "SHARE_PARAMS"
const val SHARE_QQ_ZONE = "SHARE_QQ_ZONE"
