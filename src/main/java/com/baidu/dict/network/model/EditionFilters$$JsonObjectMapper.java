/*
 * Maps EditionFilters to and from a JSON object with four string keys, "_id", "_type",
 * "displayName" and "value", following the LoganSquare JsonMapper contract over Jackson's
 * streaming API. parse steps through the object and sends each value to parseField, which stores
 * the matching string and drops unknown keys. serialize writes back only the strings that are set.
 * The static interceptor $ic can take over the constructor and each method before its own body
 * runs.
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

public final class EditionFilters$$JsonObjectMapper extends JsonMapper<EditionFilters> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public EditionFilters$$JsonObjectMapper() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public EditionFilters parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result ends the call, and its objValue becomes the return
            // value.
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (EditionFilters) result.objValue;
            }
        }
        EditionFilters editionFilters = new EditionFilters();
        // Moves a new parser onto its first token; a parser already placed by an enclosing mapper
        // is left alone.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, for example a JSON string or array, is skipped and null
        // is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // For {"_id":"a1","displayName":"X","tags":["p"]} the first two passes store "a1" and "X".
        // The third ignores "tags" and skipChildren moves past its closing bracket, and the loop
        // then stops on the closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(editionFilters, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return editionFilters;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(EditionFilters editionFilters, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048578, this, editionFilters, str, jsonParser) != null) {
            return;
        }
        // Key matching is exact, so a key such as "displayname" in another case is ignored; a
        // repeated key keeps the last value.
        if ("_id".equals(str)) {
            // With a null default, a JSON null, object or array leaves the field null, while a
            // number such as 5 is stored as its text "5".
            editionFilters._id = jsonParser.getValueAsString(null);
        } else if ("_type".equals(str)) {
            editionFilters._type = jsonParser.getValueAsString(null);
        } else if ("displayName".equals(str)) {
            editionFilters.displayName = jsonParser.getValueAsString(null);
        } else if ("value".equals(str)) {
            editionFilters.value = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(EditionFilters editionFilters, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, editionFilters, jsonGenerator, writeStartAndEnd) != null) {
            return;
        }
        // Passing false leaves the braces to a caller that is writing these fields into its own
        // object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Each field is written only when non-null, so a filter parsed from {} serializes back to
        // {} when braces are requested.
        if (editionFilters._id != null) {
            jsonGenerator.writeStringField("_id", editionFilters._id);
        }
        if (editionFilters._type != null) {
            jsonGenerator.writeStringField("_type", editionFilters._type);
        }
        if (editionFilters.displayName != null) {
            jsonGenerator.writeStringField("displayName", editionFilters.displayName);
        }
        if (editionFilters.value != null) {
            jsonGenerator.writeStringField("value", editionFilters.value);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
