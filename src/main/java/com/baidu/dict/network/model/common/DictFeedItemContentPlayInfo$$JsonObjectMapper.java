/*
 * Converts between JSON play info and DictFeedItemContentPlayInfo: a "default_clarity" string, a
 * nested "clarity_desc" object handed to the mapper kept in a static field, and two arrays "h264"
 * and "h265" whose elements become string-to-string hash maps. parse walks the top-level object
 * and sends every field to parseField; serialize writes each non-null field back. The two arrays
 * are read and written by parallel copies of the same code, so a change to one branch generally
 * needs the same change in the other. parse, parseField and serialize each run their own body only
 * when the Titan interceptor in $ic is absent or returns null.
 */
package com.baidu.dict.network.model.common;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DictFeedItemContentPlayInfo$$JsonObjectMapper extends JsonMapper<DictFeedItemContentPlayInfo> {
    /**
     * Nested mapper for "clarity_desc", set in the static initializer and used by both parseField
     * and serialize.
     */
    public static JsonMapper<DictFeedItemContentPlayInfoClarityDesc> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEMCONTENTPLAYINFOCLARITYDESC__JSONOBJECTMAPPER;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DictFeedItemContentPlayInfo$$JsonObjectMapper() {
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
    public DictFeedItemContentPlayInfo parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (DictFeedItemContentPlayInfo) result.objValue;
            }
        }
        DictFeedItemContentPlayInfo instance = new DictFeedItemContentPlayInfo();
        // Advance only when no token is current yet, so a parser already on this object's opening
        // brace is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any other non-object yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the values of fields that parseField ignored; after an array handled there,
            // the parser already sits on its closing bracket, where skipChildren does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DictFeedItemContentPlayInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
            // The JSON keys are matched exactly as written here and differ from the Java field
            // names they fill.
            if ("default_clarity".equals(fieldName)) {
                instance.defaultClarity = jsonParser.getValueAsString(null);
            } else if ("clarity_desc".equals(fieldName)) {
                instance.dictFeedItemContentPlayInfoClarityDesc = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEMCONTENTPLAYINFOCLARITYDESC__JSONOBJECTMAPPER.parse(jsonParser);
            } else if ("h264".equals(fieldName)) {
                // Any non-array value, including a JSON null, leaves h264 null.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList<HashMap<String, String>> h264List = new ArrayList<HashMap<String, String>>();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        HashMap<String, String> itemHashMap = null;
                        // Each array element becomes one list entry; a scalar element such as a
                        // plain string adds a null in its place, keeping positions aligned with
                        // the array.
                        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                                // The current token is a field name here, so getText returns the
                                // key; a repeated key overwrites the earlier value in the map.
                                String key = jsonParser.getText();
                                jsonParser.nextToken();
                                // Explicit JSON nulls are kept as a key mapped to null so they
                                // survive a round trip; other scalars become text, so
                                // {"url":"a","size":3} is stored as url=a and size=3 with both
                                // values strings.
                                if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                    map.put(key, null);
                                } else {
                                    map.put(key, jsonParser.getValueAsString(null));
                                }
                            }
                            itemHashMap = map;
                        }
                        h264List.add(itemHashMap);
                    }
                    instance.h264 = h264List;
                } else {
                    instance.h264 = null;
                }
            } else if ("h265".equals(fieldName)) {
                // Same handling as h264, applied to the h265 array.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList<HashMap<String, String>> h265List = new ArrayList<HashMap<String, String>>();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        HashMap<String, String> itemHashMap = null;
                        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                                String key = jsonParser.getText();
                                jsonParser.nextToken();
                                if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                    map.put(key, null);
                                } else {
                                    map.put(key, jsonParser.getValueAsString(null));
                                }
                            }
                            itemHashMap = map;
                        }
                        h265List.add(itemHashMap);
                    }
                    instance.h265 = h265List;
                } else {
                    instance.h265 = null;
                }
            }
        }
    }

    @Override
    public void serialize(DictFeedItemContentPlayInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            // Only non-null fields are written, so a missing field parses back as null and is
            // omitted again.
            if (object.defaultClarity != null) {
                jsonGenerator.writeStringField("default_clarity", object.defaultClarity);
            }
            if (object.dictFeedItemContentPlayInfoClarityDesc != null) {
                // The field name is written here, and the nested mapper is asked for the full
                // object, braces included.
                jsonGenerator.writeFieldName("clarity_desc");
                COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEMCONTENTPLAYINFOCLARITYDESC__JSONOBJECTMAPPER.serialize(object.dictFeedItemContentPlayInfoClarityDesc, jsonGenerator, true);
            }
            List<HashMap<String, String>> h264List = object.h264;
            if (h264List != null) {
                jsonGenerator.writeFieldName("h264");
                jsonGenerator.writeStartArray();
                // Null list entries, such as those parse produces for non-object elements, are
                // dropped, so [map, "x"] read in comes back out as a one-element array.
                for (HashMap<String, String> item : h264List) {
                    if (item != null) {
                        HashMap<String, String> map = item;
                        if (map == null) {
                            continue;
                        }
                        jsonGenerator.writeStartObject();
                        // Entries are written in HashMap iteration order, which need not match the
                        // order of the keys in the parsed JSON.
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            jsonGenerator.writeFieldName(entry.getKey().toString());
                            // A null value is written as an explicit JSON null, matching how parse
                            // stored it.
                            if (entry.getValue() != null) {
                                jsonGenerator.writeString(entry.getValue());
                            } else {
                                jsonGenerator.writeNull();
                            }
                        }
                        jsonGenerator.writeEndObject();
                    }
                }
                jsonGenerator.writeEndArray();
            }
            List<HashMap<String, String>> h265List = object.h265;
            if (h265List != null) {
                jsonGenerator.writeFieldName("h265");
                jsonGenerator.writeStartArray();
                // Mirrors the h264 loop: null entries are dropped and each map becomes one JSON
                // object.
                for (HashMap<String, String> item : h265List) {
                    if (item != null) {
                        HashMap<String, String> map = item;
                        if (map == null) {
                            continue;
                        }
                        jsonGenerator.writeStartObject();
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            jsonGenerator.writeFieldName(entry.getKey().toString());
                            if (entry.getValue() != null) {
                                jsonGenerator.writeString(entry.getValue());
                            } else {
                                jsonGenerator.writeNull();
                            }
                        }
                        jsonGenerator.writeEndObject();
                    }
                }
                jsonGenerator.writeEndArray();
            }
            // The closing brace is written only when this call opened the object.
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }

    static {
        // Titan hotfix hook: a patch may take over the class initialization
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(909097713,
                    "Lcom/baidu/dict/network/model/common/DictFeedItemContentPlayInfo$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When the patch sets flag bit 1, its post-init hook runs and this block leaves
                // the nested mapper unassigned; otherwise the mapper comes from LoganSquare.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(909097713,
                            "Lcom/baidu/dict/network/model/common/DictFeedItemContentPlayInfo$$JsonObjectMapper;");
                } else {
                    COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEMCONTENTPLAYINFOCLARITYDESC__JSONOBJECTMAPPER = LoganSquare.mapperFor(DictFeedItemContentPlayInfoClarityDesc.class);
                }
            } else {
                COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEMCONTENTPLAYINFOCLARITYDESC__JSONOBJECTMAPPER = LoganSquare.mapperFor(DictFeedItemContentPlayInfoClarityDesc.class);
            }
        } else {
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_DICTFEEDITEMCONTENTPLAYINFOCLARITYDESC__JSONOBJECTMAPPER = LoganSquare.mapperFor(DictFeedItemContentPlayInfoClarityDesc.class);
        }
    }

}
