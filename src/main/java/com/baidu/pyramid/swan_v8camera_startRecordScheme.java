/*
 * Holds the camera.startRecord bridge description, path /camera/startRecord, as a JSON string
 * constant. The constructor only hands off to the static interceptor $ic when that field is set.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8camera_startRecordScheme {
    public static Interceptable $ic = null;
    /**
     * Both arguments, slaveId and timeoutCallback, have bare string types; neither ends in "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"timeoutCallback\",\"value\":\"string\"}],\"path\":\"/camera/startRecord\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"camera.startRecord\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8camera_startRecordScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                // thisArg is assigned before invokeInitBody so that call receives the instance
                // being built.
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
