/*
 * LoganSquare mapper that reads and writes SubmitVideoBookV1 with Jackson's streaming API. parse
 * walks one JSON object and hands each field's value to parseField, which keeps only ret;
 * serialize writes ret back. Each method first consults the static $ic hook, and when that hook is
 * set and returns a non-null result, the method returns early instead of running its own body.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SubmitVideoBookV1$$JsonObjectMapper extends JsonMapper<SubmitVideoBookV1> {
  /**
   * Starts null, and while it is null every method runs its normal code.
   */
  public static Interceptable $ic;

    @Override
    public SubmitVideoBookV1 parse(JsonParser jsonParser) throws IOException {
    InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, jsonParser)) != null) {
            return (SubmitVideoBookV1) invokeL.objValue;
        }

        SubmitVideoBookV1 object = new SubmitVideoBookV1();

        // A fresh parser has no current token yet, so advance once onto the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array or JSON null, is skipped whole and yields
        // null rather than an empty object.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(object, fieldName, jsonParser);
            // Steps over any nested object or array value so the loop resumes at the next field
            // name; for scalar values it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SubmitVideoBookV1 object, String fieldName, JsonParser jsonParser) throws IOException {
    InterceptResult invokeLLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLL = interceptable.invokeLLL(1048578, this, object, fieldName, jsonParser)) != null) {
            return;
        }

        if ("ret".equals(fieldName)) {
            object.ret = jsonParser.getValueAsInt();
        }

    }


    @Override
    public void serialize(SubmitVideoBookV1 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd)) != null) {
            return;
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        jsonGenerator.writeNumberField("ret", object.ret);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
