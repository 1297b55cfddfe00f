/*
 * Converts between JSON objects and TextbookLessonsV3 using the Jackson streaming API. parse
 * checks for an opening object, then walks its fields and passes each name and value to
 * parseField. parseField fills extra through the ExtraV3 mapper and list through the LessonWords
 * mapper. serialize writes the same two fields, leaving out any that are null.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TextbookLessonsV3$$JsonObjectMapper extends JsonMapper<TextbookLessonsV3> {
    public static JsonMapper<ExtraV3> COM_BAIDU_DICT_NETWORK_MODEL_EXTRAV3__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExtraV3.class);
    public static JsonMapper<LessonWords> COM_BAIDU_DICT_NETWORK_MODEL_LESSONWORDS__JSONOBJECTMAPPER = LoganSquare.mapperFor(LessonWords.class);

    @Override
    public TextbookLessonsV3 parse(JsonParser jsonParser) throws IOException {
        TextbookLessonsV3 instance = new TextbookLessonsV3();
        // Moves a fresh parser onto its first token; a parser that is already positioned is left
        // where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as a JSON null, returns null after skipChildren has consumed
        // it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Discards the value of any field parseField ignores, including nested objects and
            // arrays.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(TextbookLessonsV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("extra".equals(fieldName)) {
            // The ExtraV3 mapper decides what a non-object value becomes; extra is assigned
            // whatever it returns, null included.
            instance.extra = COM_BAIDU_DICT_NETWORK_MODEL_EXTRAV3__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("list".equals(fieldName)) {
            // list becomes null unless the value is an array; an empty array gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<LessonWords> collection = new ArrayList<LessonWords>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    LessonWords mapped = COM_BAIDU_DICT_NETWORK_MODEL_LESSONWORDS__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(mapped);
                }
                instance.list = collection;
            } else {
                instance.list = null;
            }
        }
    }

    @Override
    public void serialize(TextbookLessonsV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Callers that have already opened an object pass false, so only the fields are written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.extra != null) {
            jsonGenerator.writeFieldName("extra");
            COM_BAIDU_DICT_NETWORK_MODEL_EXTRAV3__JSONOBJECTMAPPER.serialize(object.extra, jsonGenerator, true);
        }

        List<LessonWords> collection = object.list;
        if (collection != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (LessonWords _item : collection) {
                // Null entries are dropped, so the written array can be shorter than list.
                if (_item != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_LESSONWORDS__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
