/*
 * Builds the callback payloads for network responses: array-buffer and string response bodies,
 * request failures and task header data. Every builder forwards its arguments to the static
 * interceptor $ic and returns its objValue unchanged as a plain Object, so the payload type is
 * whatever the interceptor produces. With no interceptor, or a null result, each builder returns
 * null.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.searchbox.v8engine.JsArrayBuffer;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameResponseCallbackUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanGameResponseCallbackUtils implements ISwanGameResponseCallbackUtils {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanGameResponseCallbackUtils() {
        Interceptable interceptable = $ic;
        // The interceptor may take over construction when the low bit of its flag is set;
        // otherwise nothing happens.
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

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameResponseCallbackUtils
    public Object createArrayBufferResponseCallback(int code, Object data, JsArrayBuffer jsArrayBuffer) {
        InterceptResult invokeILL;
        Interceptable interceptable = $ic;
        // The int code goes first in this call, with the data and JsArrayBuffer after it as object
        // arguments; no cast is applied to the result.
        if (interceptable == null || (invokeILL = interceptable.invokeILL(1048576, this, code, data, jsArrayBuffer)) == null) {
            return null;
        }
        return invokeILL.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameResponseCallbackUtils
    public Object createStringResponseCallback(int code, Object data, String body) {
        InterceptResult invokeILL;
        Interceptable interceptable = $ic;
        // Same shape as the array-buffer builder but with a String body; a null return means no
        // payload was produced.
        if (interceptable == null || (invokeILL = interceptable.invokeILL(1048578, this, code, data, body)) == null) {
            return null;
        }
        return invokeILL.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameResponseCallbackUtils
    public Object createRequestFailCallback(String text, String message, int code) {
        InterceptResult invokeLLI;
        Interceptable interceptable = $ic;
        // Here the int code is the last argument, matching this builder's own parameter order of
        // text, message, code.
        if (interceptable == null || (invokeLLI = interceptable.invokeLLI(1048577, this, text, message, code)) == null) {
            return null;
        }
        return invokeLLI.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameResponseCallbackUtils
    public Object createTaskHeaderData(Object data) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // The header data object is passed through as-is, and the returned Object may be null.
        if (interceptable == null || (invokeL = interceptable.invokeL(1048579, this, data)) == null) {
            return null;
        }
        return invokeL.objValue;
    }
}
