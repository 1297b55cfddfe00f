/*
 * Helper operations for signature handling: decrypting bytes with a HeliosKey through
 * HeliosCipher, and taking the public key out of X.509 certificate bytes. Errors from either step
 * reach the caller as exceptions.
 */
package com.baidu.helios.common.internal.util;

import com.baidu.helios.common.gene.HeliosCipher;
import com.baidu.helios.common.gene.interfaces.HeliosKey;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;

/**
 * 操作签名的工具类
 */
public class SignVerifyUtil {

    /**
     * HeliosKey 解密二进制数组
     */
    public static byte[] decryptByHelioKey(byte[] data, HeliosKey key) throws Exception {
        HeliosCipher cipher = HeliosCipher.getInstance();
        // The cipher is put in decrypt mode before doFinal processes the whole array in one step.
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * 通过X509证书构造公钥
     */
    public static PublicKey getX509Certificate(byte[] certificateData) throws Exception {
        ByteArrayInputStream certificateStream = null;
        try {
            certificateStream = new ByteArrayInputStream(certificateData);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(certificateStream);
            return certificate.getPublicKey();
        } finally {
            // Closing in finally releases the stream whether parsing succeeds or throws.
            Closes.close(certificateStream);
        }
    }
}
