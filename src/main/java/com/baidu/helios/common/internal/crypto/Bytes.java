/*
 * XORs two byte buffers into a third, one byte at a time. Both the constructor and xor first offer
 * the call to a Titan interceptor, which can handle it instead of the code here.
 */
package com.baidu.helios.common.internal.crypto;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.nio.ByteBuffer;

public final class Bytes {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Bytes() {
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

    public static void xor(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        Interceptable interceptable = $ic;
        // The XOR below runs when no interceptor is installed, or when it returns null for id
        // 65537.
        if (interceptable == null || interceptable.invokeLLLI(65537, null, output, first, second, length) == null) {
            // Length must be non-negative, and every buffer must have at least length bytes
            // remaining, or nothing is written and the call throws. A length of zero writes
            // nothing and leaves all positions unchanged.
            if (length >= 0 && first.remaining() >= length && second.remaining() >= length && output.remaining() >= length) {
                for (int index = 0; index < length; index++) {
                    // Relative get and put move all three positions forward by length. For
                    // example, 0x0F ^ 0xF0 writes 0xFF.
                    output.put((byte) (first.get() ^ second.get()));
                }
                return;
            }
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
    }
}
