// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: MD5 digests as lower-case hex, of a text or of a file's bytes ("" if the file cannot be read), by the app's own MD5.
package com.baidu.prologue.basic.utils;

import com.baidu.rp.lib.security.MD5;

import java.io.File;

public final class MD5Utils {
    private MD5Utils() {
    }

    public static String toMD5(String text) {
        return MD5.encode(text);
    }

    public static String toMD5(File file) {
        return MD5.encode(file);
    }
}
