/*
 * Converts RecommendCoursesItem objects to and from JSON with three string fields under the keys
 * sid, sourceUrl and title. parse checks that the parser is on an object, reads each key and
 * passes the value to parseField. It then skips any nested structure, so unknown object or array
 * values do not derail the loop. serialize leaves out null fields, so an item with only a title
 * round-trips to an object holding just "title".
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RecommendCoursesItem$$JsonObjectMapper extends JsonMapper<RecommendCoursesItem> {
    @Override
    public RecommendCoursesItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        RecommendCoursesItem object = new RecommendCoursesItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, including a JSON null inside an enclosing list, returns null instead
        // of an empty item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(RecommendCoursesItem object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("sid".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null or a nested structure and the text
            // of a number or boolean, so "sid":5 is stored as "5".
            object.sid = jsonParser.getValueAsString(null);
        } else if ("sourceUrl".equals(fieldName)) {
            object.sourceUrl = jsonParser.getValueAsString(null);
        } else if ("title".equals(fieldName)) {
            object.title = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(RecommendCoursesItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, only the key-value pairs are written, into an object the
        // caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.sid != null) {
            jsonGenerator.writeStringField("sid", object.sid);
        }
        if (object.sourceUrl != null) {
            jsonGenerator.writeStringField("sourceUrl", object.sourceUrl);
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
