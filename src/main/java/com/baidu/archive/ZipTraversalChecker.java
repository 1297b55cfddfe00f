/*
 * Scans a zip file's entries and reports true only when every non-directory entry name is free of
 * the substring "../". The absolute path is captured once at construction, and each call reopens
 * and rereads the archive.
 */
package com.baidu.archive;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * zip 路径穿越检查
 */
public class ZipTraversalChecker {

    public String path;


    public ZipTraversalChecker(File localFile) {

        path = localFile.getAbsolutePath();
    }

    /**
     * 判断 ZIP 档案是否安全，即是否不存在文件路径穿越
     *
     * @return true 表示安全，false 表示存在路径穿越、路径为空或读取出错
     */
    public boolean isUnsafeArchive() {

        // The scan's result is passed on unchanged: true means no entry name contained "../".
        return scanForTraversal();
    }


    /**
     * 判断是否为安全zip文件
     *
     * @return true 表示没有条目包含 "../"，否则 false
     */
    private boolean scanForTraversal() {

        // An empty path, an unreadable file or a malformed archive all end in false, the same
        // answer as a matching entry.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // 打开给定的 zip 档案
        File localFile = new File(path);
        StringBuilder sb = new StringBuilder();
        ZipInputStream zis = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(localFile);
            zis = new ZipInputStream(new BufferedInputStream(fis));

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                String fileName = entry.getName();

                // Returning from inside the try still runs the finally block, so the streams are
                // closed on this path too.
                if (fileName.contains("../")) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the zip stream also closes the streams it wraps.
            try {
                if (zis != null) {
                    zis.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }
}
