/*
 * Base for config processors that supplies getConfigData, the envelope check each subclass runs on
 * one section of a server response before acting on it. A section is accepted only when its errno
 * field is 0, and its payload is then read from the data field.
 */
package com.baidu.swan.config.core.processor;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public abstract class AbsConfigProcessor implements IConfigProcessor {
    public static Interceptable $ic;
    /**
     * Used as the errno fallback when the field is absent, so a section missing errno counts as a
     * failure.
     */
    public static final int DEFAULT_ERR_CODE = -1;
    public static final int ERR_CODE_SUCCESS = 0;
    public static final String KEY_DATA = "data";
    public static final String KEY_ERR_CODE = "errno";
    public static final String KEY_ERR_MSG = "errmsg";
    public transient FieldHolder $fh;

    public AbsConfigProcessor() {
        // Titan patch hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * Returns null for a null section, a nonzero or missing errno, or a data value that is not a
     * JSON object. For example, {"errno":0,"data":{...}} yields the inner object, while
     * {"errno":2,"data":{...}} or {"data":{...}} yields null.
     */
    public JSONObject getConfigData(JSONObject configInfo) {
        // Titan patch hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, configInfo);
            if (result != null) {
                return (JSONObject) result.objValue;
            }
        }
        if (configInfo == null) {
            return null;
        }
        int errCode = configInfo.optInt(KEY_ERR_CODE, -1);
        if (errCode != 0) {
            return null;
        }
        return configInfo.optJSONObject(KEY_DATA);
    }
}
