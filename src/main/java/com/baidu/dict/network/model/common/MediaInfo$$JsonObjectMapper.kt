/*
 * Reads and writes MediaInfo as JSON for LoganSquare, but maps no fields, so parsing yields a
 * default MediaInfo and serializing writes at most an empty object.
 */
package com.baidu.dict.network.model.common

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MediaInfo$$JsonObjectMapper` : JsonMapper<MediaInfo>() {
    override fun parse(jsonParser: JsonParser): MediaInfo? {
        val instance = MediaInfo()
        // A fresh parser has no current token, so it is advanced once to reach the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value is skipped whole and reported as null.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            // Consumes any nested object or array left unread, so the loop resumes at the next
            // field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * With writeStartAndEnd false nothing at all is written.
     */
    override fun serialize(obj: MediaInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: MediaInfo, fieldName: String, jsonParser: JsonParser) {
        // MediaInfo has no JSON-mapped fields
    }

}
