package com.baidu.rp.lib.http2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.rp.lib.util.ImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper、Encapsulation Http Request Parameters
 */
public class RequestParams {

    /**
     * Content type that BytesWrapper and FileWrapper fall back to when none, or an empty one, is
     * given.
     */
    public static final String TEXT_PLAIN = "text/plain";

    public static final String APPLICATION_STREAM = "application/bytes";

    /**
     * Form params by name. Each put overload for the same key replaces the earlier value, and a
     * null value removes the key.
     */
    public Map<String, String> params;
    public Map<String, FileWrapper> fileWrappers;
    public Map<String, BytesWrapper> bytesWrappers;

    public Map<String, String> headers;

    /**
     * Stored as given with no range check. Zero or a negative value is passed through unchanged.
     */
    public long expireInSeconds;

    public boolean isJsonMode;

    public int maxRetryCount;

    public String tag;
    
    /**
     * Constructs a new empty {@code RequestParams} instance.
     */
    public RequestParams() {
        params = new HashMap<String, String>();
        fileWrappers = new HashMap<String, FileWrapper>();
        bytesWrappers = new HashMap<String, BytesWrapper>();
        headers = new HashMap<String, String>();
    }

    /**
     * Constructs a new RequestParams instance containing the key/value string params provided
     * by the source Map.
     *
     * @param source the source key/value string map to add.
     */
    public RequestParams(Map<String, String> source) {
        // Entries are copied from source, so later changes to source do not reach this request. A
        // null source gives an empty request.
        params = new HashMap<String, String>();
        fileWrappers = new HashMap<String, FileWrapper>();
        bytesWrappers = new HashMap<String, BytesWrapper>();
        headers = new HashMap<String, String>();
        if (source != null) {
            params.putAll(source);
        }
    }

    /**
     * set the maximum network request retries
     * @param maxRetryCount
     */
    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    /**
     * get the maximum network request retries
     * @return
     */
    public int getMaxRetryCount() {
        // Clamped so that zero or a negative setting still means one attempt. For example, a
        // setting of 0 returns 1.
        return maxRetryCount < 1 ? 1:maxRetryCount;
    }

    /**
     * set the data transmission format to json mode
     * @param flag
     */
    public void setJsonMode(boolean flag) {
        this.isJsonMode = flag;
    }

    /**
     * Returns current data transmission mode of the request
     * @return
     */
    public boolean isJsonMode() {
        return isJsonMode;
    }

    /**
     * set response cache expire in seconds
     * @param seconds
     */
    public void setCacheExpireIn(long seconds) {
        this.expireInSeconds = seconds;
    }

    /**
     * get response cache expire in seconds
     * @return
     */
    public long getCacheExpireIn() {
        return expireInSeconds;
    }

    /**
     * set a tag that used to cancel the request
     * @param tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns current tag of the request
     * @return
     */
    public String getTag() {
        return tag;
    }

    /**
     * set header of the css request.
     * @param key
     * @param header
     */
    public void addHeader(String key, String header) {
        // A null or empty header value removes the key instead of storing an empty header.
        if (TextUtils.isEmpty(header)) {
            headers.remove(key);
        } else {
            headers.put(key, header);
        }
    }

    /**
     * Remove header from request
     * @param key
     */
    public void removeHeader(String key) {
        headers.remove(key);
    }

    /**
     * set Form(multipart/form-data) param of the css request.
     * @param key
     * @param value
     */
    public void put(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /**
     * set Form(multipart/form-data) param of the css request.
     * @param key
     * @param value
     */
    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    /**
     * set Form(multipart/form-data) param of the css request.
     * @param key
     * @param value
     */
    public void put(String key, long value) {
        params.put(key, String.valueOf(value));
    }

    /**
     * set Form(multipart/form-data) param of the css request.
     *
     * @param key
     * @param file
     */
    public void put(String key, File file) {
        // Only a file that exists when put is called is stored. A null or missing file removes any
        // earlier entry for this key.
        if (file != null && file.exists()) {
            fileWrappers.put(key, new FileWrapper(file));
        } else {
            fileWrappers.remove(key);
        }

    }

    /**
     * set Form(multipart/form-data) param of the css request.
     *
     * @param key
     * @param file
     * @param contentType
     */
    public void put(String key, File file, String contentType) {
        if (file != null && file.exists()) {
            fileWrappers.put(key, new FileWrapper(file, contentType));
        } else {
            fileWrappers.remove(key);
        }
    }

    /**
     * set Form(multipart/form-data) param whose content is bitmap of the css request.
     * @param context
     * @param key
     * @param bitmap
     */
    public void put(Context context, String key, Bitmap bitmap) {
        // The external cache dir can be null when external storage is unavailable, so the internal
        // cache dir is used instead.
        File dir = context.getExternalCacheDir();
        if (dir == null)
            dir = context.getCacheDir();
        // The file is named from the current time in milliseconds, so two bitmaps saved in the
        // same millisecond share one file.
        File bitmapFile = new File(dir, System.currentTimeMillis() + ".jpg");
        ImageUtil.saveBitmap(bitmap, bitmapFile.getAbsolutePath(), true);
        // The entry is added whatever saveBitmap did, so the file may be absent or partly written
        // when it is sent.
        fileWrappers.put(key, new FileWrapper(bitmapFile, "image/jpeg"));
    }

    /**
     * set Stream param(post body) of the css request.
     * @param key
     * @param bytes
     */
    public void put(String key, byte[] bytes) {
        // Null bytes remove the key. An empty array is still stored.
        if (bytes != null) {
            bytesWrappers.put(key, new BytesWrapper(bytes));
        } else {
            bytesWrappers.remove(key);
        }
    }

    /**
     * set Stream param(post body) of the css request.
     * @param key
     * @param bytes
     * @param contentType
     */
    public void put(String key, byte bytes[], String contentType) {
        if (bytes != null) {
            bytesWrappers.put(key, new BytesWrapper(bytes, contentType));
        } else {
            bytesWrappers.remove(key);
        }
    }

    /**
     * Returns headers are added to the request.
     *
     * @return
     */
    public Map<String, String> getHeaders() {
        // Returns the live map, so callers who change it change this request.
        return headers;
    }

    /**
     * Returns Map with string params are added to request.
     * @return
     */
    public Map<String, String> getStringParams() {
        return params;
    }

    /**
     * Returns Map with file-wrapper params are added to the request.
     * @return
     */
    public Map<String, FileWrapper> getFileParams() {
        return fileWrappers;
    }

    /**
     * Return Map with stream params(byte array) are added to the request.
     * @return
     */
    public Map<String, BytesWrapper> geStreamParams() {
        return bytesWrappers;
    }

    /**
     * Returns true if no string, file or stream param has been added to the request.
     * @return
     */
    public boolean isEmpty() {
        // Headers are not counted, so a request with only headers is still empty.
        return params.isEmpty() && fileWrappers.isEmpty() && bytesWrappers.isEmpty();
    }

    /**
     * Holds a reference to the caller's array. Changing the array after put changes what is sent.
     */
    static class BytesWrapper {
        public byte[] bytes;
        public String contentType;

        public BytesWrapper(byte[] bytes) {
            this.bytes = bytes;
            this.contentType = APPLICATION_STREAM;
        }

        public BytesWrapper(byte[] bytes, String contentType) {
            this.bytes = bytes;
            if (TextUtils.isEmpty(contentType))
                this.contentType = APPLICATION_STREAM;
            else
                this.contentType = contentType;
        }
    }

    public static class FileWrapper {
        public File file;
        public String contentType;

        public FileWrapper(File file) {
            this.file = file;
            this.contentType = APPLICATION_STREAM;
        }

        public FileWrapper(File file, String contentType) {
            this.file = file;
            if (TextUtils.isEmpty(contentType))
                this.contentType = APPLICATION_STREAM;
            else
                this.contentType = contentType;
        }
    }
}
