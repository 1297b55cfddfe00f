/*
 * Static file helpers for app storage: choosing a data directory, measuring and deleting
 * per-feature folders under the app's external files directory, formatting byte counts, copying
 * files and checking for a database file. Each size query walks its folder with the recursive
 * getFileLength(File); the text variants then pass the byte total to the getFileLength(long)
 * formatter. Each clean call hands the same folder to the recursive deleteAll. Camera and share
 * sizes stay in bytes so that getOtherSize can add them before formatting once. The methods share
 * no state.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtil {
    public static boolean isSDCardAvailable() {
        // Only MEDIA_MOUNTED counts as available, so a read-only mount is treated as unavailable.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    public static String getDataPath(Context context) {
        String path = null;
        // Uses the external files directory when storage is mounted and the context returns one;
        // otherwise it falls back to the internal cache directory, so the result is a path for
        // both outcomes.
        if (isSDCardAvailable()) {
            File extFile = context.getExternalFilesDir(null);
            if (extFile == null) {
                path = context.getCacheDir().getPath();
            } else {
                path = extFile.getPath();
            }
        } else {
            path = context.getCacheDir().getPath();
        }
        return path;
    }


    /**
     * 查询笔顺缓存大小
     * @param context
     * @return 格式化后的缓存大小
     */
    public static String getStrokeOrderDataSize(Context context) {
        File file = context.getExternalFilesDir("bishun");
        long length = getFileLength(file);
        String size = getFileLength(length);
        return size;
    }

    /**
     * 清理笔顺缓存
     * @param context
     * @return true：清理成功 false：清理失败
     */
    public static boolean cleanStrokeOrderData(Context context) {
        File file = context.getExternalFilesDir("bishun");
        return deleteAll(file);
    }

    /**
     * 查询诗文本大小
     * @param context
     * @return 格式化后的缓存大小
     */
    public static String getPoemReadSize(Context context) {
        File file = context.getExternalFilesDir("poets");
        long length = getFileLength(file);
        String size = getFileLength(length);
        return size;
    }

    /**
     *
     * 清理诗文本
     * @param context
     * @return true：清理成功 false：清理失败
     */
    public static boolean cleanPoemReadData(Context context) {
        File file = context.getExternalFilesDir("poets");
        return deleteAll(file);
    }

    /**
     * 查询拍照大小
     * @param context
     * @return 缓存大小（字节），无缓存返回0
     */
    public static long getCameraSize(Context context) {
        File file = context.getExternalFilesDir("Camera");
        long length = getFileLength(file);
        return length;
    }

    /**
     * 清理拍照数据
     * @param context
     * @return true：清理成功 false：清理失败
     */
    public static boolean cleanCameraData(Context context) {
        File file = context.getExternalFilesDir("Camera");
        return deleteAll(file);
    }

    /**
     * 查询图片和分享大小
     * @param context
     * @return 缓存大小（字节），无缓存返回0
     */
    public static long getShareSize(Context context) {
        File file = context.getExternalFilesDir("share");
        long length = getFileLength(file);
        return length;
    }

    /**
     * 清理图片和分享文件夹
     * @param context
     * @return true：清理成功 false：清理失败
     */
    public static boolean cleanShareData(Context context) {
        File file = context.getExternalFilesDir("share");
        return deleteAll(file);
    }

    /**
     * 查询其他大小
     * @param context
     * @return 格式化后的拍照和分享缓存总大小
     */
    public static String getOtherSize(Context context) {
        // Both sizes are summed in bytes before formatting, so for example 700 bytes plus 600
        // bytes gives 1300, shown as "1K" rather than "700B" plus "600B".
        long size = getCameraSize(context) + getShareSize(context);
        String text = getFileLength(size);
        return text;
    }

    /**
     * 清理拍照和分享数据
     * @param context
     * @return 始终返回true
     */
    public static boolean cleanOtherSize(Context context) {
        // Results of both clean calls are discarded, so a failed delete is not reported.
        cleanCameraData(context);
        cleanShareData(context);
        return true;
    }

    /**
     * 递归删除 目录下的所有文件及子目录下所有文件
     * @param path 将要删除的文件目录
     * @return 文件或目录本身是否删除成功，不存在时返回true
     */
    public static boolean deleteAll(File path) {
        // Null or missing paths count as already deleted, which keeps the recursion and the clean
        // methods from failing on folders that were never created.
        if (path == null) {
            return true;
        }
        if (!path.exists()) {
            return true;
        }
        if (!path.isDirectory()) {
            return path.delete();
        } else {
            File[] files = path.listFiles();
            // A null listing, for example after an I/O error, is treated as an empty directory.
            int length = files == null ? 0 : files.length;
            for (int i = 0; i < length; i++) {
                // Child results are ignored; if any child survives, the final delete of the
                // non-empty directory returns false, so the return value still reflects whether
                // the tree is gone.
                deleteAll(files[i]);
            }
            return path.delete();
        }
    }

    /**
     * 获取文件或目录的总大小
     * @param dir
     * @return 大小（字节）
     */
    public static long getFileLength(File dir) {
        if (dir == null) {
            return 0;
        }
        long size = 0;
        // A path that does not exist is neither a directory nor a file, so it falls through and
        // counts as 0 bytes.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            int length = files == null ? 0 : files.length;
            for(int i = 0; i < length; i++){
                size += getFileLength(files[i]);
            }
        } else if (dir.isFile()) {
            return dir.length();
        }
        return size;
    }

    /**
     * 格式化文件大小
     * @param fileSize 文件大小
     * @return 带单位的大小文本
     */
    public static String getFileLength(long fileSize) {
        String lengthText = "";
        DecimalFormat df = new DecimalFormat("0.#");
        // Thresholds are binary: below 1 KiB shows bytes, and whole kibibytes use integer
        // division, so 1536 becomes "1K". Between 1 and 10 MiB, one decimal is kept, so 1572864
        // gives "1.5M". Negative input falls into the first branch.
        if (fileSize < 1024) {
            //B
            lengthText = String.valueOf(fileSize) + "B";
        } else if (fileSize < 1048576) {
            //K
            lengthText = String.valueOf(fileSize / 1024) + "K";
        } else if (fileSize < 10485760) {
            //M
            double result = (double) fileSize / 1024 / 1024;
            lengthText = df.format(result)+ "M";
        } else if (fileSize < 1073741824) {
            // From 10 MiB up to 1 GiB, the megabyte count is truncated to an integer, so 15.9 MiB
            // shows as "15M".
            lengthText = String.valueOf(fileSize / 1024 / 1024) + "M";
        } else if (fileSize < 2147483648L) {
            //G
            double result = (double)fileSize / 1024 / 1024 / 1024;
            lengthText = df.format(result) + "G";
        } else {
            // From 2 GiB up, whole gibibytes are shown; for example 3.7 GiB gives "3G".
            lengthText = String.valueOf(fileSize / 1024 / 1024 / 1024)
                    + "G";
        }
        return lengthText;
    }

    public static String getMimeType(String name) {
        // Only "apk", with or without a leading dot, is recognised; any other name, including
        // null, yields null.
        if (".apk".equals(name) || "apk".equals(name)) {
            return "application/vnd.android.package-archive";
        } else {
            return null;
        }
    }

    public static void copy(File sourse, File target) {
        if (!sourse.exists()) {
            return;
        }
        // Missing parent directories are created first so that opening the output stream does not
        // fail on a new path.
        if (!target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(sourse);
            // FileOutputStream truncates an existing target, so the copy overwrites it rather than
            // appending.
            out = new FileOutputStream(target);
            byte[] b = new byte[1024 * 4];
            int len;
            while ((len = in.read(b)) != -1) {
                out.write(b, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            SafeUtil.close(out);
            SafeUtil.close(in);
        }
    }

    public static boolean checkDBExists(Context context, String dbname){
        // Only resolves the database path and tests for the file; no database is opened.
        File dbFile = context.getDatabasePath(dbname);
        return dbFile.exists() ? true : false;
    }
}
