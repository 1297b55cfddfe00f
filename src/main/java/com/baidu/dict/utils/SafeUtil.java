package com.baidu.dict.utils;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams without letting a failed close escape (FileUtil's copy closes both ends). */
public final class SafeUtil {
    private SafeUtil() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
