/*
 * Derives two keys by modular exponentiation over DHParameters and keeps each in a static field
 * after its first computation. Each getter first lets a Titan interceptor supply the key. The
 * encrypt key is BOB_Y^ALICE_X mod P, and the decrypt key is ALICE_Y^BOB_X mod P.
 */
package com.baidu.helios.common.internal.crypto;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.math.BigInteger;

public class KeyGen {
    public static Interceptable $ic;
    public static byte[] sDecryptKey;
    public static byte[] sEncryptKey;
    public transient FieldHolder $fh;

    public KeyGen() {
        // Titan hot-patch hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int initFlags = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public static byte[] getEncryptKey() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result is returned as is and never stored in sEncryptKey.
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (byte[]) result.objValue;
            }
        }
        byte[] cachedKey = sEncryptKey;
        // The cached array itself is returned, so a caller that modifies it changes the key every
        // later caller gets.
        if (cachedKey != null) {
            return cachedKey;
        }
        // toByteArray gives big-endian two's-complement bytes. The key's length depends on the
        // result's size, with a leading zero byte when the top bit is set.
        sEncryptKey = new BigInteger(DHParameters.BOB_Y).modPow(new BigInteger(DHParameters.ALICE_X), new BigInteger(DHParameters.P)).toByteArray();
        return sEncryptKey;
    }

    public static byte[] getDecryptKey() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (byte[]) result.objValue;
            }
        }
        byte[] cachedKey = sDecryptKey;
        if (cachedKey != null) {
            return cachedKey;
        }
        // Mirrors getEncryptKey with the roles swapped, and caches the result in sDecryptKey.
        sDecryptKey = new BigInteger(DHParameters.ALICE_Y).modPow(new BigInteger(DHParameters.BOB_X), new BigInteger(DHParameters.P)).toByteArray();
        return sDecryptKey;
    }
}
