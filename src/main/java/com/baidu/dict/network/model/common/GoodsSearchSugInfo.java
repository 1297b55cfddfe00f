/*
 * Serializable holder for one goods search suggestion, with five public string fields filled by
 * GoodsSearchSugInfo$$JsonObjectMapper from the JSON keys of the same names. The constructor sets
 * no defaults, so a field stays null until a matching key is parsed. When $ic is set, the
 * interceptor may run the constructor body in its place.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class GoodsSearchSugInfo implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String _id;
    public String _type;
    public String desc;
    public String title;
    public String url;
    public GoodsSearchSugInfo() {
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
