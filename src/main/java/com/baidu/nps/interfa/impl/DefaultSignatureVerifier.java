/*
 * Implements ISignatureVerifier so that checkSignature returns true unless the static $ic
 * interceptor returns a result. The interceptor receives the package name and signature array
 * unchanged. The constructor can also be taken over by $ic.
 */
package com.baidu.nps.interfa.impl;

import android.content.pm.Signature;

import com.baidu.nps.interfa.ISignatureVerifier;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSignatureVerifier implements ISignatureVerifier {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSignatureVerifier() {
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

    @Override // com.baidu.nps.interfa.ISignatureVerifier
    public boolean checkSignature(String packageName, Signature[] signatures) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Covers both a missing interceptor and a null InterceptResult. In either case the answer
        // is true, whatever the package name or signatures, including null or empty arrays.
        if (interceptable == null || (invokeLL = interceptable.invokeLL(1048576, this, packageName, signatures)) == null) {
            return true;
        }
        // Only here can the outcome be false, taken from the interceptor's booleanValue.
        return invokeLL.booleanValue;
    }
}
