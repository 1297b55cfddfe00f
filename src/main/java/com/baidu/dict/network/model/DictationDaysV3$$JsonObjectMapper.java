/*
 * Maps DictationDaysV3 to and from a JSON object whose only read key is "days", following the
 * LoganSquare JsonMapper contract over Jackson's streaming API. parse steps through the object and
 * passes each value to parseField, which stores days and ignores every other key. serialize writes
 * days back. The static interceptor $ic can take over the constructor and each method before its
 * own body runs.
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

public final class DictationDaysV3$$JsonObjectMapper extends JsonMapper<DictationDaysV3> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DictationDaysV3$$JsonObjectMapper() {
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
    public DictationDaysV3 parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result is returned in place of parsing.
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (DictationDaysV3) result.objValue;
            }
        }
        DictationDaysV3 dictationDaysV3 = new DictationDaysV3();
        // An unstarted parser is advanced onto its first token; one already placed on a value by
        // an outer mapper stays there.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input, such as JSON null or an array, is skipped and produces null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // For {"days":7,"other":{"a":1}} the first pass stores 7. The second hands "other" to
        // parseField, which ignores it, and skipChildren then jumps to the end of that nested
        // object, so the loop stops on the outer closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(dictationDaysV3, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return dictationDaysV3;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(DictationDaysV3 dictationDaysV3, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048578, this, dictationDaysV3, str, jsonParser) != null) {
            return;
        }
        // A numeric string like "7" is converted to 7, while null or non-numeric text leaves 0; a
        // repeated key overwrites the earlier value.
        if ("days".equals(str)) {
            dictationDaysV3.days = jsonParser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(DictationDaysV3 dictationDaysV3, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, dictationDaysV3, jsonGenerator, writeStartAndEnd) != null) {
            return;
        }
        // With false, the caller owns the surrounding braces and this writes only the days field.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // days is written even when it is 0, so a missing key on input round-trips as "days":0.
        jsonGenerator.writeNumberField("days", dictationDaysV3.days);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
