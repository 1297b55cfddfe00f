/*
 * Describes the button.update bridge call, path /button/update, as a JSON string constant whose
 * argument list matches the button.insert description. The constructor only consults the static
 * interceptor $ic.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8button_updateScheme {
    public static Interceptable $ic = null;
    /**
     * slaveId, parentId and text are the only entries with bare types. Position and style are
     * Object=, and the remaining five are string=.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"hide\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value\":\"string=\"},{\"name\":\"parentId\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object=\"},{\"name\":\"style\",\"value\":\"Object=\"},{\"name\":\"buttonId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"text\",\"value\":\"string\"}],\"path\":\"/button/update\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"button.update\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8button_updateScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // The context flag comes back from invokeUnInit. With bit 1 set, thisArg is filled
            // before invokeInitBody runs, so that call has the instance to work on.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
