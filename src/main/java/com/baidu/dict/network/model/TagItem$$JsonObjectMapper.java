/*
 * LoganSquare mapper between TagItem and JSON using Jackson's streaming API. parse requires an
 * object, creates an empty TagItem and passes each field to parseField, which copies the five
 * known string keys and ignores the rest; serialize writes those five back and leaves out nulls.
 * Every method first asks the static $ic hook, and a non-null result from it replaces the method's
 * own work.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TagItem$$JsonObjectMapper extends JsonMapper<TagItem> {
  public static Interceptable $ic;

    @Override
    public TagItem parse(JsonParser jsonParser) throws IOException {
    InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, jsonParser)) != null) {
            return (TagItem) invokeL.objValue;
        }

        TagItem object = new TagItem();

        // Advance onto the first token when the parser has not been started yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object start is skipped entirely and returns null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(object, fieldName, jsonParser);
            // Skips a nested object or array value left by an unknown key, which keeps the loop
            // aligned on field names.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(TagItem object, String fieldName, JsonParser jsonParser) throws IOException {
    InterceptResult invokeLLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLL = interceptable.invokeLLL(1048578, this, object, fieldName, jsonParser)) != null) {
            return;
        }

        if ("_id".equals(fieldName)) {
            // getValueAsString(null) returns null for JSON null and for objects or arrays; numbers
            // and booleans come back as text.
            object._id = jsonParser.getValueAsString(null);
        } else if ("_type".equals(fieldName)) {
            object._type = jsonParser.getValueAsString(null);
        } else if ("img".equals(fieldName)) {
            object.img = jsonParser.getValueAsString(null);
        } else if ("tagName".equals(fieldName)) {
            object.tagName = jsonParser.getValueAsString(null);
        } else if ("url".equals(fieldName)) {
            object.url = jsonParser.getValueAsString(null);
        }
    }


    @Override
    public void serialize(TagItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd)) != null) {
            return;
        }

        // Passing false lets a caller embed these fields in an object it has opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null fields are omitted instead of being written as JSON null, so after a round trip a
        // missing key and a null value both become an absent key.
        if(object._id != null){
            jsonGenerator.writeStringField("_id", object._id);
        }
        if(object._type != null){
            jsonGenerator.writeStringField("_type", object._type);
        }
        if(object.img != null){
            jsonGenerator.writeStringField("img", object.img);
        }
        if(object.tagName != null){
            jsonGenerator.writeStringField("tagName", object.tagName);
        }
        if(object.url != null){
            jsonGenerator.writeStringField("url", object.url);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
