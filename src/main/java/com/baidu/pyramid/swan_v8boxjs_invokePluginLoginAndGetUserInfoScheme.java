/*
 * Holds one JSON constant for boxjs.invokePluginLoginAndGetUserInfo, sent to path
 * /invokePluginLoginAndGetUserInfo and method string
 * _naSwan._naPlugin.invokePluginLoginAndGetUserInfo. Its args match the other plugin records in
 * this package, except that args is an object whose only typed key is timeout, given as number=.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_invokePluginLoginAndGetUserInfoScheme {
    public static Interceptable $ic;
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"args\",\"value\":{\"type\":{\"timeout\":\"number=\"}}},{" +
                    "\"name\":\"providerRootPath\",\"value\":\"string\"},{\"name\":\"" +
                    "pluginVersion\",\"value\":\"string=\"},{\"name\":\"pluginProvider\",\"" +
                    "value\":\"string\"},{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":" +
                    "\"componentId\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string=\"" +
                    "}],\"path\":\"/invokePluginLoginAndGetUserInfo\",\"method\":\"_naSwan._naPlugin" +
                    ".invokePluginLoginAndGetUserInfo\",\"authority\":\"swanAPI\",\"name\":" +
                    "\"boxjs.invokePluginLoginAndGetUserInfo\",\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_invokePluginLoginAndGetUserInfoScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            // The context obtained here is passed to both interceptor calls, carrying flag back
            // from the first and thisArg into the second.
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                // thisArg must be set before invokeInitBody so the interceptor gets the object
                // under construction.
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
