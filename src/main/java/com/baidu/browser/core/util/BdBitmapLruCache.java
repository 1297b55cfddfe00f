/*
 * Caches bitmaps under string keys and has sizeOf report each bitmap's memory in bytes, using the
 * best measure the running Android version offers. A registered Titan interceptor can take over
 * both the constructor and sizeOf.
 */
package com.baidu.browser.core.util;

import android.graphics.Bitmap;
import android.os.Build;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BdBitmapLruCache extends LruCache<String, Bitmap> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    private BdCacheUtil owner;

    public BdBitmapLruCache(BdCacheUtil cacheUtil, int maxSize) {
        super(maxSize);
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = cacheUtil;
            args[1] = maxSize;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 is set, the patched body replaces initialisation, so owner stays
            // unassigned.
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.owner = cacheUtil;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result overrides the size computed below.
            InterceptResult result = interceptable.invokeLL(1048577, this, key, value);
            if (result != null) {
                return result.intValue;
            }
        }
        // A null bitmap counts as zero bytes.
        if (value == null) {
            return 0;
        }
        // On API 19 and later the whole allocated buffer is counted, which can exceed the pixels
        // in use when a bitmap was reused.
        if (Build.VERSION.SDK_INT >= 19) {
            int allocationByteCount;
            try {
                allocationByteCount = value.getAllocationByteCount();
            } catch (Throwable e) {
                // If that call throws, bytes per row times rows is used instead, e.g. 400 × 50 =
                // 20000.
                allocationByteCount = value.getRowBytes() * value.getHeight();
            }
            return allocationByteCount;
        }
        // Covers API 12 to 18.
        if (Build.VERSION.SDK_INT >= 12) {
            return value.getByteCount();
        }
        return value.getRowBytes() * value.getHeight();
    }
}
