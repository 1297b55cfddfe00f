/*
 * LoganSquare mapper for TermItem, which extends Item. parse reads one JSON object key by key;
 * parseField handles definition itself and passes every other key to the Item mapper. serialize
 * writes definition and then has the Item mapper add its own fields into the same object. Each
 * method first tries the static $ic hook and returns early when it yields a non-null result.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TermItem$$JsonObjectMapper extends JsonMapper<TermItem> {
  public static Interceptable $ic;

  /**
   * Item mapper looked up once when this class initializes; it handles the inherited fields on
   * both the read and the write path.
   */
  public static JsonMapper<Item> parentObjectMapper = LoganSquare.mapperFor(Item.class);

    @Override
    public TermItem parse(JsonParser jsonParser) throws IOException {
InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, jsonParser)) != null) {
             return (TermItem) invokeL.objValue;
            }

        TermItem object = new TermItem();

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

            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(TermItem object, String fieldName, JsonParser jsonParser) throws IOException {
    InterceptResult invokeLLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLL = interceptable.invokeLLL(1048578, this, object, fieldName, jsonParser)) != null) {
            return;
        }

        if ("definition".equals(fieldName)) {
            // Only an array fills definition; any other value, including JSON null or a lone
            // string, sets it to null and replaces the empty list that TermItem starts with.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<String> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // JSON null elements become null entries, and numbers come back as text, so
                    // ["a", 1] gives the entries a and 1.
                    list.add(jsonParser.getValueAsString(null));
                }
                object.definition = list;
            } else {
                object.definition = null;
            }
        } else {
            // fields inherited from Item
            parentObjectMapper.parseField(object, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(TermItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd)) != null) {
            return;
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<String> definitionList = object.definition;
        // A null list writes no key, and null elements are dropped, so a list of a, null, b is
        // written as ["a","b"].
        if (definitionList != null) {
            jsonGenerator.writeFieldName("definition");
            jsonGenerator.writeStartArray();
            for(String caplet : definitionList) {
                if (caplet != null) {
                    jsonGenerator.writeString(caplet);
                }
            }
            jsonGenerator.writeEndArray();
        }

        // false tells the Item mapper not to open or close an object, so its fields land inside
        // the one this method opened.
        parentObjectMapper.serialize(object, jsonGenerator, false);

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
