/*
 * RSA with PKCS#1 v1.5 padding over input of any length, done by splitting it into blocks and
 * concatenating each block's output. Keys arrive as encoded bytes: PKCS#8 for private keys and
 * X.509 for public keys. encryptToBase64 uses the key from RsaKeyProvider and returns Base64 text,
 * or an empty string on any failure.
 */
package com.baidu.mobstat;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密
 */
public class RsaCrypto {

    public static String encryptToBase64(byte[] data) throws Exception {
        try {
            return Base64Util.encode(rsaEncrypt(false, RsaKeyProvider.getPublicKey(), data));
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] rsaEncrypt(boolean isPrivate, byte[] key, byte[] data) throws Exception {
        RSAKey rsaKey = loadKey(isPrivate, key);
        // PKCS1 填充占用 11 字节
        int blockSize = (rsaKey.getModulus().bitLength() + 1) / 8 - 11;
        return doRsaBlocks(Cipher.ENCRYPT_MODE, (Key) rsaKey, blockSize, data);
    }

    /**
     * 分块解密
     *
     * @param isPrivate  true 表示使用私钥, false 表示使用公钥
     * @param key        密钥
     * @param data       目标数据
     * @return 解密后的数据
     * @throws Exception 解密异常
     */
    public static byte[] rsaDecrypt(boolean isPrivate, byte[] key, byte[] data) throws Exception {
        RSAKey rsaKey = loadKey(isPrivate, key);
        // Decryption consumes whole ciphertext blocks of the modulus size, 128 bytes for 1024
        // bits. The input length must therefore be a multiple of that size.
        int blockSize = (rsaKey.getModulus().bitLength() + 1) / 8;
        return doRsaBlocks(Cipher.DECRYPT_MODE, (Key) rsaKey, blockSize, data);
    }

    public static RSAKey loadKey(boolean priv, byte[] key) throws Exception {
        KeyFactory kf = KeyFactory.getInstance("RSA");

        if (priv) {
            KeySpec keySpec = new PKCS8EncodedKeySpec(key);
            return (RSAPrivateKey) kf.generatePrivate(keySpec);
        } else {
            KeySpec keySpec = new X509EncodedKeySpec(key);
            return (RSAPublicKey) kf.generatePublic(keySpec);
        }
    }

    public static byte[] doRsaBlocks(int mode, Key key, int blockSize, byte[] dataList) throws Exception {
        // Each doFinal leaves the cipher ready again with the same key, so one instance serves
        // every block.
        Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cp.init(mode, key);
        ByteArrayOutputStream baout = new ByteArrayOutputStream();

        // For example, 300 bytes with blockSize 117 gives chunks of 117, 117 and 66 bytes, each
        // encrypting to 128, for 384 in total. Empty input gives an empty array.
        for (int i = 0; i < dataList.length; i += blockSize) {
            int datalen = dataList.length - i;
            if (datalen > blockSize) {
                datalen = blockSize;
            }

            byte[] output = cp.doFinal(dataList, i, datalen);
            baout.write(output);
        }
        return baout.toByteArray();
    }
}
