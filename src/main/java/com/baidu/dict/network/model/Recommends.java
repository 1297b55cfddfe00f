/*
 * Holds one recommendation entry as a Serializable value: a tag, a link, an int type, two id
 * strings and a list of goods items, filled and written field by field by the JSON mapper.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Recommends implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String tagName;

    public String url;

    public int type;

    public String _id;
    public String _type;

    public List<RecommendGoodsItem> goodsList;

    public Recommends() {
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
        // By default goodsList starts empty rather than null. The early return above skips this,
        // and parsing may later set it to null.
        goodsList = new ArrayList<RecommendGoodsItem>();
    }
}
