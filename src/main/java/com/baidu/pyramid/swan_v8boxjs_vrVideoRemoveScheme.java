/*
 * Holds one JSON constant for boxjs.vrVideoRemove with path /vrvideo/remove, invoke mode
 * swan.method.url and method string _naSwan.Bdbox_android_jsbridge.dispatch; slaveId is a plain
 * string while videoId and componentId are string=.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_vrVideoRemoveScheme {
    public static Interceptable $ic;
    /**
     * Its three args repeat the first three of the vrVideoOpen record with the same type strings.
     */
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"videoId\","
                    + "\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}],"
                    + "\"path\":\"/vrvideo/remove\",\"method\":\"_naSwan.Bdbox_android_jsbridge"
                    + ".dispatch\",\"authority\":\"swanAPI\",\"name\":\"boxjs.vrVideoRemove\","
                    + "\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_vrVideoRemoveScheme() {
        // Reading $ic once keeps the null check and both interceptor calls on the same object.
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                // Ends construction once the interceptor has run the body.
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
