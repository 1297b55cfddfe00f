/*
 * Holds one JSON constant for boxjs.setGlobalStorage with path /setGlobalStorage and method string
 * _naSwan._naStorage.setGlobalStorage; key is a string and data is typed *.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_setGlobalStorageScheme {
    public static Interceptable $ic;
    /**
     * The * type for data appears only here and in the Sync record; the two descriptions differ
     * only in path, method and name.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"key\",\"value\":\"" +
            "string\"},{\"name\":\"data\",\"value\":\"*\"}],\"path\":" +
            "\"/setGlobalStorage\",\"method\":\"_naSwan._naStorage.setGlobalStorage\"," +
            "\"authority\":\"swanAPI\",\"name\":\"boxjs.setGlobalStorage\",\"invoke\":\"" +
            "swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_setGlobalStorageScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            // Each construction asks TitanRuntime for the context handed to both interceptor
            // calls.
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
}
