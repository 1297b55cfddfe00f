/*
 * Model for a recommended goods entry that adds an isFree number to the fields inherited from
 * GoodsItemV4, filled and written by its LoganSquare mapper.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class RecommendGoodsItem extends GoodsItemV4 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Stays 0 unless the JSON carries isFree, and the mapper's plain serialize path writes it even
     * when it is 0.
     */
    public int isFree;

    public RecommendGoodsItem() {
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
