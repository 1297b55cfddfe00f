/*
 * compress wraps the caller's output in a gzip stream and copies the input through it in 1 KB
 * chunks. upZipFile checks each entry's path against the target folder and copies the entry out in
 * 8 KB chunks. compress leaves both streams to the caller, while upZipFile closes every stream it
 * opens and the zip file too, even when an entry fails.
 */
package com.baidu.rp.lib.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class GzipHelper {

    /** Gzips the input into the output; the output is finished but neither stream is closed. */
    public static void compress(InputStream in, OutputStream out) throws IOException {
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            gzip.write(buffer, 0, len);
        }
        // finish writes the gzip trailer without closing the underlying stream, so the caller can
        // keep using out.
        gzip.finish();
        gzip.flush();
    }

    /**
     * Unpacks a zip file into the folder (a path ending with a separator), keeping the entries'
     * sub-folders.
     */
    public static void upZipFile(File zipFile, String folderPath) throws ZipException, IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        ZipFile zf = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            byte[] buffer = new byte[8192];
            // Canonical paths resolve "..", so an entry named ../x lands outside the folder and
            // stops the whole unpack with a ZipException; files already written stay.
            String folderCanonical = folder.getCanonicalPath();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(folder, entry.getName());
                String targetCanonical = target.getCanonicalPath();
                // Adding the separator keeps a sibling such as /data/out2 from passing as inside
                // /data/out.
                if (!targetCanonical.startsWith(folderCanonical + File.separator)
                        && !targetCanonical.equals(folderCanonical)) {
                    throw new ZipException("Entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                InputStream in = zf.getInputStream(entry);
                OutputStream out = new FileOutputStream(target);
                try {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    CloseUtil.close(in);
                    CloseUtil.close(out);
                }
            }
        } finally {
            zf.close();
        }
    }
}
