/*
 * Holds one JSON constant for boxjs.loadSubPackages with path /preloadSubPackages and method
 * string _naSwan._naBasic.loadSubPackages; it takes two args, roots as an Array and cb as a
 * string, neither with a trailing =.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_loadSubPackagesScheme {
    public static Interceptable $ic;
    public static final String schemeDescription = "{\"args\":[{\"name\":\"roots\",\"value\":" +
            "\"Array\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/preloadSubPackages\"," +
            "\"method\":\"_naSwan._naBasic.loadSubPackages\",\"authority\":\"swanAPI\",\"name\":" +
            "\"boxjs.loadSubPackages\",\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_loadSubPackagesScheme() {
        // When $ic is null the constructor does nothing beyond the implicit super call.
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                // Returning right after invokeInitBody ends the constructor there, so any body
                // later added below this block would be skipped whenever the interceptor has run.
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
