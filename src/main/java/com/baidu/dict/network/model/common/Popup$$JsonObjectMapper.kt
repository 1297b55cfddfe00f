/*
 * Converts Popup objects to and from JSON with LoganSquare's streaming Jackson API, handing every
 * field to the shared BannerV3 mapper. parse creates the instance, moves to the opening brace, and
 * then reads name/value pairs until the closing brace. serialize can wrap the parent's output in
 * braces.
 */
package com.baidu.dict.network.model.common

import com.baidu.dict.network.model.BannerV3
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Popup$$JsonObjectMapper` : JsonMapper<Popup>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Popup? {
        val instance = Popup()
        // A fresh parser has no current token yet, so it is advanced once to reach the first
        // token.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // gives null instead of an empty Popup.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // This moves past any nested object or array that the field handler left unread, so
            // the next nextToken lands on a field name. For scalar values it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: Popup, fieldName: String?, jsonParser: JsonParser) {
        parentObjectMapper.parseField(objectInstance, fieldName, jsonParser)
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Popup,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // This passes false so the parent writes only the fields and not a second, nested pair of
        // braces.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once and shared by every parse and serialize call. Because it is
         * a var, reassigning it changes how all Popups are handled.
         */
        @JvmField
        var parentObjectMapper: JsonMapper<BannerV3> = LoganSquare.mapperFor(BannerV3::class.java)
    }
}
