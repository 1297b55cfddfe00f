/*
 * Holds three public int constants, PERMISSION_TYPE_1 to PERMISSION_TYPE_3, with values 1, 2 and
 * 3. As compile-time constants, their values are inlined into any code that reads them.
 */
package com.android.support.appcompat.storage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class StorageCodes {
    public static final int PERMISSION_TYPE_1 = 1;
    public static final int PERMISSION_TYPE_2 = 2;
    public static final int PERMISSION_TYPE_3 = 3;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is null the constructor has no body of its own; the class is used through its
     * constants.
     */
    public StorageCodes() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initBodyFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }
}
