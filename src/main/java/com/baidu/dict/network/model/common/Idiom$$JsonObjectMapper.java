/*
 * Reads and writes Idiom objects as JSON for LoganSquare through Jackson's streaming API. parse
 * moves through one object, passing each key and its value to parseField, which stores definition,
 * name, pinyin, sid and type as strings. serialize emits the same five keys in that order. The
 * constructor and each method defer first to the static interceptor $ic, returning early on a
 * non-null result.
 */
package com.baidu.dict.network.model.common;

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

public final class Idiom$$JsonObjectMapper extends JsonMapper<Idiom> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The interceptor may take over the constructor body when its flag has bit 1; otherwise
     * nothing else happens here.
     */
    public Idiom$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override
    public Idiom parse(JsonParser jsonparser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonparser);
            if (result != null) {
                return (Idiom) result.objValue;
            }
        }
        // The Idiom is allocated before the input is checked and is discarded if no object
        // follows.
        Idiom idiom = new Idiom();
        // Advancing only when there is no current token lets this work both on a fresh parser and
        // on one an outer mapper has already moved onto this value.
        if (jsonparser.getCurrentToken() == null) {
            jsonparser.nextToken();
        }
        // Non-object input, such as null or an array, is skipped and gives null.
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonparser.skipChildren();
            return null;
        }
        // The loop stays aligned on key tokens: after parseField, skipChildren steps past a nested
        // object or array value that no field consumed, such as "extra":[1,2].
        while (jsonparser.nextToken() != JsonToken.END_OBJECT) {
            String s = jsonparser.getCurrentName();
            jsonparser.nextToken();
            parseField(idiom, s, jsonparser);
            jsonparser.skipChildren();
        }
        return idiom;
    }

    @Override
    public void parseField(Idiom idiom, String s, JsonParser jsonparser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048578, this, idiom, s, jsonparser) != null) {
            return;
        }
        // Only these five exact keys are stored; any other key is ignored, and a duplicate key
        // keeps the last value. A numeric "sid": 12 is stored as "12", and a JSON null or a
        // structure gives null.
        if ("definition".equals(s)) {
            idiom.definition = jsonparser.getValueAsString(null);
        } else {
            if ("name".equals(s)) {
                idiom.name = jsonparser.getValueAsString(null);
            } else {
                if ("pinyin".equals(s)) {
                    idiom.pinyin = jsonparser.getValueAsString(null);
                } else {
                    if ("sid".equals(s)) {
                        idiom.sid = jsonparser.getValueAsString(null);
                    } else {
                        if ("type".equals(s)) {
                            idiom.type = jsonparser.getValueAsString(null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void serialize(Idiom idiom, JsonGenerator jsongenerator, boolean flag) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, idiom, jsongenerator, flag) != null) {
            return;
        }
        // flag decides whether this call writes the enclosing braces or only the fields.
        if (flag) {
            jsongenerator.writeStartObject();
        }
        // Null fields are omitted from the output instead of being written as JSON null.
        if (idiom.definition != null) {
            jsongenerator.writeStringField("definition", idiom.definition);
        }
        if (idiom.name != null) {
            jsongenerator.writeStringField("name", idiom.name);
        }
        if (idiom.pinyin != null) {
            jsongenerator.writeStringField("pinyin", idiom.pinyin);
        }
        if (idiom.sid != null) {
            jsongenerator.writeStringField("sid", idiom.sid);
        }
        if (idiom.type != null) {
            jsongenerator.writeStringField("type", idiom.type);
        }
        if (flag) {
            jsongenerator.writeEndObject();
        }
    }
}
