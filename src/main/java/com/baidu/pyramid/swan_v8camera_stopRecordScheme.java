/*
 * Holds the camera.stopRecord bridge description, path /camera/stopRecord, as a JSON string
 * constant. Construction runs nothing unless the static interceptor $ic is non-null.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8camera_stopRecordScheme {
    public static Interceptable $ic = null;
    /**
     * The only argument, slaveId, is a bare string. Routing uses the dispatch method and invoke
     * style swan.method.url.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"}],\"path\":\"/camera/stopRecord\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"camera.stopRecord\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8camera_stopRecordScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                // This return ends the constructor once the interceptor has run the body through
                // invokeInitBody.
                return;
            }
        }
    }
}
