/*
 * Holds the canvasGetImageData bridge description, path /canvas/getImageData, as a JSON string
 * constant. The constructor only hands off to the static interceptor $ic when that field is set.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8canvasGetImageDataScheme {
    public static Interceptable $ic = null;
    /**
     * There are eight arguments. cb, x, y, width and height have bare string types, so even the
     * numeric-looking coordinates are typed as strings. canvasId, componentId and slaveId end in
     * "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"x\",\"value\":\"string\"},{\"name\":\"y\",\"value\":\"string\"},{\"name\":\"width\",\"value\":\"string\"},{\"name\":\"height\",\"value\":\"string\"},{\"name\":\"slaveId\",\"value\":\"string=\"}],\"path\":\"/canvas/getImageData\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"canvasGetImageData\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8canvasGetImageDataScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag from invokeUnInit decides whether invokeInitBody runs with this as
            // thisArg.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
