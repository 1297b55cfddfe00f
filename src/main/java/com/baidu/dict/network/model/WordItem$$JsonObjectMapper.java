/*
 * Maps WordItem, a subclass of Item, to and from JSON. It handles only the related_term key itself
 * and delegates every other key to the mapper LoganSquare returns for Item. The static initializer
 * looks up both delegate mappers once, when the class loads. parse uses the same token loop as the
 * other mappers. serialize writes related_term first, then has the Item mapper add its fields
 * inside the same JSON object.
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

public final class WordItem$$JsonObjectMapper extends JsonMapper<WordItem> {
    public static Interceptable $ic;
    /**
     * Used for every key except related_term, in both parsing and writing; it must be set before
     * any call reaches those paths.
     */
    public static JsonMapper<Item> parentObjectMapper;
    public static JsonMapper<WordRelatedItem> COM_BAIDU_DICT_NETWORK_MODEL_WORDRELATEDITEM__JSONOBJECTMAPPER;
    public transient FieldHolder $fh;

    static {
        // A class-init interceptor can install $ic. If its result has bit 1 set, the post-init
        // hook runs and the labeled break skips both mapper lookups.
        clinit: {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult clinitResult = interceptable.invokeClinit(-1942647132, "Lcom/baidu/dict/network/model/WordItem$$JsonObjectMapper;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((clinitResult.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1942647132, "Lcom/baidu/dict/network/model/WordItem$$JsonObjectMapper;");
                    break clinit;
                }
            }
            parentObjectMapper = LoganSquare.mapperFor(Item.class);
            COM_BAIDU_DICT_NETWORK_MODEL_WORDRELATEDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordRelatedItem.class);
            break clinit;
        }
        // Reached only when no class-init interceptor is registered; performs the same lookups as
        // the branch above.
        parentObjectMapper = LoganSquare.mapperFor(Item.class);
        COM_BAIDU_DICT_NETWORK_MODEL_WORDRELATEDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordRelatedItem.class);
        }
    }

    public WordItem$$JsonObjectMapper() {
        super();
        // Titan hotfix hook: an installed patch may take over construction.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int maskedFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    public WordItem parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (WordItem) result.objValue;
            }
        }
        WordItem wordItem = new WordItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(wordItem, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return wordItem;
    }

    public void parseField(WordItem wordItem, String fieldName, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeLLL(1048578, this, wordItem, fieldName, jsonParser) == null)) {
            return;
        }
        // If the value is not an array, for example a JSON null, related_term becomes null,
        // replacing the empty list the item starts with. This key is never passed to the parent
        // mapper.
        if ("related_term".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<WordRelatedItem> relatedTerms = new ArrayList<>();
                // Each nextToken puts the parser on an element's first token, and the nested parse
                // consumes the element through its END_OBJECT. A non-object element adds null, so
                // [{...}, null] gives a two-entry list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    relatedTerms.add(COM_BAIDU_DICT_NETWORK_MODEL_WORDRELATEDITEM__JSONOBJECTMAPPER.parse(jsonParser));
                }
                wordItem.related_term = relatedTerms;
                return;
            }
            wordItem.related_term = null;
            return;
        }
        // Every other key, including unknown ones, is resolved by the Item mapper.
        parentObjectMapper.parseField(wordItem, fieldName, jsonParser);
    }

    public void serialize(WordItem wordItem, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeLLZ(1048580, this, wordItem, jsonGenerator, writeStartAndEnd) == null)) {
            return;
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<WordRelatedItem> list = wordItem.related_term;
        // A null list leaves out the key entirely, while an empty list writes "related_term": [].
        if (list != null) {
            jsonGenerator.writeFieldName("related_term");
            jsonGenerator.writeStartArray();
            for (WordRelatedItem wordRelatedItem : list) {
                // Null elements are dropped, so a list holding an item and a null is written as a
                // one-element array.
                if (wordRelatedItem != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_WORDRELATEDITEM__JSONOBJECTMAPPER.serialize(wordRelatedItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false keeps Item's fields inside the object opened above, so the object is
        // closed only once, below.
        parentObjectMapper.serialize(wordItem, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
