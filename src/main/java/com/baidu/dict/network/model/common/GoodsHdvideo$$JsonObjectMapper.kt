/*
 * Gives LoganSquare a JsonMapper for GoodsHdvideo that reads and writes none of its properties.
 * parse accepts only a JSON object, walks and skips every value, and returns a GoodsHdvideo with
 * its defaults: mediaInfo null and the three strings empty. serialize writes at most an empty pair
 * of braces. Each method first defers to the static `$ic` hook, whose non-null result replaces the
 * method body.
 */
package com.baidu.dict.network.model.common

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `GoodsHdvideo$$JsonObjectMapper` : JsonMapper<GoodsHdvideo>() {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    // A Titan patch may take over the constructor body
    init {
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65536, context)
            val flag = context.flag
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65536, context)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): GoodsHdvideo? {
        // Because GoodsHdvideo is open, the hook may return a subclass instance as the parse
        // result.
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            val interceptRes: InterceptResult? = interceptable.invokeL(1048576, this, jp)
            if (interceptRes != null) {
                return interceptRes.objValue as GoodsHdvideo?
            }
        }
        val instance = GoodsHdvideo()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A JSON null or an array produces null, while {} produces a GoodsHdvideo with its
        // defaults.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Every key is read and then ignored by parseField, and the skipChildren that follows
        // discards any nested object, such as a mediaInfo value.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    // No fields of GoodsHdvideo are written
    @Throws(IOException::class)
    override fun serialize(
        `object`: GoodsHdvideo,
        jsonGenerator: JsonGenerator,
        includeStartAndEndObject: Boolean
    ) {
        val interceptable: Interceptable? = `$ic`
        // No hook, or a hook that returns null, leads to the braces being written when requested,
        // with nothing between them.
        if (interceptable != null &&
            interceptable.invokeLLZ(1048580, this, `object`, jsonGenerator, includeStartAndEndObject) != null
        ) {
            return
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
        return
    }

    // No fields of GoodsHdvideo are read
    @Throws(IOException::class)
    override fun parseField(instance: GoodsHdvideo, fieldName: String?, jp: JsonParser) {
        // Whatever the hook returns is discarded, because this method has no body of its own to
        // skip.
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            interceptable.invokeLLL(1048578, this, instance, fieldName, jp)
        }
    }

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }
}
