/*
 * Converts PageInfo objects to and from JSON with the Jackson streaming API, following
 * LoganSquare's JsonMapper contract. parse walks one JSON object key by key and hands each value
 * to parseField, which fills the matching public field and ignores unknown keys. serialize writes
 * the fields back under the same key names. The parser must sit at or just before the object's
 * opening brace when parse is called.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PageInfo$$JsonObjectMapper extends JsonMapper<PageInfo> {
    @Override
    public PageInfo parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        PageInfo object = new PageInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key and moves to its value; skipChildren then jumps past an object or
        // array value that parseField did not consume, such as a nested value under an unknown
        // key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(PageInfo object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("audioUrl".equals(fieldName)) {
            object.audioUrl = jsonParser.getValueAsString(null);
        } else if ("bookImgUrl".equals(fieldName)) {
            object.bookImgUrl = jsonParser.getValueAsString(null);
        } else if ("duration".equals(fieldName)) {
            // getValueAsInt yields 0 for a value it cannot convert, so a null or non-numeric
            // duration ends up as 0, the same as a missing key.
            object.duration = jsonParser.getValueAsInt();
        } else if ("order".equals(fieldName)) {
            object.order = jsonParser.getValueAsInt();
        } else if ("title".equals(fieldName)) {
            object.title = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(PageInfo object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When writeStartAndEnd is false the caller has already opened the object, and only the
        // fields are emitted.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.audioUrl != null) {
            jsonGenerator.writeStringField("audioUrl", object.audioUrl);
        }
        if (object.bookImgUrl != null) {
            jsonGenerator.writeStringField("bookImgUrl", object.bookImgUrl);
        }
        // The int fields are always written, so an unset duration or order appears as 0, while
        // null string fields are left out entirely.
        jsonGenerator.writeNumberField("duration", object.duration);
        jsonGenerator.writeNumberField("order", object.order);
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
