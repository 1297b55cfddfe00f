/*
 * Acts as a Provider that creates SignVerifierImpl objects. A non-null static $ic interceptor is
 * asked first during construction and in get. Only a non-null InterceptResult overrides the
 * default, which makes a fresh object each time.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.SignVerifierImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ISignatureVerifier_SignatureVerifier_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * If $ic is set and marks the lowest flag bit in the InitContext, the interceptor runs
     * invokeInitBody on this instance and the constructor returns at once.
     */
    public ISignatureVerifier_SignatureVerifier_Provider() {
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

    @Override // com.baidu.pyramid.annotation.Provider
    public Object get() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // objValue from the interceptor is returned unchecked. A null result falls through.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // Nothing is reused, so every get builds a new SignVerifierImpl.
        return new SignVerifierImpl();
    }
}
