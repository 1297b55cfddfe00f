/*
 * Serializable holder for one idiom, with definition, name, pinyin, sid and type strings filled by
 * Idiom$$JsonObjectMapper. No defaults are assigned, so a field absent from the JSON stays null.
 * The constructor body can be handed to the static interceptor $ic.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class Idiom implements Serializable{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String definition;
    public String name;
    public String pinyin;
    public String sid;
    public String type;

    public Idiom() {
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
