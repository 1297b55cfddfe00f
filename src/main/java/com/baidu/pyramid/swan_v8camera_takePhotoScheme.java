/*
 * Holds the camera.takePhoto bridge description, path /camera/takePhoto, as a JSON string
 * constant. It also has a constructor that only consults the static interceptor $ic.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8camera_takePhotoScheme {
    public static Interceptable $ic = null;
    /**
     * There are two arguments: slaveId has a bare string type and quality ends in "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"quality\",\"value\":\"string=\"}],\"path\":\"/camera/takePhoto\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"camera.takePhoto\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8camera_takePhotoScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If bit 1 of the flag from invokeUnInit is clear, the constructor ends without
            // calling invokeInitBody. If it is set, the interceptor takes over with this as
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
