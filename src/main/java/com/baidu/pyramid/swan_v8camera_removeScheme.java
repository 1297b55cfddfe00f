/*
 * Holds the camera.remove bridge description, path /camera/remove, as a JSON string constant. Its
 * constructor only defers to the static interceptor $ic when that field is non-null.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8camera_removeScheme {
    public static Interceptable $ic = null;
    /**
     * There are four arguments. slaveId has a bare string type, and the three identifiers
     * cameraId, componentId and viewId end in "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"cameraId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value\":\"string=\"}],\"path\":\"/camera/remove\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"camera.remove\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8camera_removeScheme() {
        Interceptable interceptable = $ic;
        // $ic starts as null and no code in this file assigns it, so by default this check fails
        // and construction is empty.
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
