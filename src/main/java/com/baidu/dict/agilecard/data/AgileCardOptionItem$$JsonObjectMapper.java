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

/**
 * Reads and writes AgileCardOptionItem under the JSON keys isSelected, label and value.
 */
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
        if (jsonParser.cBf() == null) {
            jsonParser.cAZ();
        }
        // Input that is not a JSON object yields null, not an empty item.
        if (jsonParser.cBf() != JsonToken.START_OBJECT) {
            jsonParser.cBe();
            return null;
        }
        // Reads fields until the object ends, handing each name and value to parseField.
        while (jsonParser.cAZ() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.cBi();
            jsonParser.cAZ();
            parseField(instance, fieldName, jsonParser);
            jsonParser.cBe();
        }
        return instance;
    }

    @Override
    public void parseField(AgileCardOptionItem instance, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, str, jsonParser) == null) {
            // Unknown keys are ignored, so missing fields keep their defaults: isSelected false,
            // label and value null.
            if ("isSelected".equals(str)) {
                instance.isSelected = jsonParser.cBI();
            } else if ("label".equals(str)) {
                instance.label = jsonParser.Vj(null);
            } else if ("value".equals(str)) {
                instance.value = jsonParser.Vj(null);
            }
        }
    }

    @Override
    public void serialize(AgileCardOptionItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            // With writeStartAndEnd false, the fields go into an object the caller has already
            // opened and will close.
            if (writeStartAndEnd) {
                jsonGenerator.cAS();
            }
            // isSelected is always written; label and value are left out when null, so reading
            // back gives null for them again.
            jsonGenerator.aI("isSelected", object.isSelected);
            if (object.label != null) {
                jsonGenerator.gX("label", object.label);
            }
            if (object.value != null) {
                jsonGenerator.gX("value", object.value);
            }
            if (writeStartAndEnd) {
                jsonGenerator.cAT();
            }
        }
    }
}
