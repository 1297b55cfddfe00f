/*
 * Turns an app's signing certificates into a short fingerprint string. getSignature concatenates
 * the raw bytes of every Signature through changeToByteArray, hashes them with MD5 in getMD5Code,
 * and returns the Base64 form with whitespace removed and slashes replaced. A null array yields
 * null rather than an exception. Each static method first lets the static $ic hook supply the
 * result.
 */
package com.baidu.kc.nps;

import android.content.pm.Signature;
import android.util.Base64;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureParser {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SignatureParser() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * 获取签名的MD5值
     */
    public static String getSignature(Signature[] signs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(65539, null, signs);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String signature = null;
        // An empty array is not null, so it produces a zero-length byte array and the result is
        // still the hash of empty input.
        if (signs != null) {
            byte[] signBytes = changeToByteArray(signs);
            if (signBytes != null) {
                signature = getMD5Code(signBytes);
            }
        }
        return signature;
    }

    /**
     * 将签名转化为byte数组
     */
    public static byte[] changeToByteArray(Signature[] signs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(65537, null, signs);
            if (interceptResult != null) {
                return (byte[]) interceptResult.objValue;
            }
        }
        byte[] signByte = null;
        if (signs != null) {
            //通过叠加的方式将多次签名结果计算在内
            int len = 0;
            // The first pass sums lengths so the buffer is sized exactly; the second copies each
            // signature at offset k. Two signatures of 3 and 5 bytes give an 8-byte array with the
            // second starting at index 3, and reordering signs changes the bytes and so the hash.
            for (Signature sign : signs) {
                len += sign.toByteArray().length;
            }
            signByte = new byte[len];
            int k = 0;
            for (Signature sign : signs) {
                byte[] tempbyte = sign.toByteArray();
                System.arraycopy(tempbyte, 0, signByte, k, tempbyte.length);
                k += tempbyte.length;
            }
        }
        return signByte;
    }

    /**
     * MD5 摘要后 Base64 编码，去掉空白并替换反斜杠和斜杠
     */
    public static String getMD5Code (byte[] signByte) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(65538, null, signByte);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String result = null;
        if (signByte != null) {
            try {
                // If MD5 is unavailable the exception is swallowed, result stays null and null is
                // returned.
                MessageDigest md = MessageDigest.getInstance("MD5");
                // An MD5 digest is 16 bytes, so Base64 gives 24 characters ending in ==.
                // Base64.DEFAULT also appends a line break, which the whitespace removal below
                // strips.
                byte[] digest = md.digest(signByte);
                if (digest != null){
                    result = Base64.encodeToString(digest, Base64.DEFAULT);
                }
            } catch (NoSuchAlgorithmException ex) {
            }
            if (result != null) {
                // Replacements run in this order on the cleaned text, so for example ab/c==
                // becomes ablgc==.
                result = result.replaceAll("\\s", "");
                result = result.replaceAll("\\\\"   ,   "rg");
                result = result.replaceAll("/"  ,  "lg");
            }
        }
        return result;
    }
}
