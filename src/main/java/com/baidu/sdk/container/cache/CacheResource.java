/*
 * Wraps one cached value of any type and handles it by its runtime type: Bitmaps, Files and byte
 * arrays get real sizes, byte conversion and release, while any other value weighs 1 and yields
 * null bytes.
 */
package com.baidu.sdk.container.cache;

import android.graphics.Bitmap;

import com.baidu.sdk.container.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CacheResource<T> {
    public T resource;

    public CacheResource(T t) {
        resource = t;
    }

    public Class<?> getResourceClass() {
        return resource.getClass();
    }

    public T get() {
        return resource;
    }

    /**
     * Bitmap size is its pixel byte count and a File's is its length cast to int, so a String
     * weighs 1.
     */
    public int size() {
        return resource instanceof Bitmap ? ((Bitmap) resource).getByteCount() :
                resource instanceof File ? (int) ((File) resource).length() :
                        resource instanceof byte[] ? ((byte[])resource).length : 1;
    }

    /**
     * Returns false only when deleting a File fails; the reference is cleared in every case.
     */
    public boolean recycle() {
        boolean ret = true;
        if(resource instanceof Bitmap) {
            if (!((Bitmap) resource).isRecycled()) {
                ((Bitmap)resource).recycle();
            }
        } else if(resource instanceof File) {
            ret = ((File)resource).delete();
        }
        resource = null;
        return ret;
    }

    public byte[] getByte() {
        if (resource instanceof Bitmap) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ((Bitmap) resource).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return outputStream.toByteArray();
        } else if (resource instanceof File) {
            return FileUtils.readFileToByteArray((File) resource);
        } else if(resource instanceof byte[]) {
            return (byte[])resource;
        } else {
            return null;
        }
    }

    public boolean isExpired(long maxAge) {
        // Only files age: one modified 5000 ms ago with maxAge 3000 is expired.
        return (resource instanceof File) && (System.currentTimeMillis() - ((File)resource).lastModified()) > maxAge;
    }
}
