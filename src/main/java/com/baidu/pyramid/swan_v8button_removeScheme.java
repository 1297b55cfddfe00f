/*
 * Describes the button.remove bridge call, path /button/remove, as a JSON string constant.
 * Construction does nothing unless the static interceptor $ic is non-null.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8button_removeScheme {
    public static Interceptable $ic = null;
    /**
     * There are nine arguments, and only slaveId and parentId have bare string types. Position and
     * style are Object=, and gesture, hide, viewId, buttonId and componentId are string=.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"hide\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value\":\"string=\"},{\"name\":\"parentId\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object=\"},{\"name\":\"style\",\"value\":\"Object=\"},{\"name\":\"buttonId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"}],\"path\":\"/button/remove\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"button.remove\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8button_removeScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If bit 1 of the flag from invokeUnInit is clear, the constructor has nothing more to
            // do. If it is set, this is handed to invokeInitBody and the constructor returns.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
