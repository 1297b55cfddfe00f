/*
 * Maps SugItem to and from JSON as a LoganSquare JsonMapper on Jackson's streaming API. parse
 * steps through one object and sends each key and its value to parseField. parseField fills eight
 * string fields: _id, _type, author, body, name, pinyin, sid and type. serialize writes the same
 * eight keys in that order. The constructor and each method try the static interceptor $ic first,
 * and a non-null result short-circuits the local logic.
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

public final class SugItem$$JsonObjectMapper extends JsonMapper<SugItem> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The interceptor may run the constructor body itself when its flag has bit 1; the local body
     * is empty anyway.
     */
    public SugItem$$JsonObjectMapper() {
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
    public SugItem parse(JsonParser jsonparser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonparser);
            if (result != null) {
                return (SugItem) result.objValue;
            }
        }
        // The SugItem is created up front and thrown away if the input turns out not to be an
        // object.
        SugItem sugitem = new SugItem();
        // Advancing only on a missing current token handles both a new parser and one an enclosing
        // mapper has already placed on this value.
        if (jsonparser.getCurrentToken() == null) {
            jsonparser.nextToken();
        }
        // Input that is not an object, such as null, an array or a plain value, is skipped and
        // gives null.
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonparser.skipChildren();
            return null;
        }
        // Each pass reads a key, moves to its value and lets parseField copy it. skipChildren then
        // steps over a nested object or array, so for {"name":"a","tags":["x"]} the array is
        // passed over and the loop stops at the closing brace.
        while (jsonparser.nextToken() != JsonToken.END_OBJECT) {
            String s = jsonparser.getCurrentName();
            jsonparser.nextToken();
            parseField(sugitem, s, jsonparser);
            jsonparser.skipChildren();
        }
        return sugitem;
    }

    @Override
    public void parseField(SugItem sugitem, String s, JsonParser jsonparser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048578, this, sugitem, s, jsonparser) != null) {
            return;
        }
        // Matching is exact and case-sensitive. Unknown keys are ignored, and a repeated key
        // overwrites the earlier value. Non-string scalars arrive as text, so "sid": 3 gives "3",
        // while a JSON null or an object value gives null.
        if ("_id".equals(s)) {
            sugitem._id = jsonparser.getValueAsString(null);
        } else {
            if ("_type".equals(s)) {
                sugitem._type = jsonparser.getValueAsString(null);
            } else {
                if ("author".equals(s)) {
                    sugitem.author = jsonparser.getValueAsString(null);
                } else {
                    if ("body".equals(s)) {
                        sugitem.body = jsonparser.getValueAsString(null);
                    } else {
                        if ("name".equals(s)) {
                            sugitem.name = jsonparser.getValueAsString(null);
                        } else {
                            if ("pinyin".equals(s)) {
                                sugitem.pinyin = jsonparser.getValueAsString(null);
                            } else {
                                if ("sid".equals(s)) {
                                    sugitem.sid = jsonparser.getValueAsString(null);
                                } else {
                                    if ("type".equals(s)) {
                                        sugitem.type = jsonparser.getValueAsString(null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void serialize(SugItem sugitem, JsonGenerator jsongenerator, boolean flag) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, sugitem, jsongenerator, flag) != null) {
            return;
        }
        // When flag is false, the caller supplies the surrounding braces and only the fields are
        // written here.
        if (flag) {
            jsongenerator.writeStartObject();
        }
        // Each field is written only when non-null, so nulls become absent keys rather than JSON
        // null.
        if (sugitem._id != null) {
            jsongenerator.writeStringField("_id", sugitem._id);
        }
        if (sugitem._type != null) {
            jsongenerator.writeStringField("_type", sugitem._type);
        }
        if (sugitem.author != null) {
            jsongenerator.writeStringField("author", sugitem.author);
        }
        if (sugitem.body != null) {
            jsongenerator.writeStringField("body", sugitem.body);
        }
        if (sugitem.name != null) {
            jsongenerator.writeStringField("name", sugitem.name);
        }
        if (sugitem.pinyin != null) {
            jsongenerator.writeStringField("pinyin", sugitem.pinyin);
        }
        if (sugitem.sid != null) {
            jsongenerator.writeStringField("sid", sugitem.sid);
        }
        if (sugitem.type != null) {
            jsongenerator.writeStringField("type", sugitem.type);
        }
        if (flag) {
            jsongenerator.writeEndObject();
        }
    }
}
