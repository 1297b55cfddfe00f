package com.baidu.dict.network.model.common

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

 class `JijinItem$$JsonObjectMapper` : JsonMapper<JijinItem>() {
     @Throws(IOException::class)
     override fun serialize(`object`: JijinItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
         if (writeStartAndEnd) {
             jsonGenerator.ob()
         }
         // Null strings are left out entirely. createTime, id, likeCount and shareCount are
         // primitives and are always written.
         if (`object`.author != null) {
             jsonGenerator.O("author", `object`.author)
         }
         jsonGenerator.f("createTime", `object`.createTime)
         if (`object`.detail != null) {
             jsonGenerator.O("detail", `object`.detail)
         }
         jsonGenerator.f("id", `object`.id)
         if (`object`.jumpUrl != null) {
             jsonGenerator.O("jumpUrl", `object`.jumpUrl)
         }
         jsonGenerator.l("likeCount", `object`.likeCount)

         jsonGenerator.l("shareCount", `object`.shareCount)

         if (`object`.showPic != null) {
             jsonGenerator.O("showPic", `object`.showPic)
         }
         if (`object`.title != null) {
             jsonGenerator.O("title", `object`.title)
         }
         if (`object`.type != null) {
             jsonGenerator.O("type", `object`.type)
         }
         if (writeStartAndEnd) {
             jsonGenerator.oc()
         }
     }

     @Throws(IOException::class)
     override fun parse(jsonParser: JsonParser): JijinItem? {
         val instance = JijinItem()
         // When op() gives null, oj() is called once, so a parser that has not yet been advanced
         // still reaches the START_OBJECT check.
         if (jsonParser.op() == null) {
             jsonParser.oj()
         }
         // Any input other than an object returns null rather than throwing. oo() is called first.
         if (jsonParser.op() != JsonToken.START_OBJECT) {
             jsonParser.oo()
             return null
         }
         // Each pass reads a name, calls oj(), lets parseField assign the value, then calls oo().
         while (jsonParser.oj() != JsonToken.END_OBJECT) {
             val fieldName = jsonParser.os()
             jsonParser.oj()
             parseField(instance, fieldName, jsonParser)
             jsonParser.oo()
         }
         return instance
     }

     @Throws(IOException::class)
     override fun parseField(instance: JijinItem?, fieldName: String?, jsonParser: JsonParser?) {
         // Names not listed here, including _id, _type and collectId, assign nothing. Unknown keys
         // are ignored.
         when (fieldName) {
             "author" -> instance!!.author = jsonParser!!.bQ(null)
             "createTime" -> instance!!.createTime = jsonParser!!.oQ()
             "detail" -> instance!!.detail = jsonParser!!.bQ(null)
             "id" -> instance!!.id = jsonParser!!.oQ()
             "jumpUrl" -> instance!!.jumpUrl = jsonParser!!.bQ(null)
             "likeCount" -> instance!!.likeCount = jsonParser!!.oP()
             "shareCount" -> instance!!.shareCount = jsonParser!!.oP()
             "showPic" -> instance!!.showPic = jsonParser!!.bQ(null)
             "title" -> instance!!.title = jsonParser!!.bQ(null)
             "type" -> instance!!.type = jsonParser!!.bQ(null)
         }
     }
 }
