/*
 * Converts LessonWords to and from JSON through LoganSquare's Jackson-based mapper interface.
 * parse confirms an object, then routes each field to parseField, which sets four strings and
 * builds the words list. serialize emits the non-null members in the same order, and
 * writeStartAndEnd controls whether it adds the enclosing braces.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

public final class LessonWords$$JsonObjectMapper extends JsonMapper<LessonWords> {

    @Override
    public LessonWords parse(JsonParser jsonParser) throws IOException {
        LessonWords instance = new LessonWords();
        // Advancing only when there is no current token lets this run both on a fresh parser and
        // on one an outer mapper has already placed at the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LessonWords instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("_id".equals(fieldName)) {
            instance._id = jsonParser.getValueAsString(null);
        } else if ("_type".equals(fieldName)) {
            instance._type = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("value".equals(fieldName)) {
            // An object or array given for "value" yields null here, and the loop's skipChildren
            // then moves past it.
            instance.value = jsonParser.getValueAsString(null);
        } else if ("words".equals(fieldName)) {
            // A non-array value such as null leaves words null instead of the model's empty
            // default. Each array element is read as text, and a JSON null element is kept as a
            // null entry.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<String> values = new java.util.ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String value = jsonParser.getValueAsString(null);
                    values.add(value);
                }
                instance.words = values;
            } else {
                instance.words = null;
            }
        }
    }

    @Override
    public void serialize(LessonWords object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object._id != null) {
            jsonGenerator.writeStringField("_id", object._id);
        }
        if (object._type != null) {
            jsonGenerator.writeStringField("_type", object._type);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.value != null) {
            jsonGenerator.writeStringField("value", object.value);
        }
        List<String> wordList = object.words;
        if (wordList != null) {
            jsonGenerator.writeFieldName("words");
            jsonGenerator.writeStartArray();
            for (String wordElement : wordList) {
                // Null words are left out, so the written array can be shorter than the list.
                if (wordElement != null) {
                    jsonGenerator.writeString(wordElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
