/*
 * Gives the game runtime an HTTP entry point that does no networking itself: both operations
 * forward to the static interceptor $ic. call passes the HttpManager, OkHttp Request and Callback
 * along and returns nothing. newHttpManager returns the interceptor's HttpManager, or null when
 * there is no interceptor or no result.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.searchbox.http.HttpManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameHttpManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import okhttp3.Callback;
import okhttp3.Request;

public class DefaultSwanGameHttpManager implements ISwanGameHttpManager {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanGameHttpManager() {
        // If an interceptor is installed and sets the low bit of its flag, it runs the constructor
        // body with this object as thisArg.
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

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameHttpManager
    public void call(HttpManager httpManager, Request request, Callback callback) {
        Interceptable interceptable = $ic;
        // The interceptor's result is ignored, so a request that is not intercepted is never sent
        // by this method and the callback receives nothing from it.
        if (interceptable == null || interceptable.invokeLLL(1048576, this, httpManager, request, callback) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameHttpManager
    public HttpManager newHttpManager() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Null is returned both when there is no interceptor and when it returns no result;
        // otherwise objValue must be an HttpManager.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            return null;
        }
        return (HttpManager) invokeV.objValue;
    }
}
