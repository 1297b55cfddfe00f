/*
 * Default prefetch hooks. Image and video prefetch requests go to the static $ic interceptor when
 * one is set and are otherwise dropped. getImageCacheProvider returns null unless the interceptor
 * returns a result. No cache or download state lives in this class.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPrefetch;
import com.baidu.swan.apps.core.prefetch.image.cache.CacheProvider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;

import org.json.JSONArray;

public class DefaultSwanAppPrefetchImpl implements ISwanAppPrefetch {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppPrefetch
    public CacheProvider getImageCacheProvider(Context context, File file, long j) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // The long argument is boxed with Long.valueOf and packed with context and file into an
        // Object[] for invokeCommon. Callers must expect null when no interceptor answers.
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048576, this, new Object[]{context, file, Long.valueOf(j)})) == null) {
            return null;
        }
        // objValue is cast to CacheProvider without a check, so a result holding another type
        // throws ClassCastException here.
        return (CacheProvider) invokeCommon.objValue;
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppPrefetch
    public void prefetchImage(JSONArray jSONArray) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeL(1048577, this, jSONArray);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppPrefetch
    public void prefetchVideo(JSONArray jSONArray) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeL(1048578, this, jSONArray);
        }
    }

    public DefaultSwanAppPrefetchImpl() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
