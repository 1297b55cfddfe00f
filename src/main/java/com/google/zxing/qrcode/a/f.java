/*
 * Holds the pieces of one QR code encoding result (mode, error correction level, version, mask
 * pattern and module matrix) as mutable fields that are filled through setters, read through
 * getters and dumped together by toString. Every method first consults the static $ic hook: when
 * it is set and its invoke call returns a non-null result, that result is used and the field read
 * or write is skipped. The mask pattern starts at -1, so gM reports it as invalid until gL stores
 * a value in 0..7.
 */
package com.google.zxing.qrcode.a;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class f {
    /**
     * Static hook checked at the start of every method; while it is null, each method runs only
     * its own body.
     */
    public static Interceptable $ic = null;
    // number of mask patterns
    public static final int aXE = 8;
    public transient FieldHolder $fh;
    // mode
    public Mode aXF;
    // error correction level
    public ErrorCorrectionLevel aXG;
    // version
    public Version aXH;
    // matrix
    public ByteMatrix aXJ;
    // mask pattern, -1 until set
    public int aXI;

    public f() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // The hook is asked first; if flag bit 1 comes back set, the hook runs the init body
            // itself and the early return leaves aXI at the int default 0 rather than -1.
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // -1 lies outside 0..7, so gM(aXI) stays false until a real mask pattern is stored.
        this.aXI = -1;
    }

    // Returns the mode.
    public Mode Kb() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // With no hook the field is returned directly; a hook whose invokeV returns null also
        // falls through to the field.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return this.aXF;
        }
        return (Mode) invokeV.objValue;
    }

    // Returns the error correction level.
    public ErrorCorrectionLevel Kc() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            return this.aXG;
        }
        return (ErrorCorrectionLevel) invokeV.objValue;
    }

    // Returns the version.
    public Version Kd() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048578, this)) == null) {
            return this.aXH;
        }
        return (Version) invokeV.objValue;
    }

    // Returns the mask pattern.
    public int Ke() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048579, this)) == null) {
            return this.aXI;
        }
        // The primitive result is taken from intValue, not objValue as in the object getters.
        return invokeV.intValue;
    }

    // Returns the matrix.
    public ByteMatrix Kf() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048580, this)) == null) {
            return this.aXJ;
        }
        return (ByteMatrix) invokeV.objValue;
    }

    @Override
    public String toString() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048586, this)) == null) {
            // 200 is only the starting capacity; the builder grows if the matrix text is longer.
            StringBuilder result = new StringBuilder(200);
            result.append("<<\n");
            result.append(" mode: ");
            result.append(this.aXF);
            result.append("\n ecLevel: ");
            result.append(this.aXG);
            result.append("\n version: ");
            result.append(this.aXH);
            result.append("\n maskPattern: ");
            result.append(this.aXI);
            // A null matrix is printed as the word null on its own line; otherwise the matrix's
            // own string form follows the header line.
            if (this.aXJ == null) {
                result.append("\n matrix: null\n");
            } else {
                result.append("\n matrix:\n");
                result.append(this.aXJ);
            }
            result.append(">>\n");
            return result.toString();
        }
        return (String) invokeV.objValue;
    }

    // Sets the mode.
    public void a(Mode value) {
        Interceptable interceptable = $ic;
        // A non-null result from the hook means it handled the call, so the field keeps its old
        // value; the other setters follow the same rule.
        if (interceptable == null || interceptable.invokeL(1048581, this, value) == null) {
            this.aXF = value;
        }
    }

    // Sets the error correction level.
    public void b(ErrorCorrectionLevel value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048583, this, value) == null) {
            this.aXG = value;
        }
    }

    // Sets the version.
    public void a(Version version) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, version) == null) {
            this.aXH = version;
        }
    }

    // Sets the mask pattern.
    public void gL(int value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048584, this, value) == null) {
            this.aXI = value;
        }
    }

    // Sets the matrix.
    public void j(ByteMatrix value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048585, this, value) == null) {
            this.aXJ = value;
        }
    }

    // Checks whether the mask pattern lies in [0, 8).
    public static boolean gM(int maskPattern) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeI = interceptable.invokeI(65537, null, maskPattern)) == null) {
            // Worked cases: 0 and 7 pass, while 8 (the count held in aXE) and the unset value -1
            // fail.
            return maskPattern >= 0 && maskPattern < 8;
        }
        return invokeI.booleanValue;
    }
}
