package com.baidu.dict.network.model.common

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MediaInfo$$JsonObjectMapper` : JsonMapper<MediaInfo>() {
    /**
     * Returns null when the input is not an object. Every field name reaches parseField, which
     * ignores them all, so a parsed MediaInfo keeps its defaults.
     */
    override fun parse(jsonParser: JsonParser): MediaInfo? {
        val instance = MediaInfo()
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

    /**
     * No fields are written, so values set on MediaInfo do not survive serialization.
     */
    override fun serialize(obj: MediaInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.nL()
        }
        if (writeStartAndEnd) {
            jsonGenerator.nM()
        }
    }

    override fun parseField(instance: MediaInfo, fieldName: String, jsonParser: JsonParser) {
        // MediaInfo has no JSON-mapped fields
    }

}
