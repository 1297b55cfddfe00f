/*
 * Holds one JSON constant for boxjs.invokePluginPayment, mapped to path /invokePluginPayment and
 * method string _naSwan._naPlugin.invokePluginPayment. Unlike the other plugin records, its args
 * entry is marked isRequired true and types three keys: currencyType as string, paymentArgs as
 * Object and fee as number.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_invokePluginPaymentScheme {
    public static Interceptable $ic;
    /**
     * Edits must keep the string valid JSON; the escaped quotes split across the + pieces are easy
     * to break, and Java joins these constant pieces at compile time.
     */
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"args\",\"value\":{\"isRequired\":true,\"type\":{\""
                    + "currencyType\":\"string\",\"paymentArgs\":\"Object\",\"fee\":\"number\""
                    + "}}},{\"name\":\"providerRootPath\",\"value\":\"string\"},{\"name\":\""
                    + "pluginVersion\",\"value\":\"string=\"},{\"name\":\"pluginProvider\",\"" +
                    "value\":\"string\"},{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":"
                    + "\"componentId\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\""
                    + "string=\"}],\"path\":\"/invokePluginPayment\",\"method\":\"_naSwan"
                    + "._naPlugin.invokePluginPayment\",\"authority\":\"swanAPI\",\"name\":\""
                    + "boxjs.invokePluginPayment\",\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_invokePluginPaymentScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // The id 65536 passed here is also passed to invokeInitBody below, and every
            // constructor in this package uses the same value.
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
}
