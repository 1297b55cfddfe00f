/*
 * Turns bytes into lowercase or uppercase hex text. md5Hex hashes the input with MD5 and hands the
 * 16-byte digest to toHex with no separator. toHex writes two hex digits per byte.
 */
package com.baidu.bdtask.framework.utils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.security.MessageDigest;

public class HexUtils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public HexUtils() {
    }

    public static String md5Hex(byte[] data, boolean upperCase) {
        InterceptResult invokeLZ;
        Interceptable interceptable = $ic;
        // When the static hook is set and gives a result, that result is returned instead of the
        // hex digest.
        if (interceptable != null && (invokeLZ = interceptable.invokeLZ(65537, null, data, upperCase)) != null) {
            return (String) invokeLZ.objValue;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(data);
            data = md.digest();
        } catch (Exception e) {
        }
        return toHex(data, "", upperCase);
    }

    public static String toHex(byte[] data, String split, boolean upperCase) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65536, null, data, split, upperCase)) != null) {
            return (String) invokeLLZ.objValue;
        }
        StringBuilder md5StrBuff = new StringBuilder();
        for (byte b : data) {
            // Masking with 255 reads the signed byte as 0..255, so -1 becomes ff rather than
            // ffffffff.
            String str = Integer.toHexString(b & 255);
            if (upperCase) {
                str = str.toUpperCase();
            }
            // Single-digit values get a leading zero, e.g. 10 gives 0a, so each byte is two
            // characters.
            if (str.length() == 1) {
                md5StrBuff.append("0");
            }
            // The separator follows every byte, the last included: {1,2} with ":" yields 01:02:.
            md5StrBuff.append(str).append(split);
        }
        return md5StrBuff.toString();
    }
}
