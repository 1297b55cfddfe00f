/*
 * Public-key holder that stores a modulus n and an exponent e, built either from BigIntegers or
 * from byte arrays. HeliosCipherImpl.init passes getModulus to HeliosCipherCore.getByteLength to
 * size its buffer, and the key itself is later passed with the data to HeliosCipherCore.rsa. Each
 * constructor and getter first defers to the static $ic interceptor when one is set.
 */
package com.baidu.helios.common.internal.cipher;

import com.baidu.helios.common.gene.interfaces.HeliosKey;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.math.BigInteger;

public class HeliosKeyImpl implements HeliosKey {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BigInteger n;
    public BigInteger e;

    /**
     * Stores the given references as they are, with no null or range check on either value.
     */
    public HeliosKeyImpl(BigInteger module, BigInteger publicExponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = module;
            initArgs[1] = publicExponent;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the interceptor takes over construction, the early return leaves n and e null.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.n = module;
        this.e = publicExponent;
    }

    /**
     * new BigInteger(byte[]) throws NumberFormatException on an empty array and
     * NullPointerException on null. A bad modulus array therefore fails before the exponent is
     * parsed.
     */
    public HeliosKeyImpl(byte[] moduleByte, byte[] exponentByte) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = moduleByte;
            initArgs[1] = exponentByte;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.n = new BigInteger(moduleByte);
        this.e = new BigInteger(exponentByte);
    }

    @Override
    public BigInteger getPublicExponent() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return (BigInteger) invokeV.objValue;
            }
        }
        return this.e;
    }

    /**
     * In HeliosCipherImpl.init this value, through HeliosCipherCore.getByteLength, sets outputSize
     * and the buffer length.
     */
    @Override
    public BigInteger getModulus() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (BigInteger) invokeV.objValue;
            }
        }
        return this.n;
    }
}
