package com.baidu.kc.tools.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** The whole file, or null when it cannot be read. */
    public static byte[] read(String path) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return read(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /** The rest of the stream, or null when reading fails. The stream is not closed. */
    public static byte[] read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Replaces the file with the data, creating its folder if needed. */
    public static void write(byte[] data, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(prepare(path));
        try {
            out.write(data);
            out.flush();
        } finally {
            closeQuietly(out);
        }
    }

    /** Writes the text to the file, after what it holds when append is true. */
    public static void write(String path, String content, boolean append) throws IOException {
        FileWriter writer = new FileWriter(prepare(path), append);
        try {
            writer.write(content);
            writer.flush();
        } finally {
            closeQuietly(writer);
        }
    }

    /** Copies the rest of the input into the output; neither stream is closed. */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    /** Copies the file to the target (replacing it); failures are printed. */
    public static void copyFile(File source, File target) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(prepare(target.getAbsolutePath()));
            copyStream(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A content URI of the app's file provider ("<package>.fileProvider") for the file path. */
    public static Uri toFileProvider(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
    }

    private static File prepare(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }
}
