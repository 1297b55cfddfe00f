/*
 * Static factory that turns raw modulus and exponent bytes into a HeliosKey, the only key type
 * HeliosCipherImpl.init accepts.
 */
package com.baidu.helios.common.gene;

import com.baidu.helios.common.gene.interfaces.HeliosKey;
import com.baidu.helios.common.internal.cipher.HeliosKeyImpl;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HeliosKeyFactory {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public HeliosKeyFactory() {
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

    /**
     * HeliosKeyImpl reads both arrays as big-endian two's-complement values. A modulus whose first
     * byte has its top bit set therefore comes out negative unless a leading 0x00 is added: {0x00,
     * (byte) 0x80} gives 128, while {(byte) 0x80} gives -128. An interceptor result is returned in
     * place of a new key.
     */
    public static HeliosKey getHeilosKey(byte[] modules, byte[] exponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65537, null, modules, exponent);
            if (invokeLL != null) {
                return (HeliosKey) invokeLL.objValue;
            }
        }
        return new HeliosKeyImpl(modules, exponent);
    }
}
