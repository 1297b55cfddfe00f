/*
 * Starts the config request: fetchConfigInfo sends a ConfigInfoCallback bound to ConfigInfoV5
 * through HttpManager, and that callback applies the response when it arrives.
 */
package com.baidu.dict.activity;

import com.baidu.dict.network.HttpManager;
import com.baidu.dict.network.model.ConfigInfoV5;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ConfigInfoV5Utils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ConfigInfoV5Utils() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    public static void fetchConfigInfo() {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptor skips the request entirely.
        if (interceptable != null && interceptable.invokeV(65537, null) != null) {
            return;
        }
        // Any exception while building or sending the request is printed and swallowed, so callers
        // never see a failure and no retry happens here.
        try {
            HttpManager.send(new ConfigInfoCallback(ConfigInfoV5.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
