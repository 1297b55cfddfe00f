/*
 * Holds the canvasPutImageData bridge description, path /canvas/putImageData, as a JSON string
 * constant. The constructor runs nothing unless the static interceptor $ic is non-null.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8canvasPutImageDataScheme {
    public static Interceptable $ic = null;
    /**
     * There are nine arguments. cb, data, x, y and width are bare strings, while height, canvasId,
     * componentId and slaveId end in "=". Height is marked with "=" here, unlike in the
     * canvasGetImageData description.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\"string\"},{\"name\":\"canvasId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"x\",\"value\":\"string\"},{\"name\":\"y\",\"value\":\"string\"},{\"name\":\"width\",\"value\":\"string\"},{\"name\":\"height\",\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\":\"string=\"}],\"path\":\"/canvas/putImageData\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"canvasPutImageData\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8canvasPutImageDataScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                // thisArg is set before invokeInitBody so the interceptor receives the instance
                // being constructed.
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
