/*
 * Builds the request parameters that report the installed versions of the swan extension and the
 * game extension, reading each from the shared SwanConfigRuntime context. The result pairs with
 * SwanExtensionConfigProcessor, which reads a response keyed by the same swan_ext and game_ext
 * names.
 */
package com.baidu.swan.config.extension;

import com.baidu.swan.config.SwanConfigRuntime;
import com.baidu.swan.config.core.params.AbsConfigParamsProvider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONException;
import org.json.JSONObject;

public class SwanExtensionConfigParamsProvider extends AbsConfigParamsProvider {
    public static Interceptable $ic;
    /**
     * These are the same strings as the processor's KEY_GAME_EXT and KEY_SWAN_EXT, so request and
     * response sections share names.
     */
    public static final String KEY_GAME_EXTENSION = "game_ext";
    public static final String KEY_SWAN_EXTENSION = "swan_ext";
    public static final String KEY_VERSION_NAME = "version_name";
    public transient FieldHolder $fh;

    public SwanExtensionConfigParamsProvider() {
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
     * Produces {"swan_ext":{"version_name":v1},"game_ext":{"version_name":v2}}, where v1 and v2
     * are read from the runtime context at call time.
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
        JSONObject swanExtParams = new JSONObject();
        JSONObject gameExtParams = new JSONObject();
        // The puts run in order, so if one throws JSONException the remaining sections are
        // skipped. The partly filled params object is still returned rather than null.
        try {
            swanExtParams.put(KEY_VERSION_NAME, SwanConfigRuntime.getContext().getSwanExtensionVersion());
            params.put(KEY_SWAN_EXTENSION, swanExtParams);
            gameExtParams.put(KEY_VERSION_NAME, SwanConfigRuntime.getContext().getGameExtensionVersion());
            params.put(KEY_GAME_EXTENSION, gameExtParams);
        } catch (JSONException exception) {
            if (SwanConfigRuntime.DEBUG) {
                exception.printStackTrace();
            }
        }
        return params;
    }
}
