/*
 * Pairs a status text with a list of image strings for sharing.
 */
package com.baidu.kc.share

data class WeiboShareStatus(
        val status: String,
        val images: ArrayList<String>
)
