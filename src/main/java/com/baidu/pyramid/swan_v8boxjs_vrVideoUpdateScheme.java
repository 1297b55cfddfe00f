/*
 * Holds the description of the boxjs.vrVideoUpdate bridge call as one JSON string constant, and
 * has a constructor that does nothing unless the static interceptor $ic is set. $ic starts as
 * null, so by default creating an instance runs no code. When $ic is set, the interceptor can run
 * the construction itself.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_vrVideoUpdateScheme {
    public static Interceptable $ic = null;
    /**
     * There are 22 arguments. Only slaveId (string) and position (Object) have bare types.
     * vrVideoMode is a nested object marked isRequired false with three string fields, and every
     * other type ends in "=".
     */
    public static final String schemeDescription = "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"videoId\",\"value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{\"name\":\"position\",\"value\":\"Object\"},{\"name\":\"src\",\"value\":\"string=\"},{\"name\":\"parentId\",\"value\":\"string=\"},{\"name\":\"viewId\",\"value\":\"string=\"},{\"name\":\"gesture\",\"value\":\"string=\"},{\"name\":\"hide\",\"value\":\"boolean=\"},{\"name\":\"vrVideoMode\",\"value\":{\"isRequired\":false,\"type\":{\"interactiveMode\":\"string\",\"displayMode\":\"string\",\"projectionMode\":\"string\"}}},{\"name\":\"showCenterPlayBtn\",\"value\":\"boolean=\"},{\"name\":\"showPlayBtn\",\"value\":\"boolean=\"},{\"name\":\"showFullscreenBtn\",\"value\":\"boolean=\"},{\"name\":\"showProgress\",\"value\":\"boolean=\"},{\"name\":\"showNoWifiTip\",\"value\":\"boolean=\"},{\"name\":\"direction\",\"value\":\"string=\"},{\"name\":\"initialTime\",\"value\":\"string=\"},{\"name\":\"controls\",\"value\":\"boolean=\"},{\"name\":\"autoplay\",\"value\":\"boolean=\"},{\"name\":\"loop\",\"value\":\"boolean=\"},{\"name\":\"muted\",\"value\":\"boolean=\"},{\"name\":\"poster\",\"value\":\"string=\"}],\"path\":\"/vrvideo/update\",\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\",\"authority\":\"swanAPI\",\"name\":\"boxjs.vrVideoUpdate\",\"invoke\":\"swan.method.url\"}";
    public transient FieldHolder $fh;

    public swan_v8boxjs_vrVideoUpdateScheme() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag that invokeUnInit sets chooses the path. When it is set, this
            // object becomes thisArg, invokeInitBody runs in place of the body, and the
            // constructor returns; when it is clear, nothing else happens.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
