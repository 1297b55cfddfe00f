/*
 * Plain holder for three strings and an int value, filled and written by
 * FiltersV3$$JsonObjectMapper. Its constructor assigns nothing itself; it only hands its body to
 * the static $ic when that takes over.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class FiltersV3 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String _id;

    public String _type;

    public String displayName;

    public int value;

    public FiltersV3() {
        // Titan hotfix hook: an installed interceptor may replace the constructor body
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
