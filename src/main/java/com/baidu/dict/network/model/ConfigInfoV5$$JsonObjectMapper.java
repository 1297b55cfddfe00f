/*
 * Converts ConfigInfoV5 objects to and from JSON through the LoganSquare JsonMapper contract, on
 * top of Jackson's streaming parser and generator. parse walks one JSON object key by key and
 * hands each value to parseField, which fills the matching field and leaves unknown keys for parse
 * to skip. serialize writes the fields back, passing the nested abTest value to the shared AbTest
 * mapper held in a static field that is set up when the class loads. The constructor and every
 * method first offer the call to the static interceptor $ic, and run their own body only when that
 * interceptor is absent or returns nothing.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.AbTest;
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

public final class ConfigInfoV5$$JsonObjectMapper extends JsonMapper<ConfigInfoV5> {
    /**
     * Mapper for the nested abTest object, looked up once from LoganSquare in the static
     * initialiser and reused by both parseField and serialize.
     */
    public static JsonMapper<AbTest> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_ABTEST__JSONOBJECTMAPPER;
    /**
     * Interceptor consulted at the start of the constructor and each method; while it is null,
     * every method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // The Titan runtime may install an interceptor or take over class initialisation
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // Three of the four paths end by looking up the AbTest mapper. Only when the class-init
        // hook reports bit 1 in its flags does this block run the post-init hook instead, leaving
        // the mapper field unassigned here.
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(268377586,
                    "Lcom/baidu/dict/network/model/ConfigInfoV5$$JsonObjectMapper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                // A returned interceptor is kept in $ic so that later constructor and method calls
                // are routed through it.
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(268377586,
                            "Lcom/baidu/dict/network/model/ConfigInfoV5$$JsonObjectMapper;");
                } else {
                    COM_BAIDU_DICT_NETWORK_MODEL_COMMON_ABTEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(AbTest.class);
                }
            } else {
                COM_BAIDU_DICT_NETWORK_MODEL_COMMON_ABTEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(AbTest.class);
            }
        } else {
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_ABTEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(AbTest.class);
        }
    }

    public ConfigInfoV5$$JsonObjectMapper() {
        super();
        Interceptable interceptable = $ic;
        // When an interceptor is installed it may run a replacement constructor body, which
        // receives this instance through context.thisArg.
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

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public ConfigInfoV5 parse(JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptor replaces the whole parse, and its objValue is
        // returned as the mapped object.
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
            if (result != null) {
                return (ConfigInfoV5) result.objValue;
            }
        }
        ConfigInfoV5 configInfoV5 = new ConfigInfoV5();
        // A freshly created parser has no current token yet, so one step forward puts it on the
        // first token. A parser that is already positioned, as when a parent mapper calls this for
        // a nested value, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any input that is not an object, such as a JSON null or an array, is skipped together
        // with its nested content and yields null instead of the prepared instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it; skipChildren
        // then jumps past any object or array value that was not read, so the next nextToken lands
        // on the following key. For {"adSwitch":1,"extra":[1,2]} the first pass sets adSwitch to
        // 1, the second ignores "extra" and skips to its closing bracket, and the loop ends on the
        // closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(configInfoV5, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return configInfoV5;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(ConfigInfoV5 configInfoV5, String str, JsonParser jsonParser) throws IOException {
        Interceptable interceptable = $ic;
        // Returning early when the interceptor handles the call means none of the assignments
        // below run.
        if (interceptable != null && interceptable.invokeLLL(1048578, this, configInfoV5, str, jsonParser) != null) {
            return;
        }
        // Keys are matched exactly and case-sensitively. An unknown key changes nothing, and a
        // repeated key overwrites the earlier value.
        if ("abTest".equals(str)) {
            // The nested mapper consumes the whole abTest object and leaves the parser on its
            // closing brace, where the caller's skipChildren does nothing.
            configInfoV5.abTest = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_ABTEST__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("actScholarshipSwitch".equals(str)) {
            // getValueAsInt converts a numeric string such as "3" to 3, and gives 0 for values it
            // cannot convert, including JSON null.
            configInfoV5.actScholarshipSwitch = jsonParser.getValueAsInt();
        } else if ("adSwitch".equals(str)) {
            configInfoV5.adSwitch = jsonParser.getValueAsInt();
        } else if ("checkInSwitch".equals(str)) {
            configInfoV5.checkInSwitch = jsonParser.getValueAsInt();
        } else if ("checkinActivityId".equals(str)) {
            configInfoV5.checkinActivityId = jsonParser.getValueAsInt();
        } else if ("courseGrade".equals(str)) {
            configInfoV5.courseGrade = jsonParser.getValueAsInt();
        } else if ("coursePageUrl".equals(str)) {
            // With null as the default, a JSON null, an object or an array yields null here rather
            // than text.
            configInfoV5.coursePageUrl = jsonParser.getValueAsString(null);
        } else if ("courseTabNewVersion".equals(str)) {
            configInfoV5.courseTabNewVersion = jsonParser.getValueAsInt();
        } else if ("freeLessonTaskSwitch".equals(str)) {
            configInfoV5.freeLessonTaskSwitch = jsonParser.getValueAsInt();
        } else if ("lotterySwitch".equals(str)) {
            configInfoV5.lotterySwitch = jsonParser.getValueAsInt();
        } else if ("memberPageSwitch".equals(str)) {
            configInfoV5.memberPageSwitch = jsonParser.getValueAsInt();
        } else if ("swanSwitch".equals(str)) {
            configInfoV5.swanSwitch = jsonParser.getValueAsInt();
        } else if ("toolsPageUrl".equals(str)) {
            configInfoV5.toolsPageUrl = jsonParser.getValueAsString(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(ConfigInfoV5 configInfoV5, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLZ(1048580, this, configInfoV5, jsonGenerator, writeStartAndEnd) != null) {
            return;
        }
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Object and string fields are left out when null, while every int field is always
        // written, so a switch that was missing on input comes back out as 0.
        if (configInfoV5.abTest != null) {
            jsonGenerator.writeFieldName("abTest");
            // Passing true makes the nested mapper write its own braces around the AbTest fields.
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_ABTEST__JSONOBJECTMAPPER.serialize(configInfoV5.abTest, jsonGenerator, true);
        }
        jsonGenerator.writeNumberField("actScholarshipSwitch", configInfoV5.actScholarshipSwitch);
        jsonGenerator.writeNumberField("adSwitch", configInfoV5.adSwitch);
        jsonGenerator.writeNumberField("checkInSwitch", configInfoV5.checkInSwitch);
        jsonGenerator.writeNumberField("checkinActivityId", configInfoV5.checkinActivityId);
        jsonGenerator.writeNumberField("courseGrade", configInfoV5.courseGrade);
        if (configInfoV5.coursePageUrl != null) {
            jsonGenerator.writeStringField("coursePageUrl", configInfoV5.coursePageUrl);
        }
        jsonGenerator.writeNumberField("courseTabNewVersion", configInfoV5.courseTabNewVersion);
        jsonGenerator.writeNumberField("freeLessonTaskSwitch", configInfoV5.freeLessonTaskSwitch);
        jsonGenerator.writeNumberField("lotterySwitch", configInfoV5.lotterySwitch);
        jsonGenerator.writeNumberField("memberPageSwitch", configInfoV5.memberPageSwitch);
        jsonGenerator.writeNumberField("swanSwitch", configInfoV5.swanSwitch);
        if (configInfoV5.toolsPageUrl != null) {
            jsonGenerator.writeStringField("toolsPageUrl", configInfoV5.toolsPageUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
