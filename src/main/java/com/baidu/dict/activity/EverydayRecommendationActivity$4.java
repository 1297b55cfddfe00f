/*
 * Holds a lookup table from EMsgType ordinals to small case numbers, which onSuccess and onFailure
 * in EverydayRecommendationActivity switch on. The list-success type maps to 1, the list-failed
 * type maps to 2, and every other type maps to 0. The table is filled in the static initializer
 * unless an installed class-init interceptor sets flag bit 1, in which case this code leaves it
 * unassigned.
 */
package com.baidu.dict.activity;

import com.baidu.dict.component.handler.EMsgType;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class EverydayRecommendationActivity$4 {
    // Maps EMsgType ordinals to the case numbers used in EverydayRecommendationActivity
    public static int[] $SwitchMap$com$baidu$dict$component$handler$EMsgType;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-129121491,
                        "Lcom/baidu/dict/activity/EverydayRecommendationActivity$4;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-129121491,
                                "Lcom/baidu/dict/activity/EverydayRecommendationActivity$4;");
                        break clinit;
                    }
                }
            }
            // Sized by the current number of EMsgType constants so any ordinal is a valid index.
            // Entries not set below stay 0, which matches no case in the activity's switches.
            $SwitchMap$com$baidu$dict$component$handler$EMsgType = new int[EMsgType.values().length];
            try {
                // Each assignment has its own guard, so a constant missing at run time
                // (NoSuchFieldError) skips only its own entry.
                $SwitchMap$com$baidu$dict$component$handler$EMsgType[EMsgType.GET_EVERYDAY_RECOMMENTATION_LIST_SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$baidu$dict$component$handler$EMsgType[EMsgType.GET_EVERYDAY_RECOMMENTATION_LIST_FAILED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
