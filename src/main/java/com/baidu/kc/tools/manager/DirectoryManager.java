package com.baidu.kc.tools.manager;

import android.content.Context;

import java.io.File;

/**
 * Sets up the app's working directories (its cache and files directories, on external storage
 * where there is one) when the app starts.
 */
public class DirectoryManager {

    public static void init(Context context) {
        mkdirs(context.getCacheDir());
        mkdirs(context.getFilesDir());
        mkdirs(context.getExternalCacheDir());
        mkdirs(context.getExternalFilesDir(null));
    }

    private static void mkdirs(File dir) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }
}
