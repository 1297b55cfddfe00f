/*
 * Holds the camera.update bridge description, path /camera/update, as a JSON string constant whose
 * nine arguments match the camera.insert description. The constructor only hands off to the static
 * interceptor $ic when that field is set.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8camera_updateScheme {
    public static Interceptable $ic = null;
    /**
     * slaveId, parentId, devicePosition, flash, hide (boolean) and position (Object) have bare
     * types. cameraId, componentId and viewId end in "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"cameraId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value\":\"string=\"},{\"name\":\"parentId\",\"value\":\"string\"},{\"name\":\"hide\",\"value\":\"boolean\"},{\"name\":\"devicePosition\",\"value\":\"string\"},{\"name\":\"flash\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object\"}],\"path\":\"/camera/update\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"camera.update\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8camera_updateScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Only a set bit 1 in the flag filled by invokeUnInit makes invokeInitBody run with
            // this as thisArg, followed by an immediate return.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
