/*
 * Maps one feed article JSON object to and from FeedArticleV4, including its nested shareInfo
 * object. parse checks that the parser is on an object, then loops over its keys and hands each
 * one with its value to parseField, which sets the matching field and ignores the rest. Nested
 * shareInfo values go through a shared FeedShareInfo mapper in both directions. serialize writes
 * the keys in a fixed order; each int is always written, and each string or shareInfo only when it
 * is non-null.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedShareInfo;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FeedArticleV4$$JsonObjectMapper extends JsonMapper<FeedArticleV4> {
    /**
     * Shared mapper for the nested shareInfo object, looked up from LoganSquare once when this
     * class initializes.
     */
    public static JsonMapper<FeedShareInfo> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedShareInfo.class);

    @Override
    public FeedArticleV4 parse(JsonParser jsonParser) throws IOException {
        FeedArticleV4 result = new FeedArticleV4();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, such as a top-level array or a JSON null, yields null instead of
        // an article after its contents are skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(result, fieldName, jsonParser);
            // After a nested shareInfo parse the parser sits on that object's END_OBJECT, so this
            // does nothing; it only matters for unmatched keys that hold objects or arrays.
            jsonParser.skipChildren();
        }
        return result;
    }

    @Override
    public void parseField(FeedArticleV4 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("collectNum".equals(fieldName)) {
            instance.collectNum = jsonParser.getValueAsInt();
        } else if ("collectType".equals(fieldName)) {
            // getValueAsString(null) gives null when the JSON value is null, so a parsed string
            // field can be null even though the class starts it at "".
            instance.collectType = jsonParser.getValueAsString(null);
        } else if ("cover".equals(fieldName)) {
            instance.cover = jsonParser.getValueAsString(null);
        } else if ("detail".equals(fieldName)) {
            instance.detail = jsonParser.getValueAsString(null);
        } else if ("isCollect".equals(fieldName)) {
            // These flags are read as ints; a JSON true or false passes through getValueAsInt as 1
            // or 0.
            instance.isCollect = jsonParser.getValueAsInt();
        } else if ("isLike".equals(fieldName)) {
            instance.isLike = jsonParser.getValueAsInt();
        } else if ("jumpUrl".equals(fieldName)) {
            instance.jumpUrl = jsonParser.getValueAsString(null);
        } else if ("likeNum".equals(fieldName)) {
            instance.likeNum = jsonParser.getValueAsInt();
        } else if ("shareInfo".equals(fieldName)) {
            // The sub-mapper starts from the current token; if shareInfo is not an object it
            // returns null and the field is set to null.
            instance.shareInfo = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("sid".equals(fieldName)) {
            instance.sid = jsonParser.getValueAsString(null);
        } else if ("source".equals(fieldName)) {
            instance.source = jsonParser.getValueAsString(null);
        } else if ("stype".equals(fieldName)) {
            instance.stype = jsonParser.getValueAsInt();
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(FeedArticleV4 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("collectNum", object.collectNum);
        if (object.collectType != null) {
            jsonGenerator.writeStringField("collectType", object.collectType);
        }
        if (object.cover != null) {
            jsonGenerator.writeStringField("cover", object.cover);
        }
        if (object.detail != null) {
            jsonGenerator.writeStringField("detail", object.detail);
        }
        jsonGenerator.writeNumberField("isCollect", object.isCollect);
        jsonGenerator.writeNumberField("isLike", object.isLike);
        if (object.jumpUrl != null) {
            jsonGenerator.writeStringField("jumpUrl", object.jumpUrl);
        }
        jsonGenerator.writeNumberField("likeNum", object.likeNum);
        if (object.shareInfo != null) {
            jsonGenerator.writeFieldName("shareInfo");
            // Passing true makes the nested mapper open and close its own object right after the
            // field name written above.
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER.serialize(object.shareInfo, jsonGenerator, true);
        }
        if (object.sid != null) {
            jsonGenerator.writeStringField("sid", object.sid);
        }
        if (object.source != null) {
            jsonGenerator.writeStringField("source", object.source);
        }
        jsonGenerator.writeNumberField("stype", object.stype);
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
