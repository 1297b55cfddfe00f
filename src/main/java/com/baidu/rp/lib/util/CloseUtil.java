package com.baidu.rp.lib.util;

import java.io.Closeable;

public class CloseUtil {

    /** Closes the stream, if any, ignoring failures. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
