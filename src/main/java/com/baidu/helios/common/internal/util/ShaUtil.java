/*
 * Computes SHA-1 and SHA-256 digests with MessageDigest and can render them as Base16 text. Each
 * digest method catches any exception raised while getting or feeding the digest and returns null
 * instead.
 */
package com.baidu.helios.common.internal.util;

import java.security.MessageDigest;

public class ShaUtil {

    public static byte[] getSha1(String text, String encoded) {
        MessageDigest sha1;

        try {
            sha1 = MessageDigest.getInstance("SHA1");
            // The text is encoded with the named charset before hashing, so an unknown charset
            // name lands in the catch and yields null.
            sha1.update(text.getBytes(encoded));
        } catch (Exception e) {
            return null;
        }
        // A new MessageDigest is created on every call, so no digest state is shared between
        // calls.
        return sha1.digest();
    }

    public static byte[] sha1(byte[] source) {
        MessageDigest sha1;

        try {
            sha1 = MessageDigest.getInstance("SHA1");
            sha1.update(source);
        } catch (Exception e) {
            return null;
        }
        return sha1.digest();
    }

    public static byte[] sha256(byte[] source) {
        MessageDigest sha256;

        try {
            sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(source);
        } catch (Exception e) {
            return null;
        }
        return sha256.digest();
    }

    public static String sha1ToBase16String(byte[] str) {
        return Base16.encodeToString(sha1(str), false);
    }

    public static String sha256ToBase16String(byte[] str) {
        return Base16.encodeToString(sha256(str), false);
    }
}
