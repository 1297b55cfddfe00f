/*
 * Default private-behavior hooks in which every method first offers the call to the static $ic
 * interceptor. Without one, the void methods do nothing and the query methods return null or
 * false. The methods share no instance state, so they may be called in any order.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class DefaultSwanAppPrivateBehaviorImpl implements ISwanAppBoxPrivateBehavior {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior
    public void clearIMUnReadMessageListCache() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeV(1048577, this);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior
    public void sendBroadcast(String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048581, this, str, str2);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior
    public List<String> getPreDownloadList(String str) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(1048580, this, str)) == null) {
            return null;
        }
        return (List) invokeL.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior
    public boolean canPreDownloadSwan(String str) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(1048576, this, str)) == null) {
            return false;
        }
        return invokeL.booleanValue;
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior
    public File cloneSwanAppToZip(Context context, String str) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(1048578, this, context, str)) == null) {
            return null;
        }
        return (File) invokeLL.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior
    public JSONObject getIMUnReadMessageList(Context context, String str) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(1048579, this, context, str)) == null) {
            return null;
        }
        return (JSONObject) invokeLL.objValue;
    }

    /**
     * When bit 1 of the InitContext flag is set, the interceptor's init body runs with thisArg
     * bound to the new object.
     */
    public DefaultSwanAppPrivateBehaviorImpl() {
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
}
