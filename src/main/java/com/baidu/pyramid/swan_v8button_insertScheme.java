/*
 * Describes the button.insert bridge call, sent to path /button/insert through the dispatch
 * method, as a JSON string constant. The constructor only defers to the static interceptor $ic
 * when that field is set.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8button_insertScheme {
    public static Interceptable $ic = null;
    /**
     * Of the ten arguments, slaveId, parentId and text have bare string types and the other seven
     * end in "=". The type of hide is string here, not boolean.
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"hide\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value\":\"string=\"},{\"name\":\"parentId\",\"value\":\"string\"},{\"name\":\"position\",\"value\":\"Object=\"},{\"name\":\"style\",\"value\":\"Object=\"},{\"name\":\"buttonId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"text\",\"value\":\"string\"}],\"path\":\"/button/insert\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"button.insert\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8button_insertScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 of the returned flag is set, the interceptor runs the construction with
            // this as thisArg, and the constructor returns at once.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
