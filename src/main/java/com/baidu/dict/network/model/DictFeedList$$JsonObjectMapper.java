/*
 * Converts between JSON objects carrying a "list" array and DictFeedList, handing each element to
 * the DictFeedItem mapper kept in a static field. parse steps through the object's fields and
 * passes each one to parseField, which fills only "list"; serialize writes the list back and omits
 * null entries. The static initializer must have stored the element mapper before any list is read
 * or written. parse, parseField and serialize each run their own body only when the Titan
 * interceptor in $ic is absent or returns null.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.DictFeedItem;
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

public final class DictFeedList$$JsonObjectMapper extends JsonMapper<DictFeedList> {
    public static JsonMapper<DictFeedItem> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEM__JSONOBJECTMAPPER;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DictFeedList$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
    }

    @Override
    public DictFeedList parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result from the interceptor replaces the whole parse, and its object is
            // returned as is.
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (DictFeedList) result.objValue;
            }
        }
        DictFeedList instance = new DictFeedList();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned inside a larger document keeps its token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null or a bare string, is skipped and yields null
        // rather than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a field name, moves onto its value and lets parseField consume it.
        // skipChildren then jumps over any object or array that parseField ignored, and does
        // nothing for a scalar or for a value already read up to its closing token.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DictFeedList instance, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
            if ("list".equals(fieldName)) {
                // A non-array value such as null leaves the list null. For {"list":[{...},null]}
                // the loop yields two entries, the second null, because the element mapper returns
                // null for a non-object.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList<DictFeedItem> items = new ArrayList<DictFeedItem>();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        items.add(COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEM__JSONOBJECTMAPPER.parse(jsonParser));
                    }
                    instance.list = items;
                } else {
                    instance.list = null;
                }
            }
        }
    }

    @Override
    public void serialize(DictFeedList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            // With writeStartAndEnd false only the field is written, so the output can be embedded
            // in an object the caller has opened.
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            List<DictFeedItem> items = object.list;
            // A null list writes no "list" field at all, which parse reads back as a null list.
            if (items != null) {
                jsonGenerator.writeFieldName("list");
                jsonGenerator.writeStartArray();
                for (DictFeedItem item : items) {
                    // Null entries are dropped, so a parsed list [item, null] is written back as a
                    // single element.
                    if (item != null) {
                        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
                    }
                }
                jsonGenerator.writeEndArray();
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }

    static {
        // Titan hotfix hook: a patch may take over the class initialization
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(122158479,
                    "Lcom/baidu/dict/network/model/DictFeedList$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With flag bit 1 set, the patch's post-init hook runs and this block does not
                // assign the element mapper; in every other branch the mapper is looked up from
                // LoganSquare.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(122158479,
                            "Lcom/baidu/dict/network/model/DictFeedList$$JsonObjectMapper;");
                } else {
                    COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DictFeedItem.class);
                }
            } else {
                COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DictFeedItem.class);
            }
        } else {
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DictFeedItem.class);
        }
    }

}
