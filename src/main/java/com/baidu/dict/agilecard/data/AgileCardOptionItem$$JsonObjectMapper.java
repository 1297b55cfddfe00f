/*
 * Reads and writes AgileCardOptionItem as a JSON object for LoganSquare, using the streaming
 * parser and generator from Jackson. parse walks the object's fields and passes each name, with
 * the parser on its value, to parseField, which fills the three known fields. serialize writes
 * them back under the same names. In every method the static interceptor $ic may answer first and
 * replace the body.
 */
package com.baidu.dict.agilecard.data;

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

public final class AgileCardOptionItem$$JsonObjectMapper extends JsonMapper<AgileCardOptionItem> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public AgileCardOptionItem$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override
    public AgileCardOptionItem parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult ic = interceptable.invokeL(1048576, this, jsonParser);
            if (ic != null) {
                return (AgileCardOptionItem) ic.objValue;
            }
        }
        AgileCardOptionItem instance = new AgileCardOptionItem();
        // A fresh parser has no current token yet, so it is moved once to reach the object's
        // opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as null or an array, is skipped whole and yields
        // null rather than an empty item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a field name, steps onto its value and lets parseField read it.
        // skipChildren then jumps past a nested object or array the handler did not read, so
        // unknown fields are ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AgileCardOptionItem instance, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, str, jsonParser) == null) {
            if ("isSelected".equals(str)) {
                // getValueAsBoolean gives false for a value it cannot read as a boolean, so an
                // unreadable isSelected leaves the option unselected.
                instance.isSelected = jsonParser.getValueAsBoolean();
            } else if ("label".equals(str)) {
                // A JSON null or a non-scalar value becomes a Java null.
                instance.label = jsonParser.getValueAsString(null);
            } else if ("value".equals(str)) {
                instance.value = jsonParser.getValueAsString(null);
            }
        }
    }

    @Override
    public void serialize(AgileCardOptionItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            // With false, the fields are written into an object the caller has already opened.
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            // isSelected is always written, while a null label or value is left out instead of
            // being written as JSON null.
            jsonGenerator.writeBooleanField("isSelected", object.isSelected);
            if (object.label != null) {
                jsonGenerator.writeStringField("label", object.label);
            }
            if (object.value != null) {
                jsonGenerator.writeStringField("value", object.value);
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }
}
