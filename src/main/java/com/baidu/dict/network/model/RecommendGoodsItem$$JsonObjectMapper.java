/*
 * Converts RecommendGoodsItem to and from JSON for LoganSquare. It handles only the isFree number
 * itself and hands every other field to the GoodsItemV4 mapper, which the static initializer
 * fetches once. parse walks the object's fields and routes each one through parseField. serialize
 * writes isFree and then lets the parent mapper add its fields into the same object. Each
 * constructor and method first asks the Titan interceptor $ic, and a non-null answer from it
 * replaces the local body.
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

public final class RecommendGoodsItem$$JsonObjectMapper extends JsonMapper<RecommendGoodsItem> {
    /**
     * Shared mapper for the superclass's fields; parseField and serialize both need it to be set
     * before their first use.
     */
    public static JsonMapper<GoodsItemV4> parentObjectMapper;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Titan hotfix hook: an installed patch may replace the static initializer
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1690546740,
                    "Lcom/baidu/dict/network/model/RecommendGoodsItem$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With the lowest flag bit set, the patch's post-initializer runs instead, and
                // parentObjectMapper is not assigned on this path.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1690546740,
                            "Lcom/baidu/dict/network/model/RecommendGoodsItem$$JsonObjectMapper;");
                } else {
                    parentObjectMapper = LoganSquare.mapperFor(GoodsItemV4.class);
                }
            } else {
                parentObjectMapper = LoganSquare.mapperFor(GoodsItemV4.class);
            }
        } else {
            parentObjectMapper = LoganSquare.mapperFor(GoodsItemV4.class);
        }
    }

    public RecommendGoodsItem$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // Bit 1 of the context flag means the patch supplies the whole constructor body, so
            // the early return skips the plain path.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    @Override
    public RecommendGoodsItem parse(JsonParser jp) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jp);
            if (result != null) {
                return (RecommendGoodsItem) result.objValue;
            }
        }
        RecommendGoodsItem instance = new RecommendGoodsItem();
        // A parser that has not been advanced yet has no current token, so one step is taken to
        // reach the object's opening brace.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Any other value, such as a JSON null or an array, is skipped whole and yields null
        // rather than an item.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // Skips whatever part of a nested value parseField left unread, so the next nextToken
            // lands on a field name or the closing brace.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(RecommendGoodsItem instance, String fieldName, JsonParser jp) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jp) == null) {
            if ("isFree".equals(fieldName)) {
                // getValueAsInt converts a string such as "1" to 1, while a JSON null or an object
                // becomes 0.
                instance.isFree = jp.getValueAsInt();
            } else {
                // Every name other than isFree, known or unknown, goes to the superclass mapper.
                parentObjectMapper.parseField(instance, fieldName, jp);
            }
        }
    }

    @Override
    public void serialize(RecommendGoodsItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jgen, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jgen.writeStartObject();
            }
            jgen.writeNumberField("isFree", object.isFree);
            // Passing false keeps the parent from opening a second object, so its fields land
            // beside isFree inside the braces written here; with isFree 1 the output starts
            // {"isFree":1 followed by the parent's fields.
            parentObjectMapper.serialize(object, jgen, false);
            if (writeStartAndEnd) {
                jgen.writeEndObject();
            }
        }
    }
}
