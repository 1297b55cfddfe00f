/*
 * Converts between JSON objects and TextbookGlossary using the Jackson streaming parser and
 * generator. parse reads one object and passes each field name and value to parseField. parseField
 * fills idiom, intPage, term and word, and hands array elements to the TermItem and WordItem
 * mappers held in the static fields. serialize writes those four fields back in that order. The
 * writeStartAndEnd flag lets the same serializer write a whole object, or only its fields inside
 * an object a caller has already opened.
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

public final class TextbookGlossary$$JsonObjectMapper extends JsonMapper<TextbookGlossary> {
    /**
     * Element mappers looked up once from LoganSquare; word arrays use the WordItem mapper, while
     * idiom and term arrays both share the TermItem mapper.
     */
    public static JsonMapper<WordItem> COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordItem.class);
    public static JsonMapper<TermItem> COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermItem.class);

    @Override
    public TextbookGlossary parse(JsonParser jsonParser) throws IOException {
        TextbookGlossary instance = new TextbookGlossary();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or a bare number, yields null;
        // skipChildren consumes the whole value if it was an array, so the caller's parser stays
        // in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the value of a field parseField did not recognise, so unknown nested objects
            // or arrays are ignored; after a handled array the parser sits on END_ARRAY and this
            // does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(TextbookGlossary instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("idiom".equals(fieldName)) {
            // Only a JSON array builds a list, and [] gives an empty list; null or any other value
            // sets idiom to null. Elements are added exactly as the TermItem mapper returns them.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TermItem> collection = new ArrayList<TermItem>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    TermItem mapped = COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(mapped);
                }
                instance.idiom = collection;
            } else {
                instance.idiom = null;
            }
        } else if ("intPage".equals(fieldName)) {
            // Jackson coerces the value: a number or a numeric string such as "12" gives 12, while
            // null or non-numeric text gives 0.
            instance.intPage = jsonParser.getValueAsInt();
        } else if ("term".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TermItem> collection = new ArrayList<TermItem>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    TermItem mapped = COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(mapped);
                }
                instance.term = collection;
            } else {
                instance.term = null;
            }
        } else if ("word".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<WordItem> collection = new ArrayList<WordItem>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    WordItem mapped = COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(mapped);
                }
                instance.word = collection;
            } else {
                instance.word = null;
            }
        }
    }

    @Override
    public void serialize(TextbookGlossary object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<TermItem> collection = object.idiom;
        // A null list is left out entirely, so parsing the output gives null again; null elements
        // are skipped, so [a, null, b] is written as two items.
        if (collection != null) {
            jsonGenerator.writeFieldName("idiom");
            jsonGenerator.writeStartArray();
            for (TermItem _item : collection) {
                if (_item != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Written even when zero, because an int cannot be absent; a missing intPage on input also
        // parses as 0.
        jsonGenerator.writeNumberField("intPage", object.intPage);

        List<TermItem> collection2 = object.term;
        if (collection2 != null) {
            jsonGenerator.writeFieldName("term");
            jsonGenerator.writeStartArray();
            for (TermItem _item : collection2) {
                if (_item != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<WordItem> collection3 = object.word;
        if (collection3 != null) {
            jsonGenerator.writeFieldName("word");
            jsonGenerator.writeStartArray();
            for (WordItem _item : collection3) {
                if (_item != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
