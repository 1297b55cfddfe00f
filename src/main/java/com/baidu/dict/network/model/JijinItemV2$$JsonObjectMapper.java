/*
 * Maps JijinItemV2 to and from JSON through LoganSquare's streaming API. parse requires an object
 * and feeds each field name to parseField. parseField converts strings, ints and the tag array
 * into the matching members and ignores unknown names. serialize writes the members back in
 * alphabetical name order. Strings and the tag list are written only when non-null, while the five
 * int fields are always written.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

public final class JijinItemV2$$JsonObjectMapper extends JsonMapper<JijinItemV2> {

    @Override
    public JijinItemV2 parse(JsonParser jsonParser) throws IOException {
        JijinItemV2 instance = new JijinItemV2();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, including JSON null, makes the whole item null, and the empty
        // instance created above is discarded.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Leaves the parser past any nested value that parseField did not consume, so unknown
            // object or array fields don't disturb reading the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(JijinItemV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("author".equals(fieldName)) {
            instance.author = jsonParser.getValueAsString(null);
        } else if ("collectId".equals(fieldName)) {
            // getValueAsInt turns a numeric string such as "12" into 12. It yields 0 for JSON null
            // or for text that isn't a number.
            instance.collectId = jsonParser.getValueAsInt();
        } else if ("cover".equals(fieldName)) {
            instance.cover = jsonParser.getValueAsString(null);
        } else if ("duration".equals(fieldName)) {
            instance.duration = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("isLike".equals(fieldName)) {
            instance.isLike = jsonParser.getValueAsInt();
        } else if ("jumpUrl".equals(fieldName)) {
            instance.jumpUrl = jsonParser.getValueAsString(null);
        } else if ("likeNum".equals(fieldName)) {
            instance.likeNum = jsonParser.getValueAsInt();
        } else if ("playUrl".equals(fieldName)) {
            instance.playUrl = jsonParser.getValueAsString(null);
        } else if ("rate".equals(fieldName)) {
            instance.rate = jsonParser.getValueAsString(null);
        } else if ("sid".equals(fieldName)) {
            instance.sid = jsonParser.getValueAsString(null);
        } else if ("source".equals(fieldName)) {
            instance.source = jsonParser.getValueAsString(null);
        } else if ("sourceUrl".equals(fieldName)) {
            instance.sourceUrl = jsonParser.getValueAsString(null);
        } else if ("stype".equals(fieldName)) {
            instance.stype = jsonParser.getValueAsInt();
        } else if ("tag".equals(fieldName)) {
            // Only a JSON array fills tag. Null or a scalar sets it to null, overwriting the empty
            // list the model starts with. Null elements inside the array are kept in the list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<String> values = new java.util.ArrayList<String>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    String value = jsonParser.getValueAsString(null);
                    values.add(value);
                }
                instance.tag = values;
            } else {
                instance.tag = null;
            }
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(JijinItemV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.author != null) {
            jsonGenerator.writeStringField("author", object.author);
        }
        // Ints are written unconditionally. A field missing from the input therefore still appears
        // as "collectId": 0 on output, and absent and zero can't be told apart.
        jsonGenerator.writeNumberField("collectId", object.collectId);
        if (object.cover != null) {
            jsonGenerator.writeStringField("cover", object.cover);
        }
        jsonGenerator.writeNumberField("duration", object.duration);
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        jsonGenerator.writeNumberField("isLike", object.isLike);
        if (object.jumpUrl != null) {
            jsonGenerator.writeStringField("jumpUrl", object.jumpUrl);
        }
        jsonGenerator.writeNumberField("likeNum", object.likeNum);
        if (object.playUrl != null) {
            jsonGenerator.writeStringField("playUrl", object.playUrl);
        }
        if (object.rate != null) {
            jsonGenerator.writeStringField("rate", object.rate);
        }
        if (object.sid != null) {
            jsonGenerator.writeStringField("sid", object.sid);
        }
        if (object.source != null) {
            jsonGenerator.writeStringField("source", object.source);
        }
        if (object.sourceUrl != null) {
            jsonGenerator.writeStringField("sourceUrl", object.sourceUrl);
        }
        jsonGenerator.writeNumberField("stype", object.stype);
        List<String> tagList = object.tag;
        if (tagList != null) {
            jsonGenerator.writeFieldName("tag");
            jsonGenerator.writeStartArray();
            for (String tagElement : tagList) {
                // Null tags are skipped, so a parsed ["x", null] comes back as ["x"].
                if (tagElement != null) {
                    jsonGenerator.writeString(tagElement);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
