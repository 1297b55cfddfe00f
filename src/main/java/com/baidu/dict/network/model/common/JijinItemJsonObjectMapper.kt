/*
 * Converts JijinItem to and from JSON using LoganSquare's mapper base and Jackson's streaming API.
 * serialize writes the ten mapped fields. parse walks a single JSON object token by token and
 * hands each field to parseField, which sets the matching property.
 */
package com.baidu.dict.network.model.common

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

 class `JijinItem$$JsonObjectMapper` : JsonMapper<JijinItem>() {
     @Throws(IOException::class)
     override fun serialize(`object`: JijinItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
         // A false writeStartAndEnd lets a caller write these fields into an object it has already
         // opened.
         if (writeStartAndEnd) {
             jsonGenerator.writeStartObject()
         }
         if (`object`.author != null) {
             jsonGenerator.writeStringField("author", `object`.author)
         }
         // Numeric fields cannot be null, so they are always written; a default item still emits
         // createTime 0.
         jsonGenerator.writeNumberField("createTime", `object`.createTime)
         if (`object`.detail != null) {
             jsonGenerator.writeStringField("detail", `object`.detail)
         }
         jsonGenerator.writeNumberField("id", `object`.id)
         if (`object`.jumpUrl != null) {
             jsonGenerator.writeStringField("jumpUrl", `object`.jumpUrl)
         }
         jsonGenerator.writeNumberField("likeCount", `object`.likeCount)

         jsonGenerator.writeNumberField("shareCount", `object`.shareCount)

         if (`object`.showPic != null) {
             jsonGenerator.writeStringField("showPic", `object`.showPic)
         }
         if (`object`.title != null) {
             jsonGenerator.writeStringField("title", `object`.title)
         }
         if (`object`.type != null) {
             jsonGenerator.writeStringField("type", `object`.type)
         }
         if (writeStartAndEnd) {
             jsonGenerator.writeEndObject()
         }
     }

     @Throws(IOException::class)
     override fun parse(jsonParser: JsonParser): JijinItem? {
         val instance = JijinItem()
         // A fresh parser has no current token yet, so it advances once to reach the opening
         // brace.
         if (jsonParser.getCurrentToken() == null) {
             jsonParser.nextToken()
         }
         // Any value that is not an object, such as a JSON null, is skipped whole and yields null
         // instead of an item.
         if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
             jsonParser.skipChildren()
             return null
         }
         while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
             val fieldName = jsonParser.getCurrentName()
             // Moves from the field name to its value before parseField reads it.
             jsonParser.nextToken()
             parseField(instance, fieldName, jsonParser)
             // If the value was an object or array, this passes over it so the next nextToken
             // reaches the following field name; for a scalar value it does nothing.
             jsonParser.skipChildren()
         }
         return instance
     }

     @Throws(IOException::class)
     override fun parseField(instance: JijinItem?, fieldName: String?, jsonParser: JsonParser?) {
         // Unknown names fall through unchanged. A JSON null gives null for string fields, and
         // numeric getters fall back to 0 when the value cannot be converted.
         when (fieldName) {
             "author" -> instance!!.author = jsonParser!!.getValueAsString(null)
             "createTime" -> instance!!.createTime = jsonParser!!.getValueAsLong()
             "detail" -> instance!!.detail = jsonParser!!.getValueAsString(null)
             "id" -> instance!!.id = jsonParser!!.getValueAsLong()
             "jumpUrl" -> instance!!.jumpUrl = jsonParser!!.getValueAsString(null)
             "likeCount" -> instance!!.likeCount = jsonParser!!.getValueAsInt()
             "shareCount" -> instance!!.shareCount = jsonParser!!.getValueAsInt()
             "showPic" -> instance!!.showPic = jsonParser!!.getValueAsString(null)
             "title" -> instance!!.title = jsonParser!!.getValueAsString(null)
             "type" -> instance!!.type = jsonParser!!.getValueAsString(null)
         }
     }
 }
