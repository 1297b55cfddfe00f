/*
 * Order record extending GoodsItemV4; its JSON mapper handles the fields declared here and leaves
 * inherited fields to the parent mapper.
 */
package com.baidu.dict.network.model.common

import com.baidu.dict.network.model.GoodsItemV4

import java.io.Serializable

class OrderItem : GoodsItemV4(), Serializable {

    @JvmField
    var actualPrice: Int = 0

    @JvmField
    var orderId: String? = null

    @JvmField
    var payTime: Long = 0L


    @JvmField
    var qrCode: String? = null


    @JvmField
    var status: Int = 0

    @JvmField
    var teacherName: String? = null

    @JvmField
    var teacherPortrait: String? = null

    @JvmField
    var teacherContact: String? = null

    /**
     * Unlike the other fields, createTime is not named in OrderItem's JSON mapper.
     */
    var createTime: Long = 0L
}
