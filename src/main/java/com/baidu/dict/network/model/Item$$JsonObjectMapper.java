/*
 * Reads and writes Item as JSON with LoganSquare's streaming mapper. parse checks for an opening
 * object, then for each field advances to its value and lets parseField set the matching member.
 * The two string arrays are built element by element. serialize writes the non-null members back
 * in a fixed order under the same field names that parse reads.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

public final class Item$$JsonObjectMapper extends JsonMapper<Item> {

    @Override
    public Item parse(JsonParser jsonParser) throws IOException {
        Item instance = new Item();
        // A fresh parser has no current token yet, so one step is needed to reach the opening
        // brace. A parser already placed on a value, as when an enclosing mapper calls this, is
        // left where it is.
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
            // Skips the rest of any object or array that parseField did not read, such as an
            // unknown field's nested value, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Item instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("_id".equals(fieldName)) {
            instance._id = jsonParser.getValueAsString(null);
        } else if ("_type".equals(fieldName)) {
            instance._type = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("pinyin".equals(fieldName)) {
            // A JSON null or any other non-array value replaces the model's default empty list
            // with null. A null element inside the array is kept as a null entry, so ["a", null]
            // gives a two-element list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<String> values = new java.util.ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String value = jsonParser.getValueAsString(null);
                    values.add(value);
                }
                instance.pinyin = values;
            } else {
                instance.pinyin = null;
            }
        } else if ("sid".equals(fieldName)) {
            instance.sid = jsonParser.getValueAsString(null);
        } else if ("tone_py".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<String> values = new java.util.ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String value = jsonParser.getValueAsString(null);
                    values.add(value);
                }
                instance.tone_py = values;
            } else {
                instance.tone_py = null;
            }
        }
    }

    @Override
    public void serialize(Item object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
        List<String> pinyinList = object.pinyin;
        if (pinyinList != null) {
            jsonGenerator.writeFieldName("pinyin");
            jsonGenerator.writeStartArray();
            for (String pinyinElement : pinyinList) {
                // Null entries are dropped, so the list ["a", null] parsed above is written back
                // as ["a"]. An empty list still writes "pinyin": [].
                if (pinyinElement != null) {
                    jsonGenerator.writeString(pinyinElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.sid != null) {
            jsonGenerator.writeStringField("sid", object.sid);
        }
        List<String> tonePinyinList = object.tone_py;
        if (tonePinyinList != null) {
            jsonGenerator.writeFieldName("tone_py");
            jsonGenerator.writeStartArray();
            for (String tonePinyinElement : tonePinyinList) {
                if (tonePinyinElement != null) {
                    jsonGenerator.writeString(tonePinyinElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
