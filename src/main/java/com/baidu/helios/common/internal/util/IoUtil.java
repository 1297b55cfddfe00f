/*
 * Reads input streams to their end, either copying raw bytes into an output stream or decoding
 * characters into a String, looping over a fixed buffer each time.
 */
package com.baidu.helios.common.internal.util;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class IoUtil {
    public IoUtil() {
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream,
                                  int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int read;
        while ((read = inputStream.read(buffer)) > 0) {
            // Only the count just read is written, so a short last read copies no stale bytes from
            // the previous pass.
            outputStream.write(buffer, 0, read);
        }
    }

    public static String getStringFromStream(InputStream inputStream, String charset)
            throws IOException {

        CharArrayWriter writer = new CharArrayWriter();
        // Neither stream is closed here, so the caller keeps ownership of both.
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        char[] buffer = new char[8192];  // 8K buffer
        int n;
        while ((n = reader.read(buffer)) > 0) {
            writer.write(buffer, 0, n);
        }

        return writer.toString();
    }
}
