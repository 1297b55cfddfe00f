package com.baidu.dict.network.model.common

import com.baidu.dict.network.model.GoodsItemV4
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderItem$$JsonObjectMapper` : JsonMapper<OrderItem>() {
    /**
     * Returns null unless the input is positioned on an object start.
     */
    override fun parse(jsonParser: JsonParser): OrderItem? {
        val instance = OrderItem()
        if (jsonParser.nY() == null) {
            jsonParser.nS()
        }
        if (jsonParser.nY() !== JsonToken.START_OBJECT) {
            jsonParser.nX()
            return null
        }
        while (jsonParser.nS() !== JsonToken.END_OBJECT) {
            val s = jsonParser.ob()
            jsonParser.nS()
            parseField(instance, s, jsonParser)
            jsonParser.nX()
        }
        return instance
    }

    override fun serialize(obj: OrderItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.nL()
        }
        jsonGenerator.m("actualPrice", obj.actualPrice)
        // Null strings are left out entirely, while the numeric fields are always written, so a
        // zero price or status still appears.
        if (obj.orderId != null) {
            jsonGenerator.T("orderId", obj.orderId!!)
        }
        jsonGenerator.f("payTime", obj.payTime)
        if (obj.qrCode != null) {
            jsonGenerator.T("qrCode", obj.qrCode!!)
        }
        jsonGenerator.m("status", obj.status)
        if (obj.teacherContact != null) {
            jsonGenerator.T("teacherContact", obj.teacherContact!!)
        }
        if (obj.teacherName != null) {
            jsonGenerator.T("teacherName", obj.teacherName!!)
        }
        if (obj.teacherPortrait != null) {
            jsonGenerator.T("teacherPortrait", obj.teacherPortrait!!)
        }
        // Passing false makes the parent write its fields into this same object rather than a
        // nested one. This must come before the closing call.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.nM()
        }
    }

    override fun parseField(instance: OrderItem, fieldName: String, jsonParser: JsonParser) {
        if ("actualPrice" == fieldName) {
            instance.actualPrice = jsonParser.oz()
        } else if ("orderId" == fieldName) {
            instance.orderId = jsonParser.bO(null)
        } else if ("payTime" == fieldName) {
            instance.payTime = jsonParser.oA()
        } else if ("qrCode" == fieldName) {
            instance.qrCode = jsonParser.bO(null)
        } else if ("status" == fieldName) {
            instance.status = jsonParser.oz()
        } else if ("teacherContact" == fieldName) {
            instance.teacherContact = jsonParser.bO(null)
        } else if ("teacherName" == fieldName) {
            instance.teacherName = jsonParser.bO(null)
        } else if ("teacherPortrait" == fieldName) {
            instance.teacherPortrait = jsonParser.bO(null)
        } else {
            // Unmatched names go to the GoodsItemV4 mapper so inherited fields still parse. Names
            // matched above take precedence over any same-named parent field.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        @JvmField
        var parentObjectMapper: JsonMapper<GoodsItemV4> = LoganSquare.mapperFor(GoodsItemV4::class.java)

    }

}
