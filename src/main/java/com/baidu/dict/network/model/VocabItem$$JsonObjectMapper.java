/*
 * Converts VocabItem objects to and from JSON through LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse walks one JSON object and hands each key and
 * value to parseField, which copies the value into the matching field by exact, case-sensitive
 * key. serialize writes the same keys back, leaving out string fields that are null but writing
 * every numeric field. Each method first offers the call to the static $ic interceptor; a non-null
 * result stands in for the normal body.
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

public final class VocabItem$$JsonObjectMapper extends JsonMapper<VocabItem> {
    /**
     * Shared by all instances; while it is null, every method here runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public VocabItem$$JsonObjectMapper() {
        super();
        // Titan hotfix hook: an installed patch may take over construction.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int maskedFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    /**
     * The parser may sit before the first token (current token null) or on START_OBJECT. Any other
     * value, such as a JSON null or an array, is consumed by skipChildren and yields null rather
     * than an empty item.
     */
    public VocabItem parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (VocabItem) result.objValue;
            }
        }
        VocabItem vocabItem = new VocabItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass moves to a FIELD_NAME, reads it, and steps onto the value. skipChildren then
        // passes over a nested object or array that parseField did not consume, so the next
        // nextToken lands on the following key. On return the parser rests on this object's
        // END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(vocabItem, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return vocabItem;
    }

    /**
     * Keys with no match leave the item untouched, so unknown fields are ignored. The string reads
     * give null for a JSON null and the text form for numbers, so 12 becomes "12". The int reads
     * give 0 for values they cannot convert and parse numeric strings, so "5" becomes 5.
     */
    public void parseField(VocabItem vocabItem, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeLLL(1048578, this, vocabItem, fieldName, jsonParser) == null)) {
            return;
        }
        if ("author".equals(fieldName)) {
            vocabItem.author = jsonParser.getValueAsString(null);
        } else if ("body".equals(fieldName)) {
            vocabItem.body = jsonParser.getValueAsString(null);
        } else if ("collectCount".equals(fieldName)) {
            vocabItem.collectCount = jsonParser.getValueAsInt();
        } else if ("collectId".equals(fieldName)) {
            vocabItem.collectId = jsonParser.getValueAsInt();
        } else if ("createTime".equals(fieldName)) {
            // Read as a long so values above the int range keep their full width.
            vocabItem.createTime = jsonParser.getValueAsLong();
        } else if ("definition".equals(fieldName)) {
            vocabItem.definition = jsonParser.getValueAsString(null);
        } else if ("delflag".equals(fieldName)) {
            vocabItem.delflag = jsonParser.getValueAsInt();
        } else if ("dynasty".equals(fieldName)) {
            vocabItem.dynasty = jsonParser.getValueAsString(null);
        } else if ("likeCount".equals(fieldName)) {
            vocabItem.likeCount = jsonParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            vocabItem.name = jsonParser.getValueAsString(null);
        } else if ("pinyin".equals(fieldName)) {
            vocabItem.pinyin = jsonParser.getValueAsString(null);
        } else if ("router".equals(fieldName)) {
            vocabItem.router = jsonParser.getValueAsString(null);
        } else if ("sid".equals(fieldName)) {
            vocabItem.sid = jsonParser.getValueAsString(null);
        } else if ("sugPy".equals(fieldName)) {
            vocabItem.sugPy = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            vocabItem.type = jsonParser.getValueAsString(null);
        }
    }

    /**
     * Passing false for writeStartAndEnd lets a caller write these fields into an object it has
     * already opened. Keys come out in the same order parseField checks them.
     */
    public void serialize(VocabItem vocabItem, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeLLZ(1048580, this, vocabItem, jsonGenerator, writeStartAndEnd) == null)) {
            return;
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null string is left out rather than written as JSON null, so parsing the output
        // restores null through the field's default.
        if (vocabItem.author != null) {
            jsonGenerator.writeStringField("author", vocabItem.author);
        }
        if (vocabItem.body != null) {
            jsonGenerator.writeStringField("body", vocabItem.body);
        }
        // Primitive counters have no null state, so an unset value is written as 0.
        jsonGenerator.writeNumberField("collectCount", vocabItem.collectCount);
        jsonGenerator.writeNumberField("collectId", vocabItem.collectId);
        jsonGenerator.writeNumberField("createTime", vocabItem.createTime);
        if (vocabItem.definition != null) {
            jsonGenerator.writeStringField("definition", vocabItem.definition);
        }
        jsonGenerator.writeNumberField("delflag", vocabItem.delflag);
        if (vocabItem.dynasty != null) {
            jsonGenerator.writeStringField("dynasty", vocabItem.dynasty);
        }
        jsonGenerator.writeNumberField("likeCount", vocabItem.likeCount);
        if (vocabItem.name != null) {
            jsonGenerator.writeStringField("name", vocabItem.name);
        }
        if (vocabItem.pinyin != null) {
            jsonGenerator.writeStringField("pinyin", vocabItem.pinyin);
        }
        if (vocabItem.router != null) {
            jsonGenerator.writeStringField("router", vocabItem.router);
        }
        if (vocabItem.sid != null) {
            jsonGenerator.writeStringField("sid", vocabItem.sid);
        }
        if (vocabItem.sugPy != null) {
            jsonGenerator.writeStringField("sugPy", vocabItem.sugPy);
        }
        if (vocabItem.type != null) {
            jsonGenerator.writeStringField("type", vocabItem.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
