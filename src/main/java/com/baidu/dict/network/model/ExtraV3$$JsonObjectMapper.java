/*
 * Converts between JSON objects and ExtraV3 through LoganSquare's JsonMapper contract over
 * Jackson's streaming parser and generator. parse walks the object's keys and hands each name,
 * with the parser on its value, to parseField, which fills the two string and two int fields.
 * serialize writes the same four keys back.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExtraV3$$JsonObjectMapper extends JsonMapper<ExtraV3> {
    @Override
    public ExtraV3 parse(JsonParser jsonParser) throws IOException {
        ExtraV3 result = new ExtraV3();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, such as a JSON null or an array, gives null instead of an ExtraV3
        // after its contents are skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(result, fieldName, jsonParser);
            // Unknown keys whose value is an object or array are stepped over here; for scalar
            // values the current token has no children, so this does nothing.
            jsonParser.skipChildren();
        }
        return result;
    }

    @Override
    public void parseField(ExtraV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("_id".equals(fieldName)) {
            instance._id = jsonParser.getValueAsString(null);
        } else if ("_type".equals(fieldName)) {
            instance._type = jsonParser.getValueAsString(null);
        } else if ("entityNum".equals(fieldName)) {
            // getValueAsInt turns non-numeric values into 0, the same value the field holds when
            // the key never appears.
            instance.entityNum = jsonParser.getValueAsInt();
        } else if ("totalPage".equals(fieldName)) {
            instance.totalPage = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(ExtraV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object._id != null) {
            jsonGenerator.writeStringField("_id", object._id);
        }
        if (object._type != null) {
            jsonGenerator.writeStringField("_type", object._type);
        }
        // An int has no null state, so both counts are always written, while null strings are left
        // out.
        jsonGenerator.writeNumberField("entityNum", object.entityNum);
        jsonGenerator.writeNumberField("totalPage", object.totalPage);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
