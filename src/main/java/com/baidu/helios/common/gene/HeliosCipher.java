/*
 * Public entry point that hands all work to one HeliosCipherImpl engine. getInstance builds the
 * engine and sets its padding to type 2, init passes the mode and key to it, and doFinal runs a
 * whole array through it in one call. Calls must go getInstance, then init, then doFinal, because
 * the engine has no buffer until it is initialised. Each method first offers the call to the
 * static $ic interceptor and uses its result when one comes back.
 */
package com.baidu.helios.common.gene;

import com.baidu.helios.common.gene.interfaces.HeliosKey;
import com.baidu.helios.common.internal.cipher.HeliosCipherImpl;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class HeliosCipher {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set only by getInstance. The buffer, mode and padding state all live in this engine.
     */
    public HeliosCipherImpl engine;

    private HeliosCipher() {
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

    public static HeliosCipher getInstance() throws NoSuchPaddingException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(65537, null);
            if (invokeV != null) {
                return (HeliosCipher) invokeV.objValue;
            }
        }
        HeliosCipher heliosCipher = new HeliosCipher();
        heliosCipher.engine = new HeliosCipherImpl();
        // PKCS#1 padding
        heliosCipher.engine.engineSetPadding(2);
        return heliosCipher;
    }

    /**
     * The engine accepts opModes 1 to 4, but only 2 or 4 lead to a doFinal that returns data. With
     * 1 or 3, the engine's doFinal throws UnsupportedOperationException.
     */
    public void init(int opMode, HeliosKey key) throws InvalidKeyException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, opMode, key) == null) {
            this.engine.engineInit(opMode, key);
        }
    }

    public final byte[] doFinal(byte[] src) throws IllegalBlockSizeException, BadPaddingException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, src);
            if (invokeL != null) {
                return (byte[]) invokeL.objValue;
            }
        }
        // Without this check, src.length below would throw a NullPointerException. The whole array
        // is passed from offset 0.
        if (src == null) {
            throw new IllegalArgumentException("Null input buffer");
        }
        return this.engine.engineDoFinal(src, 0, src.length);
    }
}
