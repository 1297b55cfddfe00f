/*
 * Reads and writes the JSON form of SearchSug, whose only field is a list of SugItem, with
 * Jackson's streaming API as a LoganSquare JsonMapper. parse walks one JSON object and passes each
 * field value to parseField, which reacts only to "list". parseField parses each array element
 * with a SugItem mapper that the class initializer stores in a static field. serialize writes the
 * list back element by element through the same mapper. Each method runs its own body only when
 * the static $ic interceptor is absent or returns null.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.SugItem;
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

public final class SearchSug$$JsonObjectMapper extends JsonMapper<SearchSug> {
    /**
     * Used for every element of list, both in parse and in serialize.
     */
    public static JsonMapper<SugItem> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_SUGITEM__JSONOBJECTMAPPER;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // A present class-init interceptor may supply $ic. When its result has flags bit 1 set,
        // invokePostClinit is called in place of the SugItem mapper lookup.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-2115236216,
                    "Lcom/baidu/dict/network/model/SearchSug$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-2115236216,
                            "Lcom/baidu/dict/network/model/SearchSug$$JsonObjectMapper;");
                } else {
                    COM_BAIDU_DICT_NETWORK_MODEL_COMMON_SUGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SugItem.class);
                }
            } else {
                COM_BAIDU_DICT_NETWORK_MODEL_COMMON_SUGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SugItem.class);
            }
        } else {
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_SUGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SugItem.class);
        }
    }

    public SearchSug$$JsonObjectMapper() {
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
    public SearchSug parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (SearchSug) result.objValue;
            }
        }
        // The object is created before the token check, so its constructor, which sets an empty
        // list, runs even when null is returned below.
        SearchSug toFill = new SearchSug();
        // Only a parser that has not started is advanced. When this is called per element from an
        // enclosing array, the current token is already the element's first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object top value, such as JSON null, returns null; skipChildren steps over it
        // first when it is an array.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(toFill, fieldName, jsonParser);
            // Skips the value of any other key that holds an object or array, as in
            // {"meta":{...},"list":[...]}, so the loop's next token is the following field name.
            jsonParser.skipChildren();
        }
        return toFill;
    }

    @Override
    public void parseField(SearchSug instance, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
            // A "list" holding anything but an array sets list to null, replacing the
            // constructor's empty list. An array yields a new list of whatever the SugItem mapper
            // returns for each element, in order.
            if ("list".equals(fieldName)) {
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    List<SugItem> list = new ArrayList<SugItem>();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        SugItem item = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_SUGITEM__JSONOBJECTMAPPER.parse(jsonParser);
                        list.add(item);
                    }
                    instance.list = list;
                } else {
                    instance.list = null;
                }
            }
        }
    }

    @Override
    public void serialize(SearchSug object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            // With writeStartAndEnd false only the "list" field is written, so a caller can embed
            // it in its own object.
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            List<SugItem> list = object.list;
            // A null list omits the key, and an empty list writes "list":[]. Null elements are
            // dropped, so [a, null] serializes as one item.
            if (list != null) {
                jsonGenerator.writeFieldName("list");
                jsonGenerator.writeStartArray();
                for (SugItem element : list) {
                    if (element != null) {
                        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_SUGITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
                    }
                }
                jsonGenerator.writeEndArray();
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }
}
