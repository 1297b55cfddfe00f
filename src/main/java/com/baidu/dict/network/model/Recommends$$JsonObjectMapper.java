/*
 * Reads and writes the JSON form of Recommends with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object and hands each field value to parseField,
 * which fills the matching Recommends field. goodsList elements go through a RecommendGoodsItem
 * mapper held in a static field that the class initializer looks up. serialize mirrors this and
 * skips null fields, except the int type, which is always written. Each method first offers the
 * call to the static $ic interceptor, and a non-null result from it takes the place of the
 * method's own body.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Recommends$$JsonObjectMapper extends JsonMapper<Recommends> {
    /**
     * Shared by all instances and used for every goodsList element in both directions; the static
     * initializer below sets it.
     */
    public static JsonMapper<RecommendGoodsItem> COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDGOODSITEM__JSONOBJECTMAPPER;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // A registered class-init interceptor may install $ic. If its result has bit 1 of flags
        // set, only invokePostClinit runs and the mapper lookup is not done here; every other path
        // ends by asking LoganSquare for the mapper.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1269192982,
                    "Lcom/baidu/dict/network/model/Recommends$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1269192982,
                            "Lcom/baidu/dict/network/model/Recommends$$JsonObjectMapper;");
                } else {
                    COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDGOODSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendGoodsItem.class);
                }
            } else {
                COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDGOODSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendGoodsItem.class);
            }
        } else {
            COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDGOODSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendGoodsItem.class);
        }
    }

    /**
     * With no interceptor this constructor does nothing beyond the implicit super call; with one,
     * the body runs through invokeInitBody only when bit 1 of the init flag is set.
     */
    public Recommends$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    @Override
    public Recommends parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (Recommends) result.objValue;
            }
        }
        Recommends toFill = new Recommends();
        // A fresh parser has no current token yet, so it is moved onto the first one. A parser
        // that is already positioned, as when a list element is passed in, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null or a number, yields null, and skipChildren
        // steps over a whole array. toFill was already built, so its constructor has run in either
        // case.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each step lands on a field name, and one more nextToken moves onto its value; the loop
        // stops at this object's own END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(toFill, fieldName, jsonParser);
            // Where parseField left the parser on the START_OBJECT or START_ARRAY of a value it
            // does not read, such as an unknown key holding an object, this skips to the matching
            // end. The next nextToken then lands on the next field name. After scalars or a fully
            // read goodsList it does nothing.
            jsonParser.skipChildren();
        }
        return toFill;
    }

    @Override
    public void parseField(Recommends instance, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        // Names are matched exactly and case-sensitively, and unknown names are ignored.
        // getValueAsString(null) gives null for a JSON null, object or array.
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
            if ("_id".equals(fieldName)) {
                instance._id = jsonParser.getValueAsString(null);
            } else if ("_type".equals(fieldName)) {
                instance._type = jsonParser.getValueAsString(null);
            } else if ("goodsList".equals(fieldName)) {
                // A non-array value, including JSON null, sets goodsList to null instead of
                // keeping the constructor's empty list. For an array, each nextToken moves onto an
                // element, and whatever the item mapper returns is added as it is.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    List<RecommendGoodsItem> list = new ArrayList<RecommendGoodsItem>();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        RecommendGoodsItem item = COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDGOODSITEM__JSONOBJECTMAPPER.parse(jsonParser);
                        list.add(item);
                    }
                    instance.goodsList = list;
                } else {
                    instance.goodsList = null;
                }
            } else if ("tagName".equals(fieldName)) {
                instance.tagName = jsonParser.getValueAsString(null);
            } else if ("type".equals(fieldName)) {
                // getValueAsInt gives 0 when the value cannot be read as an int (a JSON null, or
                // the string "abc"), while the numeric string "3" becomes 3.
                instance.type = jsonParser.getValueAsInt();
            } else if ("url".equals(fieldName)) {
                instance.url = jsonParser.getValueAsString(null);
            }
        }
    }

    @Override
    public void serialize(Recommends object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            // Null strings are left out rather than written as JSON null; parsing the output back
            // leaves them null anyway.
            if (object._id != null) {
                jsonGenerator.writeStringField("_id", object._id);
            }
            if (object._type != null) {
                jsonGenerator.writeStringField("_type", object._type);
            }
            List<RecommendGoodsItem> list = object.goodsList;
            // A null list writes no goodsList key, and an empty list writes []. Null elements are
            // skipped, so [a, null, b] comes out as two objects, each with its own braces.
            if (list != null) {
                jsonGenerator.writeFieldName("goodsList");
                jsonGenerator.writeStartArray();
                for (RecommendGoodsItem element : list) {
                    if (element != null) {
                        COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDGOODSITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
                    }
                }
                jsonGenerator.writeEndArray();
            }
            if (object.tagName != null) {
                jsonGenerator.writeStringField("tagName", object.tagName);
            }
            // type is a primitive, so it is always written, as 0 when never set.
            jsonGenerator.writeNumberField("type", object.type);
            if (object.url != null) {
                jsonGenerator.writeStringField("url", object.url);
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }
}
