/*
 * Builds the request parameters that report the installed framework versions, one for swan core
 * and one for the game core, taken from the SwanConfigRuntime context. It follows the same layout
 * as the extension params provider. Its keys line up with the section names
 * SwanFrameworkConfigProcessor reads from the response.
 */
package com.baidu.swan.config.framework;

import com.baidu.swan.config.SwanConfigRuntime;
import com.baidu.swan.config.core.params.AbsConfigParamsProvider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONException;
import org.json.JSONObject;

public class SwanFrameworkConfigParamsProvider extends AbsConfigParamsProvider {
    public static Interceptable $ic;
    /**
     * swan_core and swan_game are also the section names SwanFrameworkConfigProcessor looks up, so
     * the request and response sides share them.
     */
    public static final String KEY_SWAN_CORE = "swan_core";
    public static final String KEY_SWAN_GAME = "swan_game";
    public static final String KEY_VERSION_NAME = "version_name";
    public transient FieldHolder $fh;

    public SwanFrameworkConfigParamsProvider() {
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
     * Returns
     * {"swan_core":{"version_name":getSwanCoreVersion()},"swan_game":{"version_name":getGameCoreVersion()}},
     * with each version read fresh from the context on every call.
     */
    @Override // com.baidu.swan.config.core.params.IConfigParamsProvider
    public JSONObject buildParams() {
        // Titan patch hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (JSONObject) result.objValue;
            }
        }
        JSONObject params = new JSONObject();
        JSONObject swanCoreParams = new JSONObject();
        JSONObject swanGameParams = new JSONObject();
        // If a put throws JSONException, later sections are left out and the partly built object
        // is returned. Callers therefore get a non-null params object unless a patch supplies
        // null.
        try {
            swanCoreParams.put(KEY_VERSION_NAME, SwanConfigRuntime.getContext().getSwanCoreVersion());
            params.put(KEY_SWAN_CORE, swanCoreParams);
            swanGameParams.put(KEY_VERSION_NAME, SwanConfigRuntime.getContext().getGameCoreVersion());
            params.put(KEY_SWAN_GAME, swanGameParams);
        } catch (JSONException exception) {
            if (SwanConfigRuntime.DEBUG) {
                exception.printStackTrace();
            }
        }
        return params;
    }
}
