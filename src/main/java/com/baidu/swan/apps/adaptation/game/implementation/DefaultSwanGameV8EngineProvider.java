/*
 * Provides the V8 engine factory and user-agent string for games by delegating both to the static
 * interceptor $ic. createEngine passes the name, loading policy and thread delegate policy through
 * and returns the interceptor's AiBaseV8Engine, and getUserAgent returns its String. Without an
 * interceptor or with a null result both return null, so no engine is created here.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.searchbox.v8engine.thread.V8ThreadDelegatePolicy;
import com.baidu.swan.apps.engine.AiBaseV8Engine;
import com.baidu.swan.apps.engine.V8EngineProvider;
import com.baidu.swan.apps.engine.load.V8EngineLoadingPolicy;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanGameV8EngineProvider implements V8EngineProvider {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanGameV8EngineProvider() {
        // The interceptor may take over construction when the low bit of its flag is set.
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

    @Override // com.baidu.swan.apps.engine.V8EngineProvider
    public AiBaseV8Engine createEngine(String name, V8EngineLoadingPolicy v8EngineLoadingPolicy, V8ThreadDelegatePolicy v8ThreadDelegatePolicy) {
        InterceptResult invokeLLL;
        Interceptable interceptable = $ic;
        // All three arguments are forwarded untouched; a non-null result must hold an
        // AiBaseV8Engine or the cast throws.
        if (interceptable == null || (invokeLLL = interceptable.invokeLLL(1048576, this, name, v8EngineLoadingPolicy, v8ThreadDelegatePolicy)) == null) {
            return null;
        }
        return (AiBaseV8Engine) invokeLLL.objValue;
    }

    @Override // com.baidu.swan.apps.engine.V8EngineProvider
    public String getUserAgent() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A null user agent is returned when nothing is intercepted.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            return null;
        }
        return (String) invokeV.objValue;
    }
}
