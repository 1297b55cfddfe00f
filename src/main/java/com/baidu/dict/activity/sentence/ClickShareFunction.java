/*
 * Lets DailySentenceDetailActivity.onShareResult be passed wherever a Kotlin two-argument function
 * is expected, so a share outcome reaches the activity.
 */
package com.baidu.dict.activity.sentence;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import kotlin.jvm.functions.Function2;

// Function2 adapter: served by DailySentenceDetailActivity.onShareResult.
public final class ClickShareFunction implements Function2 {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final DailySentenceDetailActivity activity;

    public ClickShareFunction(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When a static Interceptable is installed and returns a non-null result, its objValue
            // becomes the return value and the activity is not called.
            InterceptResult result = interceptable.invokeLL(1048576, this, p1, p2);
            if (result != null) {
                return result.objValue;
            }
        }
        // p1 must be a Boolean and p2 a String, or the casts throw ClassCastException; null values
        // pass the casts unchanged.
        return activity.onShareResult((Boolean) p1, (String) p2);
    }
}
