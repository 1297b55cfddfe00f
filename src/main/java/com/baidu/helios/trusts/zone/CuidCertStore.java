/*
 * Holds key material as raw bytes: static MODULUS and PUBLIC_EXPONENT arrays set once in the
 * static initializer, and getCertBytes, which returns a certificate byte array. Both the class
 * initializer and getCertBytes first consult the runtime hook. The hook can take over
 * initialization or supply the certificate bytes itself.
 */
package com.baidu.helios.trusts.zone;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class CuidCertStore {
    public static final byte[] MODULUS;
    public static final byte[] PUBLIC_EXPONENT;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private CuidCertStore() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    static {
        // Locals gather the values so that each final field is assigned exactly once after the
        // labeled block, whichever path is taken.
        byte[] modulus = null;
        byte[] publicExponent = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(465178205,
                        "Lcom/baidu/helios/trusts/zone/CuidCertStore;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        // A non-null interceptor from the result becomes $ic, which the
                        // constructor and getCertBytes consult afterwards.
                        $ic = interceptor;
                    }
                    // The interceptor took over class initialization; the key fields stay unset
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(465178205, "Lcom/baidu/helios/trusts/zone/CuidCertStore;");
                        break clinit;
                    }
                }
            }
            // RSA public key modulus (placeholder)
            modulus = new byte[257];
            publicExponent = new byte[3];
            publicExponent[0] = 1;
            publicExponent[1] = 0;
            publicExponent[2] = 1;
        }
        MODULUS = modulus;
        PUBLIC_EXPONENT = publicExponent;
    }

    /**
     * Unless the hook supplies an array, this allocates a new 717-byte array on every call, so a
     * caller that changes the result does not affect later calls.
     */
    public static byte[] getCertBytes() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(65538, null);
            if (invokeV != null) {
                return (byte[]) invokeV.objValue;
            }
        }
        // DER-encoded X.509 certificate (placeholder)
        byte[] certBytes = new byte[717];
        return certBytes;
    }
}
