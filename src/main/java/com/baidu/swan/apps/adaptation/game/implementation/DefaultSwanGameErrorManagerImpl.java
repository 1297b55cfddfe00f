/*
 * Gives the game runtime an error-recording service whose every operation goes through the static
 * interceptor $ic and otherwise does nothing. Each record method hands its arguments to the
 * interceptor and ignores what comes back, so with no interceptor installed the errors are
 * dropped. getErrorReportList is the one reader: it returns the interceptor's result cast to
 * JSONObject, or null. No instance state is kept, so call order does not matter.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public class DefaultSwanGameErrorManagerImpl implements ISwanGameErrorManager {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    /**
     * Declared transient, so Java serialization skips it; nothing in this class reads or writes
     * it.
     */
    public transient FieldHolder $fh;

    public DefaultSwanGameErrorManagerImpl() {
        // The interceptor is asked first; only when it sets the low bit of the returned flag does
        // the constructor bind this object as thisArg and run the intercepted body, otherwise
        // construction ends with no extra work.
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

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordAuthorizeError(CallbackHandler callbackHandler, String message) {
        Interceptable interceptable = $ic;
        // The result is only tested for null and then discarded; either way the method returns
        // with no work of its own, so all recording depends on the interceptor.
        if (interceptable == null || interceptable.invokeLL(1048577, this, callbackHandler, message) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordCheckSessionError(CallbackHandler callbackHandler, String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048578, this, callbackHandler, message) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public JSONObject getErrorReportList() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Null covers two cases callers cannot tell apart: no interceptor, or an interceptor that
        // returned no result; a non-null result must carry a JSONObject in objValue or the cast
        // throws.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return null;
        }
        return (JSONObject) invokeV.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordRequestError(String text, int value, String extra, boolean flag) {
        Interceptable interceptable = $ic;
        // The int and boolean are boxed into an Object array for this general call, so for example
        // value 404 and flag true arrive as Integer 404 and Boolean.TRUE.
        if (interceptable == null || interceptable.invokeCommon(1048583, this, new Object[]{text, Integer.valueOf(value), extra, Boolean.valueOf(flag)}) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordGetUserInfoError(CallbackHandler callbackHandler, String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048580, this, callbackHandler, message) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordJsError(String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, message) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordLoginError(CallbackHandler callbackHandler, String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048582, this, callbackHandler, message) == null) {
            return;
        }
    }

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager
    public void recordFileError(String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048579, this, message) == null) {
            return;
        }
    }
}
