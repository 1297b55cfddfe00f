/*
 * Converts RecommendCoursesV1 to and from JSON, where the only recognized key is "list", an array
 * whose items are each handled by the RecommendCoursesItem mapper kept in a static field. parse
 * walks the outer object, and parseField builds a fresh ArrayList, calling the item mapper once
 * per array element on the same parser. serialize writes the array back, emitting each non-null
 * item as a nested object. Every other key is ignored and skipped.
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

public final class RecommendCoursesV1$$JsonObjectMapper extends JsonMapper<RecommendCoursesV1> {
    /**
     * Obtained once at class load and shared by parse and serialize for every element.
     */
    public static JsonMapper<RecommendCoursesItem> COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDCOURSESITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendCoursesItem.class);

    @Override
    public RecommendCoursesV1 parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        RecommendCoursesV1 object = new RecommendCoursesV1();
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
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(RecommendCoursesV1 object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // Any non-array value sets list to null. Each loop step moves to the next element's
            // first token, and the item mapper reads through that element's end, so the next step
            // lands on a new element or the closing bracket. A null element is stored as null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDCOURSESITEM__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.list = arrayList;
            } else {
                object.list = null;
            }
        }
    }

    @Override
    public void serialize(RecommendCoursesV1 object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<RecommendCoursesItem> list = object.list;
        // A null list writes no key at all, while an empty list writes "list":[]; null items are
        // left out, so a list holding one item and one null round-trips to a one-element array.
        if (list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (RecommendCoursesItem recommendCoursesItem : list) {
                if (recommendCoursesItem != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDCOURSESITEM__JSONOBJECTMAPPER.serialize(recommendCoursesItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
