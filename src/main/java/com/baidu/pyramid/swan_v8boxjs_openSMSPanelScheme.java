/*
 * Holds one JSON constant for boxjs.openSMSPanel with path /openSMSPanel and method string
 * _naSwan._naSystem.openSMSPanel; content is typed string=, recipients string[]=, and cb a plain
 * string.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_openSMSPanelScheme {
    public static Interceptable $ic;
    /**
     * Being a compile-time constant, this string can be read without running the constructor or
     * touching $ic.
     */
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"content\",\"value\":\"string=\"},{\"name\":\"recipients\",\"value\":" +
                    "\"string[]=\"},{\"name\":\"cb\",\"value\":\"string\"}],\"path\":\"/openSMSPanel" +
                    "\",\"method\":\"_naSwan._naSystem.openSMSPanel\",\"authority\":\"swanAPI\",\"name\"" +
                    ":\"boxjs.openSMSPanel\",\"invoke\":\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_openSMSPanelScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 is clear, for example with flag 2, control skips the block and the
            // constructor finishes with nothing more to do.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
