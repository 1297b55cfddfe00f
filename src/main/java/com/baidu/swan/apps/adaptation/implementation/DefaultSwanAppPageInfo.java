/*
 * Forwards page information to SwanAppPageInfoHelper by default. postPageInfo offers the call to
 * the static $ic interceptor first. It posts the JSON through the helper only when no interceptor
 * is set or the interceptor returns null.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPageInfo;
import com.baidu.swan.apps.page.SwanAppPageInfoHelper;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public class DefaultSwanAppPageInfo implements ISwanAppPageInfo {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanAppPageInfo() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppPageInfo
    public void postPageInfo(SwanApp swanApp, JSONObject jSONObject) {
        Interceptable interceptable = $ic;
        // The SwanApp argument reaches only the interceptor; the default path passes just the
        // JSONObject on.
        if (interceptable == null || interceptable.invokeLL(1048576, this, swanApp, jSONObject) == null) {
            // The helper is fetched through getInstance() on each call rather than held in a field
            // of this class.
            SwanAppPageInfoHelper.getInstance().postPageInfo(jSONObject);
        }
    }
}
