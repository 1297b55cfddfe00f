/*
 * Holds one JSON constant pairing the name boxjs.handleException with path /handleException and
 * method string _naSwan._naUtils.handleException; its args are code, msg and an object data marked
 * isRequired false.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_handleExceptionScheme {
    public static Interceptable $ic;
    /**
     * A compile-time constant, so Java inlines it into any class that reads it; those classes must
     * be rebuilt after an edit.
     */
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"code\",\"value\":\"string\"},{\"name\":\"msg\",\"value\"" +
                    ":\"string=\"},{\"name\":\"data\",\"value\":{\"isRequired\":false," +
                    "\"type\":{\"path\":\"string=\"}}}],\"path\":\"/handleException\",\"method\":" +
                    "\"_naSwan._naUtils.handleException\",\"authority\":\"swanAPI\",\"name\":\"boxjs.handleException\"," +
                    "\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_handleExceptionScheme() {
        // Read into a local once so the null check and both calls below use the same reference
        // even if $ic is reassigned meanwhile.
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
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
