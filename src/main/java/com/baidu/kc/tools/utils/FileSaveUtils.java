/*
 * Writes bitmaps, files, URL downloads and content-uri data either to plain file paths or to
 * media-store style content uris, and reports success as a boolean instead of throwing. The
 * saveToMedia overloads share one routing rule: below Android Q with a non-empty path from the
 * MediaInsertWrapper they write straight to that file; otherwise they open an output stream on the
 * wrapper's ext uri through the context's ContentResolver. Byte copying goes through
 * FileUtils.copyStream, and bitmap writes go through saveImage, which picks its format from the
 * path extension via getFormat.
 */
package com.baidu.kc.tools.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileSaveUtils {
    /**
     * PNG is used only when the wrapper's type is MimeType.PNG; every other type is written as
     * JPEG, at full quality 100.
     */
    public static boolean saveToMedia(Context context, Bitmap bitmap, MediaInsertWrapper mediaInsertWrapper) {
        return saveToMedia(context, bitmap, mediaInsertWrapper, mediaInsertWrapper.getType() == MimeType.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100);
    }

    public static boolean saveToMedia(Context context, Bitmap bitmap, MediaInsertWrapper mediaInsertWrapper, int quality) {
        return saveToMedia(context, bitmap, mediaInsertWrapper, mediaInsertWrapper.getType() == MimeType.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality);
    }

    /**
     * Returns false for a null wrapper or a null or recycled bitmap. Below Q, a failed file write
     * does not end the call: it falls through to the uri branch. The context is checked only after
     * that file attempt, so a null context still succeeds when the file write works.
     */
    public static boolean saveToMedia(Context context, Bitmap bitmap, MediaInsertWrapper mediaInsertWrapper, Bitmap.CompressFormat compressFormat, int quality) {
        if (mediaInsertWrapper == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        String path = mediaInsertWrapper.getPath();
        // Below Android Q try the plain file path first, otherwise fall back to the media store uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !TextUtils.isEmpty(path) && saveImage(bitmap, path, compressFormat, quality)) {
            return true;
        }
        if (context == null) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            Uri extUri = mediaInsertWrapper.getExtUri();
            if (extUri == null) {
                return false;
            }
            outputStream = context.getContentResolver().openOutputStream(extUri);
            // The boolean from compress is not checked, so true here means only that no exception
            // was thrown.
            bitmap.compress(compressFormat, quality, outputStream);
            if (outputStream != null) {
                outputStream.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Also runs on the exception path, so the resolver stream is released whether compress
            // succeeded or threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the bitmap overload, there is no fallback: below Q with a path, the file branch is
     * taken outright and its failure returns false. Streams are closed only on the success path.
     */
    public static boolean saveToMedia(Context context, File file, MediaInsertWrapper mediaInsertWrapper) {
        OutputStream outputStream;
        try {
            String path = mediaInsertWrapper.getPath();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !TextUtils.isEmpty(path)) {
                File targetFile = new File(path);
                if (!targetFile.exists() && targetFile.getParentFile() != null) {
                    targetFile.getParentFile().mkdirs();
                }
                // createNewFile does nothing if the file exists, and FileOutputStream then
                // truncates it, so an existing target is overwritten.
                targetFile.createNewFile();
                outputStream = new FileOutputStream(targetFile);
            } else {
                if (context == null) {
                    return false;
                }
                Uri extUri = mediaInsertWrapper.getExtUri();
                if (extUri == null) {
                    return false;
                }
                outputStream = context.getContentResolver().openOutputStream(extUri);
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            FileUtils.copyStream(fileInputStream, outputStream);
            outputStream.close();
            fileInputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same routing as the File overload, but the source is a URL connection opened after the
     * target stream. Every Exception is caught, not just IOException, so runtime failures also
     * give false.
     */
    public static boolean saveToMedia(Context context, String url, MediaInsertWrapper mediaInsertWrapper) {
        OutputStream outputStream;
        try {
            String path = mediaInsertWrapper.getPath();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !TextUtils.isEmpty(path)) {
                File file = new File(mediaInsertWrapper.getPath());
                if (!file.exists() && file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
                outputStream = new FileOutputStream(file);
            } else {
                if (context == null) {
                    return false;
                }
                Uri extUri = mediaInsertWrapper.getExtUri();
                if (extUri == null) {
                    return false;
                }
                outputStream = context.getContentResolver().openOutputStream(extUri);
            }
            InputStream inputStream = new URL(url).openConnection().getInputStream();
            FileUtils.copyStream(inputStream, outputStream);
            outputStream.close();
            inputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The source uri is opened before any target is created, so a resolver that returns null for
     * it exits with false before a file is made. Context was checked up front, so the uri branch
     * needs no further null check.
     */
    public static boolean saveToMedia(Context context, Uri uri, MediaInsertWrapper mediaInsertWrapper) {
        OutputStream outputStream;
        if (context == null || uri == null || mediaInsertWrapper == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                return false;
            }
            String path = mediaInsertWrapper.getPath();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !TextUtils.isEmpty(path)) {
                File file = new File(mediaInsertWrapper.getPath());
                if (!file.exists() && file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
                outputStream = new FileOutputStream(file);
            } else {
                // Writing uses the same ContentResolver that opened the source.
                Uri extUri = mediaInsertWrapper.getExtUri();
                if (extUri == null) {
                    return false;
                }
                outputStream = contentResolver.openOutputStream(extUri);
            }
            FileUtils.copyStream(openInputStream, outputStream);
            outputStream.close();
            openInputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a content uri into a given file, deleting any existing file first. No parent
     * directories are created, so a missing parent makes FileOutputStream throw and the method
     * return false.
     */
    public static boolean saveMediaToFile(Context context, Uri uri, File file) {
        if (context == null || uri == null || file == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                return false;
            }
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileUtils.copyStream(openInputStream, fileOutputStream);
            fileOutputStream.close();
            openInputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveImage(Bitmap bitmap, String path) {
        // Format comes from the path's extension and quality defaults to 100.
        return saveImage(bitmap, path, getFormat(path), 100);
    }

    public static boolean saveImage(Bitmap bitmap, String path, int quality) {
        return saveImage(bitmap, path, getFormat(path), quality);
    }

    /**
     * On any exception the possibly partial file is deleted, so a false result does not leave a
     * half-written image behind.
     */
    public static boolean saveImage(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat, int quality) {
        File file = new File(path);
        try {
            if (!file.exists() && file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, quality, fileOutputStream);
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return false;
        }
    }

    /**
     * Encodes into memory first, lowering quality until the JPEG fits maxSize bytes, and writes to
     * disk only once a fitting encoding is found. Returns a file uri, or null if no encoding fits
     * or the write fails. Example: quality 90, minQuality 75: encodings at 90, 85 and 80 are
     * tried; after 80 quality becomes 75, the loop stops, and 75 itself is never encoded.
     */
    public static Uri saveJpgQualityFirst(Bitmap bitmap, String dir, String fileName, int quality, int maxSize, int minQuality) {
        String filePath;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int sizeLimit = maxSize;
        // An invalid minimum quality disables the size limit
        if (minQuality >= quality || minQuality < 0) {
            sizeLimit = Integer.MAX_VALUE;
            minQuality = 0;
        }
        // "photo.jpg" is kept, "photo" becomes "photo.jpg" and "photo.png" becomes
        // "photo.png.jpg". The match is case-sensitive, so "photo.JPG" becomes "photo.JPG.jpg".
        // dir is joined with no separator, so it must end with one.
        String[] split = fileName.split("\\.");
        if (split.length < 2 || !split[split.length - 1].equals("jpg")) {
            filePath = dir + fileName + ".jpg";
        } else {
            filePath = dir + fileName;
        }
        // Lower the quality step by step until the output fits the size limit
        do {
            // Clears the previous attempt's bytes so size() measures only the current encoding.
            byteArrayOutputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            if (byteArrayOutputStream.size() <= sizeLimit) {
                break;
            }
            quality -= 5;
        } while (quality > minQuality);
        // A break leaves the size within the limit, so this catches only the loop running out of
        // quality steps.
        if (byteArrayOutputStream.size() > sizeLimit) {
            return null;
        }
        // Creates the directory before the file; without it createNewFile would throw for a new
        // directory.
        new File(dir).mkdirs();
        File file = new File(filePath);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byteArrayOutputStream.writeTo(fileOutputStream);
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            fileOutputStream.close();
            return Uri.fromFile(new File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    public static void saveToFile(File file, File targetFile) {
        FileUtils.copyFile(file, targetFile);
    }

    /**
     * The connection is opened before the existing file is deleted, so a failed download leaves an
     * existing file untouched. OutOfMemoryError is caught too, and both streams are closed quietly
     * on every path.
     */
    public static boolean saveToFile(String url, File file) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = new URL(url).openConnection().getInputStream();
            if (file.exists()) {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
            FileUtils.copyStream(inputStream, fileOutputStream);
            return true;
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            FileUtils.closeQuietly(fileOutputStream);
            FileUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Turns an IOException from FileUtils.write into false.
     */
    public static boolean saveToFile(String content, String filePath, boolean append) {
        try {
            FileUtils.write(filePath, content, append);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as the text overload, for raw bytes.
     */
    public static boolean saveToFile(byte[] data, String filePath) {
        try {
            FileUtils.write(data, filePath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null for an empty path or a path with no dot. Only "png" and "webp" are matched,
     * ignoring case; anything else is JPEG. Example: "/a.b/c" gives the extension "b/c" and so
     * JPEG.
     */
    public static Bitmap.CompressFormat getFormat(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int lastIndexOf = path.lastIndexOf(".");
        if (lastIndexOf <= -1) {
            return null;
        }
        String extension = path.substring(lastIndexOf + 1);
        return extension.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : extension.equalsIgnoreCase("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
    }
}
