/*
 * Holds one JSON constant for boxjs.preloadStatus with path /preloadStatus and method string
 * _naSwan._naPreload.preloadStatus; loaded is typed Object[]= and loading Object=.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_preloadStatusScheme {
    public static Interceptable $ic;
    public static final String schemeDescription = "{\"args\":[{\"name\":\"loaded\",\"value\":" +
            "\"Object[]=\"},{\"name\":\"loading\",\"value\":\"Object=\"}],\"path\":" +
            "\"/preloadStatus\",\"method\":\"_naSwan._naPreload.preloadStatus\",\"authority\":" +
            "\"swanAPI\",\"name\":\"boxjs.preloadStatus\",\"invoke\":\"swan.method" +
            ".jsonString\"}";
    /**
     * $fh is transient, so Java serialization leaves it out.
     */
    public transient FieldHolder $fh;

    public swan_v8boxjs_preloadStatusScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            // The context carries the flag result back from invokeUnInit and, once thisArg is
            // filled in, is handed to invokeInitBody.
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // With flag 0 this test fails and the constructor ends having done nothing more.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
