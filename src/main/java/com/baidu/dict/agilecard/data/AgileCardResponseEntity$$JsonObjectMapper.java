/*
 * Converts AgileCardResponseEntity to and from JSON for LoganSquare with the Jackson streaming
 * API, passing each entry of the options array to the AgileCardOptionItem mapper. parse steps
 * through the object's fields and hands each, with the parser on its value, to parseField.
 * serialize writes the fields back in alphabetical name order. Keys are the Java field names, so
 * cardId is read as "cardId" here whatever Gson name the entity carries. Each method lets the
 * static interceptor $ic answer first.
 */
package com.baidu.dict.agilecard.data;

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

public final class AgileCardResponseEntity$$JsonObjectMapper extends JsonMapper<AgileCardResponseEntity> {
    /**
     * The child mapper for option items is looked up once in the static initializer, and
     * parseField and serialize both use it.
     */
    public static JsonMapper<AgileCardOptionItem> COM_BAIDU_DICT_AGILECARD_DATA_AGILECARDOPTIONITEM__JSONOBJECTMAPPER;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // The class initializer first asks the class-init interceptor, and an interceptor it
        // returns becomes $ic for this class.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult result = interceptable != null
                ? interceptable.invokeClinit(-1305269894, "Lcom/baidu/dict/agilecard/data/AgileCardResponseEntity$$JsonObjectMapper;")
                : null;
        if (result != null && result.interceptor != null) {
            $ic = result.interceptor;
        }
        // When the result has flag bit 1 set, the interceptor runs its own post-initialization and
        // the option mapper is not looked up here; otherwise LoganSquare supplies the mapper.
        if (result != null && (result.flags & 1) != 0) {
            interceptable.invokePostClinit(-1305269894, "Lcom/baidu/dict/agilecard/data/AgileCardResponseEntity$$JsonObjectMapper;");
        } else {
            COM_BAIDU_DICT_AGILECARD_DATA_AGILECARDOPTIONITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(AgileCardOptionItem.class);
        }
    }

    public AgileCardResponseEntity$$JsonObjectMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
    }

    @Override
    public AgileCardResponseEntity parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult ic = interceptable.invokeL(1048576, this, jsonParser);
            if (ic != null) {
                return (AgileCardResponseEntity) ic.objValue;
            }
        }
        AgileCardResponseEntity instance = new AgileCardResponseEntity();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, for example JSON null, is skipped along with its children and gives
        // null instead of an empty entity.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // The trailing skipChildren discards nested values that parseField did not read, such as
        // an unknown object field.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AgileCardResponseEntity instance, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, str, jsonParser) == null) {
            if ("cardId".equals(str)) {
                instance.cardId = jsonParser.getValueAsInt();
            } else if ("hasClosed".equals(str)) {
                instance.hasClosed = jsonParser.getValueAsBoolean();
            } else if ("hint".equals(str)) {
                instance.hint = jsonParser.getValueAsString(null);
            } else if ("mInputContent".equals(str)) {
                instance.mInputContent = jsonParser.getValueAsString(null);
            } else if ("mSelectedType".equals(str)) {
                // getValueAsInt falls back to 0 for a value it cannot read as an int, so a present
                // but non-numeric mSelectedType yields 0 (SELECTED_GENERAL) instead of keeping the
                // constructor's -1.
                instance.mSelectedType = jsonParser.getValueAsInt();
            } else if ("options".equals(str)) {
                // Only a JSON array fills options, and each element goes to the child mapper, so a
                // non-object element adds a null entry. Any other value, JSON null included, sets
                // options to null.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    ArrayList<AgileCardOptionItem> arrayList = new ArrayList<>();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(COM_BAIDU_DICT_AGILECARD_DATA_AGILECARDOPTIONITEM__JSONOBJECTMAPPER.parse(jsonParser));
                    }
                    instance.options = arrayList;
                    // The array is already read up to its closing bracket, and the caller's
                    // skipChildren does nothing on that token.
                    return;
                }
                instance.options = null;
            } else if ("title".equals(str)) {
                instance.title = jsonParser.getValueAsString(null);
            } else if ("vid".equals(str)) {
                instance.vid = jsonParser.getValueAsString(null);
            } else if ("videoItemPos".equals(str)) {
                instance.videoItemPos = jsonParser.getValueAsInt();
            } else if ("videoTitle".equals(str)) {
                instance.videoTitle = jsonParser.getValueAsString(null);
            }
        }
    }

    @Override
    public void serialize(AgileCardResponseEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
            if (writeStartAndEnd) {
                jsonGenerator.writeStartObject();
            }
            // Numbers and booleans are always written, so an unset mSelectedType comes out as -1;
            // string fields are left out when null.
            jsonGenerator.writeNumberField("cardId", object.cardId);
            jsonGenerator.writeBooleanField("hasClosed", object.hasClosed);
            if (object.hint != null) {
                jsonGenerator.writeStringField("hint", object.hint);
            }
            if (object.mInputContent != null) {
                jsonGenerator.writeStringField("mInputContent", object.mInputContent);
            }
            jsonGenerator.writeNumberField("mSelectedType", object.mSelectedType);
            List<AgileCardOptionItem> list = object.options;
            // A null list writes no key at all, while an empty list writes "options": []. Null
            // entries are dropped, so reading the output back can give fewer entries than were
            // written.
            if (list != null) {
                jsonGenerator.writeFieldName("options");
                jsonGenerator.writeStartArray();
                for (AgileCardOptionItem agileCardOptionItem : list) {
                    if (agileCardOptionItem != null) {
                        // true makes the child mapper write its own braces around each item.
                        COM_BAIDU_DICT_AGILECARD_DATA_AGILECARDOPTIONITEM__JSONOBJECTMAPPER.serialize(agileCardOptionItem, jsonGenerator, true);
                    }
                }
                jsonGenerator.writeEndArray();
            }
            if (object.title != null) {
                jsonGenerator.writeStringField("title", object.title);
            }
            if (object.vid != null) {
                jsonGenerator.writeStringField("vid", object.vid);
            }
            jsonGenerator.writeNumberField("videoItemPos", object.videoItemPos);
            if (object.videoTitle != null) {
                jsonGenerator.writeStringField("videoTitle", object.videoTitle);
            }
            if (writeStartAndEnd) {
                jsonGenerator.writeEndObject();
            }
        }
    }
}
