// Stand-in for the ad container SDK (com.baidu.sdk.container, not served): its file helper.
package com.baidu.sdk.container.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file's bytes; null if it cannot be read. */
    public static byte[] readFileToByteArray(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
