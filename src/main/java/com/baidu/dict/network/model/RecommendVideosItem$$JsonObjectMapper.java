/*
 * Reads and writes RecommendVideosItem as a flat JSON object for LoganSquare. parse creates an
 * empty item and feeds each field's value to parseField. parseField matches the name against a
 * fixed set, reads strings, ints or the tag string array, and ignores any other name. serialize
 * writes the same names back: ints always, strings only when non-null, and tag only when the list
 * exists. A non-null result from the Titan interceptor $ic replaces each method's own body.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RecommendVideosItem$$JsonObjectMapper extends JsonMapper<RecommendVideosItem> {
    /**
     * Interceptor consulted on entry to each constructor and method; when it is null, the plain
     * code below runs.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public RecommendVideosItem$$JsonObjectMapper() {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override
    public RecommendVideosItem parse(JsonParser jp) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jp);
            if (result != null) {
                return (RecommendVideosItem) result.objValue;
            }
        }
        // On the plain constructor path, tag starts as an empty list, which survives when the JSON
        // has no tag field.
        RecommendVideosItem instance = new RecommendVideosItem();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Non-object input is skipped as a whole and returns null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Skipping here drops nested objects or arrays under names parseField does not know,
            // which keeps the loop aligned on field names.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(RecommendVideosItem instance, String fieldName, JsonParser jp) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jp) == null) {
            if ("cover".equals(fieldName)) {
                // getValueAsString(null) yields null for a JSON null or a non-scalar value, and
                // serialize then leaves that field out.
                instance.cover = jp.getValueAsString(null);
            } else if ("duration".equals(fieldName)) {
                // Numeric fields use getValueAsInt, so a missing, null or non-numeric value ends
                // up as 0.
                instance.duration = jp.getValueAsInt();
            } else if ("isLike".equals(fieldName)) {
                instance.isLike = jp.getValueAsInt();
            } else if ("likeNum".equals(fieldName)) {
                instance.likeNum = jp.getValueAsInt();
            } else if ("liveStatus".equals(fieldName)) {
                instance.liveStatus = jp.getValueAsInt();
            } else if ("liveStatusName".equals(fieldName)) {
                instance.liveStatusName = jp.getValueAsString(null);
            } else if ("playUrl".equals(fieldName)) {
                instance.playUrl = jp.getValueAsString(null);
            } else if ("rate".equals(fieldName)) {
                instance.rate = jp.getValueAsString(null);
            } else if ("sid".equals(fieldName)) {
                instance.sid = jp.getValueAsString(null);
            } else if ("source".equals(fieldName)) {
                instance.source = jp.getValueAsString(null);
            } else if ("sourceUrl".equals(fieldName)) {
                instance.sourceUrl = jp.getValueAsString(null);
            } else if ("stype".equals(fieldName)) {
                instance.stype = jp.getValueAsInt();
            } else if ("tag".equals(fieldName)) {
                // Each array element is read as a string, so ["a",1] becomes the list "a", "1";
                // the return skips the null assignment below.
                if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList<String> tagList = new ArrayList<>();
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        tagList.add(jp.getValueAsString(null));
                    }
                    instance.tag = tagList;
                    return;
                }
                // Anything but an array, including JSON null, replaces the default empty list with
                // null.
                instance.tag = null;
            } else if ("title".equals(fieldName)) {
                instance.title = jp.getValueAsString(null);
            } else if ("type".equals(fieldName)) {
                instance.type = jp.getValueAsString(null);
            }
        }
    }

    @Override
    public void serialize(RecommendVideosItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        // writeStartAndEnd false lets a caller embed these fields in an object it has already
        // opened.
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jgen, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jgen.writeStartObject();
            }
            // Null strings are omitted rather than written as JSON null, so parsing the output
            // leaves them null again.
            if (object.cover != null) {
                jgen.writeStringField("cover", object.cover);
            }
            // Int fields are written unconditionally, so an unset duration comes out as
            // "duration":0.
            jgen.writeNumberField("duration", object.duration);
            jgen.writeNumberField("isLike", object.isLike);
            jgen.writeNumberField("likeNum", object.likeNum);
            jgen.writeNumberField("liveStatus", object.liveStatus);
            if (object.liveStatusName != null) {
                jgen.writeStringField("liveStatusName", object.liveStatusName);
            }
            if (object.playUrl != null) {
                jgen.writeStringField("playUrl", object.playUrl);
            }
            if (object.rate != null) {
                jgen.writeStringField("rate", object.rate);
            }
            if (object.sid != null) {
                jgen.writeStringField("sid", object.sid);
            }
            if (object.source != null) {
                jgen.writeStringField("source", object.source);
            }
            if (object.sourceUrl != null) {
                jgen.writeStringField("sourceUrl", object.sourceUrl);
            }
            jgen.writeNumberField("stype", object.stype);
            List<String> tags = object.tag;
            // A null list drops the tag key entirely, while an empty list writes "tag":[].
            if (tags != null) {
                jgen.writeFieldName("tag");
                jgen.writeStartArray();
                for (String tagValue : tags) {
                    // Null elements are skipped, so the list "a", null, "b" is written as
                    // ["a","b"].
                    if (tagValue != null) {
                        jgen.writeString(tagValue);
                    }
                }
                jgen.writeEndArray();
            }
            if (object.title != null) {
                jgen.writeStringField("title", object.title);
            }
            if (object.type != null) {
                jgen.writeStringField("type", object.type);
            }
            if (writeStartAndEnd) {
                jgen.writeEndObject();
            }
        }
    }
}
