/*
 * Wraps a single list of GoodsItemV4 entries that GoodsCourseListV4$$JsonObjectMapper fills from
 * and writes to the JSON key "list". The constructor leaves list null, and after parsing it may
 * contain null items taken from the JSON array.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.List;

public class GoodsCourseListV4 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public List<GoodsItemV4> list;

    public GoodsCourseListV4() {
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
