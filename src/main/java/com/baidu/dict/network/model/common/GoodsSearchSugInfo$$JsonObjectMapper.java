/*
 * Converts GoodsSearchSugInfo objects to and from JSON as a LoganSquare JsonMapper, using
 * Jackson's streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField, which copies the five known string keys into the fields of the same name.
 * serialize writes those keys back in a fixed order. The constructor and each method first consult
 * the static interceptor $ic; a non-null result from it replaces the method's own work.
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

public final class GoodsSearchSugInfo$$JsonObjectMapper extends JsonMapper<GoodsSearchSugInfo> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set and the flag it returns has bit 1, the interceptor runs the constructor body
     * and this returns early; the body here is empty either way.
     */
    public GoodsSearchSugInfo$$JsonObjectMapper() {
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
    public GoodsSearchSugInfo parse(JsonParser jsonparser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonparser);
            if (result != null) {
                return (GoodsSearchSugInfo) result.objValue;
            }
        }
        // The instance is made before the token check, so it is simply dropped when the input is
        // not an object.
        GoodsSearchSugInfo goodssearchsuginfo = new GoodsSearchSugInfo();
        // A fresh parser has no current token, so it is advanced once; a parser already positioned
        // by an enclosing mapper is left where it is.
        if (jsonparser.getCurrentToken() == null) {
            jsonparser.nextToken();
        }
        // A JSON null, an array or a bare scalar is skipped whole and gives null, not an empty
        // instance.
        if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonparser.skipChildren();
            return null;
        }
        // Each pass starts on a field name: read the name, step onto its value, let parseField
        // copy it, then skip any nested object or array. For {"title":"a","x":{"y":1}} the x value
        // is stepped over, so the next nextToken lands on the next key.
        while (jsonparser.nextToken() != JsonToken.END_OBJECT) {
            String s = jsonparser.getCurrentName();
            jsonparser.nextToken();
            parseField(goodssearchsuginfo, s, jsonparser);
            jsonparser.skipChildren();
        }
        return goodssearchsuginfo;
    }

    @Override
    public void parseField(GoodsSearchSugInfo goodssearchsuginfo, String s, JsonParser jsonparser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048578, this, goodssearchsuginfo, s, jsonparser) != null) {
            return;
        }
        // Keys match exactly and case-sensitively; unknown keys change nothing, and a repeated key
        // overwrites the earlier value. getValueAsString gives null for a JSON null or a
        // structure, and text for other scalars, so "_id": 7 becomes "7".
        if ("_id".equals(s)) {
            goodssearchsuginfo._id = jsonparser.getValueAsString(null);
        } else {
            if ("_type".equals(s)) {
                goodssearchsuginfo._type = jsonparser.getValueAsString(null);
            } else {
                if ("desc".equals(s)) {
                    goodssearchsuginfo.desc = jsonparser.getValueAsString(null);
                } else {
                    if ("title".equals(s)) {
                        goodssearchsuginfo.title = jsonparser.getValueAsString(null);
                    } else {
                        if ("url".equals(s)) {
                            goodssearchsuginfo.url = jsonparser.getValueAsString(null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void serialize(GoodsSearchSugInfo goodssearchsuginfo, JsonGenerator jsongenerator, boolean flag) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, goodssearchsuginfo, jsongenerator, flag) != null) {
            return;
        }
        // With flag false only the fields are written, so a caller can put them inside an object
        // it has already opened.
        if (flag) {
            jsongenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null, so parsing the output leaves
        // them null again.
        if (goodssearchsuginfo._id != null) {
            jsongenerator.writeStringField("_id", goodssearchsuginfo._id);
        }
        if (goodssearchsuginfo._type != null) {
            jsongenerator.writeStringField("_type", goodssearchsuginfo._type);
        }
        if (goodssearchsuginfo.desc != null) {
            jsongenerator.writeStringField("desc", goodssearchsuginfo.desc);
        }
        if (goodssearchsuginfo.title != null) {
            jsongenerator.writeStringField("title", goodssearchsuginfo.title);
        }
        if (goodssearchsuginfo.url != null) {
            jsongenerator.writeStringField("url", goodssearchsuginfo.url);
        }
        if (flag) {
            jsongenerator.writeEndObject();
        }
    }
}
