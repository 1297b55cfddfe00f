/*
 * Serializable response wrapper holding a single list of recommended video items, filled by its
 * LoganSquare mapper.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.List;

public class RecommendVideosV1 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Has no initializer, so it stays null until parsing assigns it. The mapper sets it back to
     * null for a non-array value, and null entries may appear inside the list.
     */
    public List<RecommendVideosItem> list;

    public RecommendVideosV1() {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
