/*
 * Serializable holder for one search suggestion, with eight string fields that
 * SugItem$$JsonObjectMapper fills from the JSON keys of the same names. The constructor assigns
 * nothing, so any key missing from the input leaves its field null. When $ic is set, the
 * constructor body may be handed to the interceptor.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class SugItem implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String _id;
    public String _type;
    public String author;
    public String body;
    public String name;
    public String pinyin;
    public String sid;
    public String type;

    public SugItem() {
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
