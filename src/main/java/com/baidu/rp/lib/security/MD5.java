/*
 * Computes MD5 over a byte array, over a string's UTF-8 bytes, or over a file read in 8 KB chunks.
 * The 16-byte digest is then written out as hex through one shared lookup table.
 */
package com.baidu.rp.lib.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class MD5 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String encode(byte[] data) {
        MessageDigest digest = newDigest();
        return toHex(digest.digest(data));
    }

    public static String encode(String text) {
        return encode(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The digest of the file's content, or "" when it cannot be read. */
    public static String encode(File file) {
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked exception is rethrown
            // unchecked instead of being passed to callers.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: byte 0xAB is -85, shifting it gives -6, and & 0xf
            // leaves 10, so 'a'; the low nibble 0xB gives 'b'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
