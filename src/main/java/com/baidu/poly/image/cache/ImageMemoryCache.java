/*
 * Holds recently used Bitmaps in RAM, keyed by MD5Utils.hashKeyFromUrl of the image URL, in a
 * BitmapLruCache sized to an eighth of the heap limit. Both public methods hash the URL and go
 * through getBitmapFromMemoryCache; adding stores a bitmap only when its key is absent. A static
 * $ic hook, when set, may answer a call first.
 */
package com.baidu.poly.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.baidu.poly.image.utils.MD5Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * 从内存中加载图片
 */
public class ImageMemoryCache {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LruCache<String, Bitmap> memoryCache;

    public ImageMemoryCache() {
        // Titan 热修复拦截
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // Heap limit in KiB, matching BitmapLruCache.sizeOf; for example, a 256 MiB limit gives
        // 262,144 KiB and a cache of 32,768 KiB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int maxSize = maxMemory / 8;
        memoryCache = new BitmapLruCache(this, maxSize);
    }

    /**
     * 从内存缓存中获取一个Bitmap
     */
    public Bitmap loadBitmapFromMemoryCache(String imageUrl) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048577, this, imageUrl);
            if (result != null) {
                return (Bitmap) result.objValue;
            }
        }
        String key = MD5Utils.hashKeyFromUrl(imageUrl);
        Bitmap bitmap = getBitmapFromMemoryCache(key);
        return bitmap;
    }

    /**
     * 将一张图片存储到内存缓存中
     */
    public void addBitmapToMemoryCache(String imageUrl, Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, imageUrl, bitmap) != null) {
            return;
        }
        String key = MD5Utils.hashKeyFromUrl(imageUrl);
        // An existing entry is kept, not replaced, so a second bitmap for the same URL is dropped;
        // the lookup also marks that entry as most recently used.
        if (getBitmapFromMemoryCache(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    /**
     * 从内存缓存中获取一个Bitmap
     */
    private Bitmap getBitmapFromMemoryCache(String key) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, this, key);
            if (result != null) {
                return (Bitmap) result.objValue;
            }
        }
        // Null means a miss, either because the bitmap was never added or because it was evicted
        // under the KiB limit.
        return memoryCache.get(key);
    }
}
