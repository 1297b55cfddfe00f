/*
 * Holder for one tool entry with img, name, type and url strings, each starting as an empty
 * string. If the static interceptor $ic takes over the constructor, it returns before those
 * defaults are set, and the fields stay null.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ToolItem {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String img;
    public String name;
    public String type;
    public String url;

    public ToolItem() {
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
        this.img = "";
        this.name = "";
        this.type = "";
        this.url = "";
    }
}
