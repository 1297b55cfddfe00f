/*
 * Buffers input for a single public-key operation and runs it on the whole buffer in doFinal. The
 * expected order is engineSetPadding (optional; type 2 is the default), then engineInit, then
 * engineDoFinal, which feeds data through update and then doFinal. The buffer, bufOfs, mode and
 * padding fields are shared state: init sets them up and each doFinal resets the offset. Only the
 * stored mode reached from opmode 2 or 4 produces output, by running HeliosCipherCore.rsa on the
 * buffered bytes and unpadding the result. Every method first lets the static $ic interceptor
 * supply the result.
 */
package com.baidu.helios.common.internal.cipher;

import com.baidu.helios.common.gene.interfaces.HeliosKey;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class HeliosCipherImpl {
    public static final int MODE_DECRYPT = 2;
    public static final int MODE_ENCRYPT = 1;
    public static final int MODE_SIGN = 3;
    public static final int MODE_VERIFY = 4;
    public static final int PAD_NONE = 1;
    public static final int PAD_PKCS1 = 2;
    public static byte[] B0;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Number of bytes buffered so far. A value above buffer.length marks an overflow for doFinal
     * to report.
     */
    public int bufOfs;
    public byte[] buffer;
    /**
     * init stores only 1 or 4 here, whatever opmode it is given.
     */
    public int mode;
    public int outputSize;
    public HeliosPadding padding;
    public HeliosKey publicKey;
    public int paddingType;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1158294113,
                    "Lcom/baidu/helios/common/internal/cipher/HeliosCipherImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1158294113,
                            "Lcom/baidu/helios/common/internal/cipher/HeliosCipherImpl;");
                } else {
                    B0 = new byte[0];
                }
            } else {
                B0 = new byte[0];
            }
        } else {
            B0 = new byte[0];
        }
    }

    public HeliosCipherImpl() {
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
        // Padding type 2 holds until engineSetPadding changes it. It must be set before
        // engineInit, because init reads it to choose the padding and the buffer size.
        this.paddingType = 2;
    }

    /**
     * Accepts only 1 or 2. Any other value throws NoSuchPaddingException and leaves the current
     * type in place.
     */
    public void engineSetPadding(int padding) throws NoSuchPaddingException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048578, this, padding) == null) {
            if (padding == 1) {
                this.paddingType = 1;
            } else if (padding == 2) {
                this.paddingType = 2;
            } else {
                throw new NoSuchPaddingException("Padding " + padding + " not supported");
            }
        }
    }

    /**
     * From here init always gets null parameters, so its parameter checks pass. Any
     * InvalidAlgorithmParameterException is rethrown as an InvalidKeyException, with the original
     * as cause.
     */
    public void engineInit(int opmode, HeliosKey key) throws InvalidKeyException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, opmode, key) == null) {
            try {
                init(opmode, key, null);
            } catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
                InvalidKeyException invalidKeyException = new InvalidKeyException("Wrong parameters");
                invalidKeyException.initCause(invalidAlgorithmParameterException);
                throw invalidKeyException;
            }
        }
    }

    private void init(int opmode, HeliosKey key, AlgorithmParameterSpec params) throws InvalidKeyException, InvalidAlgorithmParameterException {
        boolean doEncrypt;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeILL(65539, this, opmode, key, params) == null) {
            // opmode 1 or 3 counts as encrypt and 2 or 4 as decrypt. Any other value, such as 0,
            // throws before any field changes.
            switch (opmode) {
                case 1:
                case 3:
                    doEncrypt = true;
                    break;
                case 2:
                case 4:
                    doEncrypt = false;
                    break;
                default:
                    throw new InvalidKeyException("Unknown mode: " + opmode);
            }
            // A null key fails this test, so getModulus below is never called on null.
            if (key instanceof HeliosKey) {
                // Collapses the four opmodes into two stored modes: the encrypt side becomes 1 and
                // the decrypt side becomes 4. Mode 4 is the only one doFinal can complete.
                this.mode = doEncrypt ? 1 : 4;
                this.publicKey = key;
                int byteLength = HeliosCipherCore.getByteLength(key.getModulus());
                this.outputSize = byteLength;
                this.bufOfs = 0;
                int currentPaddingType = this.paddingType;
                if (currentPaddingType == 1) {
                    if (params != null) {
                        throw new InvalidAlgorithmParameterException("Parameters not supported");
                    }
                    this.padding = HeliosPadding.getInstance(3, byteLength);
                    this.buffer = new byte[byteLength];
                } else if (currentPaddingType == 2) {
                    if (params != null) {
                        throw new InvalidAlgorithmParameterException("Parameters not supported");
                    }
                    // Since mode is 1 or 4 here, encrypt gets padding type 2 and decrypt gets type
                    // 1. The encrypt buffer is capped at the padding's maximum data size; the
                    // decrypt buffer holds a full modulus-length block.
                    this.padding = HeliosPadding.getInstance(this.mode <= 2 ? 2 : 1, byteLength);
                    if (doEncrypt) {
                        this.buffer = new byte[this.padding.getMaxDataSize()];
                    } else {
                        this.buffer = new byte[byteLength];
                    }
                } else {
                    throw new InvalidKeyException("PEAO not supported");
                }
            } else {
                throw new InvalidKeyException("only support helios key");
            }
        }
    }

    private void update(byte[] in, int inOfs, int inLen) {
        Interceptable interceptable = $ic;
        // Null or zero-length input is skipped and the buffer stays as it is. If engineInit has
        // not run, buffer is null and buf.length throws a NullPointerException.
        if ((interceptable == null || interceptable.invokeLII(65540, this, in, inOfs, inLen) == null) && inLen != 0 && in != null) {
            int offset = this.bufOfs;
            byte[] buf = this.buffer;
            // Example: a 256-byte buffer already holds 200 bytes and 100 more arrive. 200 + 100 =
            // 300 > 256, so nothing is copied, bufOfs becomes 257, and doFinal then throws
            // IllegalBlockSizeException.
            if (offset + inLen > buf.length) {
                // mark overflow so that doFinal rejects the input
                this.bufOfs = buf.length + 1;
                return;
            }
            System.arraycopy(in, inOfs, buf, offset, inLen);
            this.bufOfs += inLen;
        }
    }

    private byte[] doFinal() throws BadPaddingException, IllegalBlockSizeException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(65538, this);
            if (invokeV != null) {
                return (byte[]) invokeV.objValue;
            }
        }
        int offset = this.bufOfs;
        byte[] buf = this.buffer;
        // Catches the overflow mark left by update. bufOfs is reset here because this throw comes
        // before the try, so the finally below does not run for it.
        if (offset > buf.length) {
            this.bufOfs = 0;
            throw new IllegalBlockSizeException("Data must not be longer than " + this.buffer.length + " bytes");
        }
        try {
            int currentMode = this.mode;
            if (currentMode == 1) {
                throw new UnsupportedOperationException("only verify supported");
            }
            if (currentMode == 2) {
                throw new UnsupportedOperationException("only verify supported");
            }
            if (currentMode == 3) {
                throw new UnsupportedOperationException("only verify supported");
            }
            if (currentMode == 4) {
                // Only the first offset bytes are converted, so leftover bytes past offset from
                // earlier calls are ignored. The raw result is then unpadded by the padding object
                // chosen in init.
                return this.padding.unpad(HeliosCipherCore.rsa(HeliosCipherCore.convert(buf, 0, offset), this.publicKey));
            }
            throw new AssertionError("Internal error");
        } finally {
            // Runs on every exit from the try, including the unsupported-mode throws, so the next
            // call starts with an empty buffer.
            this.bufOfs = 0;
        }
    }

    /**
     * One-shot entry point: the whole slice is buffered and processed together, and the reset in
     * doFinal means separate calls never accumulate data.
     */
    public byte[] engineDoFinal(byte[] in, int inOfs, int inLen) throws BadPaddingException, IllegalBlockSizeException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLII = interceptable.invokeLII(1048576, this, in, inOfs, inLen);
            if (invokeLII != null) {
                return (byte[]) invokeLII.objValue;
            }
        }
        update(in, inOfs, inLen);
        return doFinal();
    }
}
