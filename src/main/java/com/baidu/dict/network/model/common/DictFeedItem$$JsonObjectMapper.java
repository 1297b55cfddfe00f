/*
 * Converts between JSON objects and DictFeedItem, covering the string fields "tplName" and "type"
 * and a "content" value handled by a TypeConverter for VideoDetailEntity. parse walks the object's
 * fields and routes each one through parseField; serialize writes only the non-null fields. The
 * converter is not looked up at class load but on first use, through the getter that both
 * directions call. parse, parseField, serialize and the getter each yield to a Titan interceptor
 * in $ic when that interceptor returns a non-null result.
 */
package com.baidu.dict.network.model.common;

import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DictFeedItem$$JsonObjectMapper extends JsonMapper<DictFeedItem> {
    public static Interceptable $ic;
    /**
     * Cache filled by the getter below; read it only through that getter, since it may still be
     * null.
     */
    public static TypeConverter<VideoDetailEntity> com_baidu_dict_detail_data_model_VideoDetailEntity_type_converter;
    public transient FieldHolder $fh;

    public DictFeedItem$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override
    public DictFeedItem parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (DictFeedItem) result.objValue;
            }
        }
        DictFeedItem instance = new DictFeedItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input, including a JSON null inside a list, gives null instead of an empty
        // item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DictFeedItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
            // Unknown field names fall through untouched, and parse skips their values afterwards.
            if ("content".equals(fieldName)) {
                instance.content = getcom_baidu_dict_detail_data_model_VideoDetailEntity_type_converter().parse(jsonParser);
            } else if ("tplName".equals(fieldName)) {
                // getValueAsString returns the text of any scalar, so "type": 5 is stored as "5",
                // while a JSON null, an object or an array gives null.
                instance.tplName = jsonParser.getValueAsString(null);
            } else if ("type".equals(fieldName)) {
                instance.type = jsonParser.getValueAsString(null);
            }
        }
    }

    @Override
    public void serialize(DictFeedItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            if (object.content != null) {
                // The converter writes the "content" field name itself, because the name is passed
                // in with the write-name flag set to true.
                getcom_baidu_dict_detail_data_model_VideoDetailEntity_type_converter().serialize(object.content, "content", true, jsonGenerator);
            }
            // Null strings are left out rather than written as JSON null, so parsing the output
            // leaves them null again.
            if (object.tplName != null) {
                jsonGenerator.writeStringField("tplName", object.tplName);
            }
            if (object.type != null) {
                jsonGenerator.writeStringField("type", object.type);
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static final TypeConverter<VideoDetailEntity> getcom_baidu_dict_detail_data_model_VideoDetailEntity_type_converter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An interceptor result replaces the converter lookup entirely and is not cached here.
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (TypeConverter<VideoDetailEntity>) result.objValue;
            }
        }
        // Looked up lazily on first use
        if (com_baidu_dict_detail_data_model_VideoDetailEntity_type_converter == null) {
            com_baidu_dict_detail_data_model_VideoDetailEntity_type_converter = LoganSquare.typeConverterFor(VideoDetailEntity.class);
        }
        return com_baidu_dict_detail_data_model_VideoDetailEntity_type_converter;
    }
}
