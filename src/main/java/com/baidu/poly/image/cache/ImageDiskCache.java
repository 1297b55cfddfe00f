/*
 * Keeps downloaded images as files in a size-bounded DiskLruCache under the app's cache directory
 * and decodes them back into Bitmaps. downloadImageToDiskCache fills an entry from the network and
 * the load methods read it back, both keyed by MD5Utils.hashKeyFromUrl of the URL, the same key
 * ImageMemoryCache uses. If opening the cache fails, diskLruCache stays null, later loads return
 * null and downloads do nothing. A static $ic hook, when set, may answer any method first.
 */
package com.baidu.poly.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.baidu.poly.image.ImageNetRequest;
import com.baidu.poly.image.cache.disklrucache.DiskLruCache;
import com.baidu.poly.image.utils.BitmapUtils;
import com.baidu.poly.image.utils.MD5Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 从硬盘中加载图片
 */
public class ImageDiskCache {

    public static Interceptable $ic;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, passed to DiskLruCache.open as the maximum size.
     */
    public static final long DISK_CACHE_SIZE = 1024 * 1024 * 10;    // 硬盘缓存大小（10M）
    public transient FieldHolder $fh;
    public DiskLruCache diskLruCache;

    public ImageDiskCache(Context context) {
        // Titan 热修复拦截
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            initArgs[0] = context;
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        File diskCacheDir = getDiskCacheDir(context, "bitmap");
        if (!diskCacheDir.exists()) {
            diskCacheDir.mkdirs();
        }
        try {
            // App version 1 and one value per entry, which is why reads and writes both use index
            // 0.
            diskLruCache = DiskLruCache.open(diskCacheDir, 1, 1, DISK_CACHE_SIZE);
        } catch (IOException e) {
            // The exception is only printed, leaving diskLruCache null.
            e.printStackTrace();
        }
    }

    /**
     * 从SD卡中加载指定URL的Bitmap
     */
    public Bitmap loadBitmapFromDiskCache(String imageUrl) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048578, this, imageUrl);
            if (result != null) {
                return (Bitmap) result.objValue;
            }
        }
        // A 0 x 0 request means no downsampling, so the file is decoded at full size.
        return loadBitmapFromDiskCache(imageUrl, 0, 0);
    }

    /**
     * 从SD卡中加载指定URL和尺寸的Bitmap
     */
    public Bitmap loadBitmapFromDiskCache(String imageUrl, int reqWidth,
            int reqHeight) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLII(1048579, this, imageUrl, reqWidth, reqHeight);
            if (result != null) {
                return (Bitmap) result.objValue;
            }
        }
        if (diskLruCache == null) {
            return null;
        }
        Bitmap bitmap = null;
        String key = MD5Utils.hashKeyFromUrl(imageUrl);
        DiskLruCache.Snapshot snapShot = diskLruCache.get(key);
        // A URL that was never downloaded or whose entry is gone yields a null snapshot and so a
        // null bitmap.
        if (snapShot != null) {
            try {
                // The cast gives access to the file descriptor, which both decoders read from.
                FileInputStream fileInputStream = (FileInputStream) snapShot.getInputStream(0);
                // Downsampling needs both bounds; a request of 200 x 0 falls through to a
                // full-size decode.
                if (reqWidth > 0 && reqHeight > 0) {
                    bitmap = BitmapUtils.getSmallBitmap(fileInputStream.getFD(), reqWidth, reqHeight);
                } else {
                    bitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD());
                }
            } finally {
                snapShot.close();
            }
        }
        return bitmap;
    }

    /**
     * 向硬盘中下载图片
     */
    public void downloadImageToDiskCache(String imageUrl) {
        Interceptable interceptable = $ic;
        // Any non-null hook result counts as handled and skips the download.
        if (interceptable != null && interceptable.invokeL(1048576, this, imageUrl) != null) {
            return;
        }
        if (diskLruCache == null) {
            return;
        }
        String key = MD5Utils.hashKeyFromUrl(imageUrl);
        try {
            // A null editor means no entry can be written for this key right now, and the call
            // does nothing.
            DiskLruCache.Editor editor = diskLruCache.edit(key);
            if (editor != null) {
                OutputStream outputStream = editor.newOutputStream(0);
                // The entry is committed only after a successful download; abort discards the
                // partial data so it is not kept under the key.
                if (ImageNetRequest.downloadUrlToStream(imageUrl, outputStream)) {
                    editor.commit();
                } else {
                    editor.abort();
                }
                diskLruCache.flush();
            }
        } catch (IOException e) {
            // I/O failures are printed and swallowed, so the caller gets no signal that the
            // download failed.
            e.printStackTrace();
        }
    }

    /**
     * 获取硬盘中缓存文件夹
     */
    public File getDiskCacheDir(Context context, String uniqueName) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048577, this, context, uniqueName);
            if (result != null) {
                return (File) result.objValue;
            }
        }
        String cachePath;
        // External storage is used only when it is mounted and the app's external cache directory
        // exists; otherwise the internal cache directory is used. With uniqueName "bitmap" the
        // result is the chosen cache directory plus "/bitmap".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }
}
