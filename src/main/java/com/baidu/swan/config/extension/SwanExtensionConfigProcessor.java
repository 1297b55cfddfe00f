/*
 * Handles the config response for extensions. process splits the response into its swan_ext and
 * game_ext sections, checks each with the inherited getConfigData, and passes each accepted
 * payload to the runtime context to start the matching download. The two sections are handled
 * independently, so a failed or absent one does not stop the other.
 */
package com.baidu.swan.config.extension;

import com.baidu.swan.config.SwanConfigRuntime;
import com.baidu.swan.config.core.processor.AbsConfigProcessor;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public class SwanExtensionConfigProcessor extends AbsConfigProcessor {
    public static Interceptable $ic;
    public static final String KEY_GAME_EXT = "game_ext";
    public static final String KEY_SWAN_EXT = "swan_ext";
    public transient FieldHolder $fh;

    public SwanExtensionConfigProcessor() {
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
     * The swan extension is handled before the game extension. A section that is missing from the
     * response, or is not a JSON object, reaches its helper as null and is dropped there by
     * getConfigData.
     */
    @Override // com.baidu.swan.config.core.processor.IConfigProcessor
    public void process(JSONObject response) {
        // Titan patch hook: a patch may handle the call
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, response) != null) {
            return;
        }
        if (response == null) {
            return;
        }
        processSwanExtensionConfig(response.optJSONObject(KEY_SWAN_EXT));
        processGameExtensionConfig(response.optJSONObject(KEY_GAME_EXT));
    }

    /**
     * Each private helper has its own patch intercept, so a patch can replace the handling of one
     * section without touching process.
     */
    private void processSwanExtensionConfig(JSONObject configResponse) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65538, this, configResponse) != null) {
            return;
        }
        // Only a section whose errno is 0 and whose data is an object reaches
        // downloadSwanExtension; anything else is ignored without notice.
        JSONObject configData = getConfigData(configResponse);
        if (configData != null) {
            SwanConfigRuntime.getContext().downloadSwanExtension(configData);
        }
    }

    private void processGameExtensionConfig(JSONObject configResponse) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65537, this, configResponse) != null) {
            return;
        }
        JSONObject configData = getConfigData(configResponse);
        if (configData != null) {
            SwanConfigRuntime.getContext().downloadGameExtension(configData);
        }
    }
}
