/*
 * Converts PictureBook objects to and from JSON, passing each element of the "pages" array to the
 * PageInfo mapper held in a static field. parse drives the key loop, and parseField fills each
 * known field, building a new list for pages. serialize writes the scalar fields directly and each
 * non-null page as a nested object. Both mappers share the same parser or generator, so each
 * nested call must leave it on the element's closing token for the outer loop to continue.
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

public final class PictureBook$$JsonObjectMapper extends JsonMapper<PictureBook> {
    /**
     * Looked up once when the class loads and reused for every page in both directions.
     */
    public static JsonMapper<PageInfo> COM_BAIDU_DICT_NETWORK_MODEL_PAGEINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(PageInfo.class);

    @Override
    public PictureBook parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        PictureBook object = new PictureBook();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value yields null after its children are skipped.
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
    public void parseField(PictureBook object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("coverUrl".equals(fieldName)) {
            object.coverUrl = jsonParser.getValueAsString(null);
        } else if ("pageCount".equals(fieldName)) {
            object.pageCount = jsonParser.getValueAsInt();
        } else if ("pages".equals(fieldName)) {
            // A non-array value such as null replaces the constructor's empty list with null,
            // while an absent key keeps the empty list. For example, "pages":[{...},null] gives a
            // two-entry list whose second entry is null, because the nested parse returns null for
            // a non-object element.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_BAIDU_DICT_NETWORK_MODEL_PAGEINFO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                object.pages = arrayList;
            } else {
                object.pages = null;
            }
        } else if ("title".equals(fieldName)) {
            object.title = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(PictureBook object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.coverUrl != null) {
            jsonGenerator.writeStringField("coverUrl", object.coverUrl);
        }
        jsonGenerator.writeNumberField("pageCount", object.pageCount);
        List<PageInfo> pages = object.pages;
        if (pages != null) {
            jsonGenerator.writeFieldName("pages");
            jsonGenerator.writeStartArray();
            for (PageInfo pageInfo : pages) {
                // Null entries are dropped, so the two-entry example above serializes as a
                // one-element array; an empty list still writes "pages":[].
                if (pageInfo != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_PAGEINFO__JSONOBJECTMAPPER.serialize(pageInfo, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
