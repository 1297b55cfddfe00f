/*
 * Maps the feed list response, a JSON object whose "list" key holds an array of feed items, to and
 * from FeedListV4. parse loops over the object's keys and passes each to parseField, which only
 * acts on "list" and hands each element to the shared FeedItemV4 mapper. serialize writes the list
 * back through the same mapper.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedItemV4;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FeedListV4$$JsonObjectMapper extends JsonMapper<FeedListV4> {
    /**
     * Looked up once at class init and reused for every list element when parsing and when
     * writing.
     */
    public static JsonMapper<FeedItemV4> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDITEMV4__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedItemV4.class);

    @Override
    public FeedListV4 parse(JsonParser jsonParser) throws IOException {
        FeedListV4 result = new FeedListV4();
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
            parseField(result, fieldName, jsonParser);
            // Skips object or array values under keys other than "list"; after a parsed list the
            // parser is on END_ARRAY and nothing is skipped.
            jsonParser.skipChildren();
        }
        return result;
    }

    @Override
    public void parseField(FeedListV4 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<FeedItemV4> arrayList = new ArrayList<>();
                // Each element parse leaves the parser on that element's last token, so nextToken
                // lands on the next element or on END_ARRAY. An element that is not an object
                // parses to null and is still added, so [{...}, 5] gives a two-item list whose
                // second item is null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDITEMV4__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.list = arrayList;
                return;
            }
            // A JSON null or any other non-array value sets the list to null instead of keeping an
            // earlier one.
            instance.list = null;
        }
    }

    @Override
    public void serialize(FeedListV4 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<FeedItemV4> lslist = object.list;
        if (lslist != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (FeedItemV4 lslistElement : lslist) {
                // Null entries are dropped here, so a parsed list holding null items is written
                // back out shorter.
                if (lslistElement != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDITEMV4__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
