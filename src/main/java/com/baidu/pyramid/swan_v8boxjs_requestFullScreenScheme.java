/*
 * Holds one JSON constant for boxjs.requestFullScreen with path /requestFullScreen and method
 * string _naSwan._naSystem.requestFullScreen; its args are cb and slaveId as strings, fullScreen
 * as boolean=, and direction.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_requestFullScreenScheme {
    public static Interceptable $ic;
    /**
     * direction has no type string; it is described instead by a oneOf list of the three values 0,
     * 90 and -90.
     */
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"fullScreen\",\"value" +
                    "\":\"boolean=\"},{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":" +
                    "\"direction\",\"value\":{\"oneOf\":[0,90,-90]}}],\"path\":" +
                    "\"/requestFullScreen\",\"method\":\"_naSwan._naSystem.requestFullScreen\"," +
                    "\"authority\":\"swanAPI\",\"name\":\"boxjs.requestFullScreen\",\"invoke\":" +
                    "\"swan.method.jsonString\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_requestFullScreenScheme() {
        // A null $ic skips the whole block, leaving an empty constructor.
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // For flag 1 the interceptor takes over; for flag 0 nothing else happens.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
