/*
 * Holds one JSON constant for boxjs.invokePluginChooseAddress, routed to path
 * /invokePluginChooseAddress and method string _naSwan._naPlugin.invokePluginChooseAddress under
 * authority swanAPI. Of its seven args, args, pluginVersion and cb carry a trailing = on their
 * type strings, while providerRootPath, pluginProvider, slaveId and componentId do not.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_invokePluginChooseAddressScheme {
    public static Interceptable $ic;
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"args\",\"value\":\"Object=\"},{\"name\":\"providerRootPath\",\"value\":" +
                    "\"string\"},{\"name\":\"pluginVersion\",\"value\":\"string=\"},{\"name\":\"" +
                    "pluginProvider\",\"value\":\"string\"},{\"name\":\"slaveId\",\"value\":\"" +
                    "string\"},{\"name\":\"componentId\",\"value\":\"string\"},{\"name\":\"cb\"," +
                    "\"value\":\"string=\"}],\"path\":\"/invokePluginChooseAddress\",\"method\":" +
                    "\"_naSwan._naPlugin.invokePluginChooseAddress\",\"authority\":\"swanAPI\"," +
                    "\"name\":\"boxjs.invokePluginChooseAddress\",\"invoke\":\"swan.method" +
                    ".jsonString\"}";
    /**
     * $fh is transient, so Java serialization leaves it out of any serialized instance.
     */
    public transient FieldHolder $fh;

    public swan_v8boxjs_invokePluginChooseAddressScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of flag decides: a flag of 1 or 3 hands construction to the interceptor, while
            // 0 or 2 falls through and leaves the object as plain construction made it.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
