package com.baidu.kc.tools.utils;

import android.os.Environment;

import java.io.File;

public class DirUtils {

    /**
     * The shared external directory of the given type (Environment.DIRECTORY_DCIM, _PICTURES,
     * _MOVIES, ...), created if it is missing.
     */
    public static File getExtPubDir(String type) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
