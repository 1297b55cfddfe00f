/*
 * Maps DictationRecordV3 to and from a JSON object carrying one int under "ret", using the
 * LoganSquare JsonMapper contract over Jackson's streaming API. parse walks the object key by key
 * and calls parseField for each value, which keeps only ret. serialize writes ret back. Before
 * doing its own work, the constructor and each method give the static interceptor $ic the chance
 * to handle the call.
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

public final class DictationRecordV3$$JsonObjectMapper extends JsonMapper<DictationRecordV3> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DictationRecordV3$$JsonObjectMapper() {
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
    public DictationRecordV3 parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When the interceptor answers, its objValue is returned unchanged and no JSON is read
            // here.
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (DictationRecordV3) result.objValue;
            }
        }
        DictationRecordV3 dictationRecordV3 = new DictationRecordV3();
        // A parser that has not yet read anything is moved onto its first token; a parser already
        // on a nested value keeps its place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as a bare number or a JSON null, is skipped and
        // yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // For {"ret":0,"msg":"ok"} the loop stores 0 into ret, ignores "msg" and ends on the
        // closing brace. skipChildren only moves the parser when an ignored value was an object or
        // array.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(dictationRecordV3, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return dictationRecordV3;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(DictationRecordV3 dictationRecordV3, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048578, this, dictationRecordV3, str, jsonParser) != null) {
            return;
        }
        // getValueAsInt turns "1" into 1 and yields 0 for null or non-numeric text; a later
        // duplicate key replaces an earlier one.
        if ("ret".equals(str)) {
            dictationRecordV3.ret = jsonParser.getValueAsInt();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(DictationRecordV3 dictationRecordV3, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, dictationRecordV3, jsonGenerator, writeStartAndEnd) != null) {
            return;
        }
        // Passing false lets the caller embed ret in an object it has already started.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // ret is always written, so absent input and an explicit 0 serialize the same way.
        jsonGenerator.writeNumberField("ret", dictationRecordV3.ret);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
