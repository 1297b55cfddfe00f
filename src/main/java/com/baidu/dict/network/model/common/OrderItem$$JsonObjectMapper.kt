/*
 * Converts OrderItem to and from JSON for LoganSquare, handling its own order and teacher fields
 * and delegating the rest to the GoodsItemV4 mapper. Parsing walks each field name of one object
 * and hands its value to parseField. parseField falls through to the parent mapper for names it
 * does not know. Serializing writes this class's fields, then has the parent append its own fields
 * into the same object.
 */
package com.baidu.dict.network.model.common

import com.baidu.dict.network.model.GoodsItemV4
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderItem$$JsonObjectMapper` : JsonMapper<OrderItem>() {
    override fun parse(jsonParser: JsonParser): OrderItem? {
        val instance = OrderItem()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input is skipped entirely and yields null instead of an empty OrderItem.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            // Skips any nested value parseField did not consume, keeping the parser aligned on
            // field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun serialize(obj: OrderItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Numeric fields are always written, even at their zero defaults, while null strings are
        // left out.
        jsonGenerator.writeNumberField("actualPrice", obj.actualPrice)
        if (obj.orderId != null) {
            jsonGenerator.writeStringField("orderId", obj.orderId!!)
        }
        jsonGenerator.writeNumberField("payTime", obj.payTime)
        if (obj.qrCode != null) {
            jsonGenerator.writeStringField("qrCode", obj.qrCode!!)
        }
        jsonGenerator.writeNumberField("status", obj.status)
        if (obj.teacherContact != null) {
            jsonGenerator.writeStringField("teacherContact", obj.teacherContact!!)
        }
        if (obj.teacherName != null) {
            jsonGenerator.writeStringField("teacherName", obj.teacherName!!)
        }
        if (obj.teacherPortrait != null) {
            jsonGenerator.writeStringField("teacherPortrait", obj.teacherPortrait!!)
        }
        // Passing false makes the parent write its fields without its own braces, so they merge
        // into this object.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: OrderItem, fieldName: String, jsonParser: JsonParser) {
        if ("actualPrice" == fieldName) {
            // getValueAsInt coerces convertible values and returns 0 for values it cannot convert,
            // such as null.
            instance.actualPrice = jsonParser.getValueAsInt()
        } else if ("orderId" == fieldName) {
            // getValueAsString(null) yields null for a JSON null or for an object or array value.
            instance.orderId = jsonParser.getValueAsString(null)
        } else if ("payTime" == fieldName) {
            instance.payTime = jsonParser.getValueAsLong()
        } else if ("qrCode" == fieldName) {
            instance.qrCode = jsonParser.getValueAsString(null)
        } else if ("status" == fieldName) {
            instance.status = jsonParser.getValueAsInt()
        } else if ("teacherContact" == fieldName) {
            instance.teacherContact = jsonParser.getValueAsString(null)
        } else if ("teacherName" == fieldName) {
            instance.teacherName = jsonParser.getValueAsString(null)
        } else if ("teacherPortrait" == fieldName) {
            instance.teacherPortrait = jsonParser.getValueAsString(null)
        } else {
            // Any name not matched above is offered to the GoodsItemV4 mapper, which fills
            // inherited fields.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    companion object {
        /**
         * Looked up once when the companion initializes, so LoganSquare must be able to supply a
         * GoodsItemV4 mapper by then.
         */
        @JvmField
        var parentObjectMapper: JsonMapper<GoodsItemV4> = LoganSquare.mapperFor(GoodsItemV4::class.java)

    }

}
