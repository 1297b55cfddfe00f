/*
 * Bounds the in-memory bitmap cache by weighing each entry in kilobytes rather than counting
 * entries, so the maxSize handed in by ImageMemoryCache caps total pixel memory. When the static
 * $ic hook is set, the constructor and sizeOf let it act first, and its result replaces the
 * built-in one.
 */
package com.baidu.poly.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * 继承自LruCache
 */
public class BitmapLruCache extends LruCache<String, Bitmap> {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ImageMemoryCache imageMemoryCache;

    /**
     * Sets the size of the cache.
     *
     * @param maxSize The maximum sum of the sizes of the items in the cache.
     */
    public BitmapLruCache(ImageMemoryCache imageMemoryCache, int maxSize) {
        // The super call must come first; maxSize uses the same KiB unit that sizeOf returns.
        super(maxSize);
        this.imageMemoryCache = imageMemoryCache;
        // Titan 热修复拦截
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            initContext.initArgs = initArgs;
            initArgs[0] = imageMemoryCache;
            initArgs[1] = maxSize;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override
    public int sizeOf(String key, Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048577, this, key, bitmap);
            if (result != null) {
                return result.intValue;
            }
        }
        // Integer division: a 100x100 ARGB_8888 bitmap of 40,000 bytes weighs 39, and a bitmap
        // under 1024 bytes weighs 0.
        return bitmap.getByteCount() / 1024;
    }
}
