/*
 * Holds the canvasToTempFilePath bridge description, path /canvas/toTempFilePath, as a JSON string
 * constant. It also has a constructor that only consults the static interceptor $ic.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8canvasToTempFilePathScheme {
    public static Interceptable $ic = null;
    /**
     * There are twelve arguments, and cb is the only one with a bare type. x, y, width, height,
     * destWidth, destHeight, fileType, quality, canvasId, componentId and slaveId all end in "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"canvasId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"x\",\"value\":\"string=\"},{\"name\":\"y\",\"value\":\"string=\"},{\"name\":\"width\",\"value\":\"string=\"},{\"name\":\"height\",\"value\":\"string=\"},{\"name\":\"destWidth\",\"value\":\"string=\"},{\"name\":\"destHeight\",\"value\":\"string=\"},{\"name\":\"fileType\",\"value\":\"string=\"},{\"name\":\"quality\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"slaveId\",\"value\":\"string=\"}],\"path\":\"/canvas/toTempFilePath\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"canvasToTempFilePath\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8canvasToTempFilePathScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag returned by invokeUnInit decides whether invokeInitBody runs with
            // this as thisArg. When the bit is clear, the constructor simply ends.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
