/*
 * Converts WordRelatedItem to and from JSON with the same token loop as the sibling mappers. It
 * has no parent mapper, so parseField ignores any key it does not match. tone_py is read from and
 * written as a JSON array of strings. Each method gives the static $ic interceptor the first
 * chance to handle the call.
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

public final class WordRelatedItem$$JsonObjectMapper extends JsonMapper<WordRelatedItem> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public WordRelatedItem$$JsonObjectMapper() {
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

    public WordRelatedItem parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (WordRelatedItem) result.objValue;
            }
        }
        WordRelatedItem wordRelatedItem = new WordRelatedItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(wordRelatedItem, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return wordRelatedItem;
    }

    public void parseField(WordRelatedItem wordRelatedItem, String fieldName, JsonParser jsonParser) throws IOException {
        // Declared up front so both branches set one value, which is stored into the item once.
        ArrayList<String> tonePyList;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeLLL(1048578, this, wordRelatedItem, fieldName, jsonParser) == null)) {
            return;
        }
        if ("_id".equals(fieldName)) {
            wordRelatedItem._id = jsonParser.getValueAsString(null);
        } else if ("_type".equals(fieldName)) {
            wordRelatedItem._type = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            wordRelatedItem.name = jsonParser.getValueAsString(null);
        } else if ("tone_py".equals(fieldName)) {
            // A non-array value such as a JSON null sets tone_py to null, replacing the
            // constructor's empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> parsedValues = new ArrayList<>();
                // Each element is read as a string: a JSON null becomes a null entry and a number
                // becomes its text, so [1, null] gives ["1", null].
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    parsedValues.add(jsonParser.getValueAsString(null));
                }
                tonePyList = parsedValues;
            } else {
                tonePyList = null;
            }
            wordRelatedItem.tone_py = tonePyList;
        }
    }

    /**
     * With writeStartAndEnd false, the fields are written into an object the caller has already
     * opened.
     */
    public void serialize(WordRelatedItem wordRelatedItem, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeLLZ(1048580, this, wordRelatedItem, jsonGenerator, writeStartAndEnd) == null)) {
            return;
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (wordRelatedItem._id != null) {
            jsonGenerator.writeStringField("_id", wordRelatedItem._id);
        }
        if (wordRelatedItem._type != null) {
            jsonGenerator.writeStringField("_type", wordRelatedItem._type);
        }
        if (wordRelatedItem.name != null) {
            jsonGenerator.writeStringField("name", wordRelatedItem.name);
        }
        // A null list leaves out the key; an empty list writes "tone_py": [].
        List<String> list = wordRelatedItem.tone_py;
        if (list != null) {
            jsonGenerator.writeFieldName("tone_py");
            jsonGenerator.writeStartArray();
            for (String value : list) {
                // Null entries are skipped, so ["a", null] is written as ["a"] and parses back
                // with one entry.
                if (value != null) {
                    jsonGenerator.writeString(value);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
