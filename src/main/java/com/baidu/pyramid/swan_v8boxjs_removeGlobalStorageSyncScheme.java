/*
 * Holds one JSON constant for boxjs.removeGlobalStorageSync with path /removeGlobalStorageSync and
 * method string _naSwan._naStorage.removeGlobalStorageSync; its only arg is key, a string,
 * matching the non-Sync record.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_removeGlobalStorageSyncScheme {
    public static Interceptable $ic;
    /**
     * Any class that reads this constant gets a copy inlined at compile time, so a change here
     * needs those readers rebuilt too.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"key\",\"value\":" +
            "\"string\"}],\"path\":\"/removeGlobalStorageSync\",\"method\":" +
            "\"_naSwan._naStorage.removeGlobalStorageSync\",\"authority\":" +
            "\"swanAPI\",\"name\":\"boxjs.removeGlobalStorageSync\"," +
            "\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_removeGlobalStorageSyncScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                // The return ends construction after the interceptor runs; falling past this block
                // happens only for flags without bit 1.
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
