/*
 * Holds the cancelRequest bridge description as a JSON string constant. Unlike the other
 * descriptions here, it routes to _naSwan._naNetwork.cancelRequest with invoke style
 * swan.method.jsonString, not the dispatch method with swan.method.url. The constructor only
 * defers to the static interceptor $ic.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8cancelRequestScheme {
    public static Interceptable $ic = null;
    /**
     * Both arguments, cancelTag and taskIdentifier, end in "=", so no argument has a bare type.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"cancelTag\",\"value\":\"string=\"},{\"name\":\"taskIdentifier\",\"value\":\"string=\"}],\"path\":\"/cancelRequest\",\"method\":\"_naSwan._naNetwork.cancelRequest\",\"authority\":\"swanAPI\",\"name\":\"cancelRequest\",\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8cancelRequestScheme() {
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
}
