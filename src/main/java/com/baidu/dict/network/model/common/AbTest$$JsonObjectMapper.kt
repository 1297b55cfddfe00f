/*
 * Maps AbTest to and from JSON as a LoganSquare JsonMapper. parse steps onto the first token if
 * none is current and returns null for anything that is not an object. Otherwise it hands each
 * field to parseField, which reads nothing, so the result is a new AbTest with courseTabSwitch
 * left at 0.
 */
package com.baidu.dict.network.model.common

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AbTest$$JsonObjectMapper` : JsonMapper<AbTest>() {

    override fun parse(jsonParser: JsonParser): AbTest? {
        val instance = AbTest()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over any nested object or array the field held, so the next loop turn lands on
            // a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Writes no fields: with writeStartAndEnd true the output is {}, with false nothing.
     */
    override fun serialize(`object`: AbTest?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: AbTest?, fieldName: String?, jsonParser: JsonParser) {
    }
}
