/*
 * Wraps one ChaCha20 instance, built in the constructor with the argument 32, and exposes its
 * encrypt and decrypt as transcript and reverseTranscript. Both methods use that single shared
 * instance. A non-null result from the static $ic interceptor replaces either method's own result.
 */
package com.baidu.helios.common.gene;

import com.baidu.helios.common.internal.crypto.ChaCha20;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HeliosDNA {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ChaCha20 transcriptase;

    /**
     * If the interceptor takes over construction, the early return skips the assignment below, so
     * transcriptase stays null for both methods.
     */
    public HeliosDNA() {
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
        this.transcriptase = new ChaCha20(32);
    }

    public byte[] transcript(byte[] cipherText) throws Exception {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, cipherText);
            if (invokeL != null) {
                return (byte[]) invokeL.objValue;
            }
        }
        return this.transcriptase.encrypt(cipherText);
    }

    /**
     * Forwards to ChaCha20.decrypt, the counterpart of transcript, and lets any exception it
     * raises propagate unchanged.
     */
    public byte[] reverseTranscript(byte[] cipherText) throws Exception {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, cipherText);
            if (invokeL != null) {
                return (byte[]) invokeL.objValue;
            }
        }
        return this.transcriptase.decrypt(cipherText);
    }
}
