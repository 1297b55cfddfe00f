/*
 * Converts between density-independent pixels and physical pixels using the display density from
 * the Context's resources, rounding to the nearest int; both conversions defer to the $ic hook
 * first.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * 屏幕密度
 */
public class DensityUtil {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DensityUtil() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * 根据屏幕密度将dip转换成px
     */
    public static int dip2px(Context context, float dipValue) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLF(65537, null, context, dipValue);
            if (result != null) {
                return result.intValue;
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds the result; e.g. density 1.5 and 11dp give 16.5 + 0.5
        // = 17.0, so 17px. The cast truncates toward zero, so negative inputs round differently.
        int pxValue = (int) (dipValue * metrics.density + 0.5f);
        return pxValue;
    }

    /**
     * 根据屏幕密度将px转换成dip
     */
    public static int px2dip(Context context, float pxValue) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLF(65538, null, context, pxValue);
            if (result != null) {
                return result.intValue;
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Same rounding in reverse: 17px at density 1.5 is 11.33, plus 0.5 is 11.83, which the
        // cast turns into 11.
        int dipValue = (int) (pxValue / metrics.density + 0.5f);
        return dipValue;
    }
}
