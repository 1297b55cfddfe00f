/*
 * Maps RecommendVideosV1, a wrapper holding one list of video items, to and from JSON for
 * LoganSquare. The static initializer fetches the RecommendVideosItem mapper once, and parseField
 * and serialize hand every array element to it, so each element is read and written as a full
 * nested object. Only the list field is recognized, and parse skips other names. Each constructor
 * and method first consults the Titan interceptor $ic, whose non-null result takes the place of
 * the local body.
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

public final class RecommendVideosV1$$JsonObjectMapper extends JsonMapper<RecommendVideosV1> {
    /**
     * Element mapper shared by all instances; it must be assigned before parseField or serialize
     * handles a non-empty list.
     */
    public static JsonMapper<RecommendVideosItem> COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDVIDEOSITEM__JSONOBJECTMAPPER;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Titan hotfix hook: an installed patch may replace the static initializer
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1483480566,
                    "Lcom/baidu/dict/network/model/RecommendVideosV1$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When the patch result's lowest flag bit is set, its post-initializer runs and
                // the element mapper is not looked up here.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1483480566,
                            "Lcom/baidu/dict/network/model/RecommendVideosV1$$JsonObjectMapper;");
                } else {
                    COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDVIDEOSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendVideosItem.class);
                }
            } else {
                COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDVIDEOSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendVideosItem.class);
            }
        } else {
            COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDVIDEOSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecommendVideosItem.class);
        }
    }

    public RecommendVideosV1$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    @Override
    public RecommendVideosV1 parse(JsonParser jp) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jp);
            if (result != null) {
                return (RecommendVideosV1) result.objValue;
            }
        }
        RecommendVideosV1 instance = new RecommendVideosV1();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // A JSON null or other non-object input is skipped and produces null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Advances past any value parseField did not consume, such as a nested object under an
            // unknown name.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(RecommendVideosV1 instance, String fieldName, JsonParser jp) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jp) == null) {
            if ("list".equals(fieldName)) {
                // Each nextToken places the parser on an element's first token. The item mapper's
                // parse sees a current token, does not advance again, and consumes input through
                // that element's closing brace.
                if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList<RecommendVideosItem> videoList = new ArrayList<>();
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // A non-object element such as null makes the item parse return null, and
                        // that null is added, so [{...},null] gives a two-entry list.
                        videoList.add(COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDVIDEOSITEM__JSONOBJECTMAPPER.parse(jp));
                    }
                    instance.list = videoList;
                    return;
                }
                // A non-array value, including JSON null, clears list to null.
                instance.list = null;
            }
        }
    }

    @Override
    public void serialize(RecommendVideosV1 object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jgen, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jgen.writeStartObject();
            }
            List<RecommendVideosItem> videos = object.list;
            // A null list omits the "list" key, while an empty one writes "list":[].
            if (videos != null) {
                jgen.writeFieldName("list");
                jgen.writeStartArray();
                for (RecommendVideosItem video : videos) {
                    // Null entries are dropped, so a list of two items with one null is written as
                    // a one-element array.
                    if (video != null) {
                        // Passing true makes the item mapper wrap each element in its own braces.
                        COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDVIDEOSITEM__JSONOBJECTMAPPER.serialize(video, jgen, true);
                    }
                }
                jgen.writeEndArray();
            }
            if (writeStartAndEnd) {
                jgen.writeEndObject();
            }
        }
    }
}
