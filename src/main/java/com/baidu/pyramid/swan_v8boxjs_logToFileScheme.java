/*
 * Holds one JSON constant for boxjs.logToFile with path /logToFile and method string
 * _naSwan._naUtils.logToFile; its two args are tag as a string and data as an Object.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_logToFileScheme {
    /**
     * $ic is static, so one interceptor, when set, applies to every instance of this class.
     */
    public static Interceptable $ic;
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"tag\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\"Object\"}]," +
                    "\"path\":\"/logToFile\",\"method\":\"_naSwan._naUtils.logToFile\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"boxjs.logToFile\",\"invoke\":" +
                    "\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_logToFileScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                // Handing this to the context lets the interceptor run the constructor body
                // against the object being built.
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
