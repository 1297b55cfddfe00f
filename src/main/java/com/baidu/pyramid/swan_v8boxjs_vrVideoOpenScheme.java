/*
 * Holds one JSON constant for boxjs.vrVideoOpen, mapped to path /vrvideo/open. Unlike the
 * jsonString records, its invoke mode is swan.method.url, and its method string
 * _naSwan.Bdbox_android_jsbridge.dispatch is the same as in the vrVideoRemove record, which
 * differs in path and name. Of its args, slaveId, position and src lack a trailing = on their
 * types; vrVideoMode is an object marked isRequired false with three string keys.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_vrVideoOpenScheme {
    public static Interceptable $ic;
    /**
     * This is the longest record in the package, at 22 args; when adding or reordering entries,
     * keep every object closed and comma-separated or the whole string stops being valid JSON.
     */
    public static final String schemeDescription =
            "{\"args\":[{\"name\":\"slaveId\",\"value\":\"string\"},{\"name\":\"videoId\",\""
                    + "value\":\"string=\"},{\"name\":\"componentId\",\"value\":\"string=\"},{"
                    + "\"name\":\"position\",\"value\":\"Object\"},{\"name\":\"src\",\"value\":"
                    + "\"string\"},{\"name\":\"parentId\",\"value\":\"string=\"},{\"name\":\"viewId\""
                    + ",\"value\":\"string=\"},{\"name\":\"gesture\",\"value\":\"string=\"}"
                    + ",{\"name\":\"hide\",\"value\":\"boolean=\"},{\"name\":\"vrVideoMode\",\""
                    + "value\":{\"isRequired\":false,\"type\":{\"interactiveMode\":\"string\""
                    + ",\"displayMode\":\"string\",\"projectionMode\":\"string\"}}},{\"name\":"
                    + "\"showCenterPlayBtn\",\"value\":\"boolean=\"},{\"name\":\"showPlayBtn\""
                    + ",\"value\":\"boolean=\"},{\"name\":\"showFullscreenBtn\",\"value\":"
                    + "\"boolean=\"},{\"name\":\"showProgress\",\"value\":\"boolean=\"},{\"name\":"
                    + "\"showNoWifiTip\",\"value\":\"boolean=\"},{\"name\":\"direction\",\"value\":"
                    + "\"string=\"},{\"name\":\"initialTime\",\"value\":\"string=\"},{\"name\":"
                    + "\"controls\",\"value\":\"boolean=\"},{\"name\":\"autoplay\",\"value\":"
                    + "\"boolean=\"},{\"name\":\"loop\",\"value\":\"boolean=\"},{\"name\":\""
                    + "muted\",\"value\":\"boolean=\"},{\"name\":\"poster\",\"value\":\"string=\"}"
                    + "],\"path\":\"/vrvideo/open\",\"method\":\"_naSwan"
                    + ".Bdbox_android_jsbridge.dispatch\",\"authority\":"
                    + "\"swanAPI\",\"name\":\"boxjs.vrVideoOpen\",\"invoke\":"
                    + "\"swan.method.url\"}";
    /**
     * $fh is transient, so Java serialization skips it.
     */
    public transient FieldHolder $fh;

    public swan_v8boxjs_vrVideoOpenScheme() {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // A flag of 3 or 1 passes this test and the interceptor builds the object; 2 or 0 does
            // not.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
