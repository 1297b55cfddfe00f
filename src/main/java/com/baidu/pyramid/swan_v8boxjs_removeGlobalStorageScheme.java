/*
 * Holds one JSON constant for boxjs.removeGlobalStorage with path /removeGlobalStorage and method
 * string _naSwan._naStorage.removeGlobalStorage, taking one arg, key, as a string.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_removeGlobalStorageScheme {
    public static Interceptable $ic;
    public static final String schemeDescription = "{\"args\":[{\"name\":\"key\",\"value\":" +
            "\"string\"}],\"path\":\"/removeGlobalStorage\",\"method\":" +
            "\"_naSwan._naStorage.removeGlobalStorage\",\"authority\":\"swanAPI\"," +
            "\"name\":\"boxjs.removeGlobalStorage\",\"invoke\":" +
            "\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_removeGlobalStorageScheme() {
        // Copying $ic into a local means a concurrent reassignment cannot make the later calls
        // reach a different or null interceptor after the check.
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Only bit 1 is tested; a flag of 3 takes this branch just as 1 does.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
