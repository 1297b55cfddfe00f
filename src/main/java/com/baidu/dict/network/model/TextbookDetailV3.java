/*
 * Plain data holder for a textbook detail response, whose public fields are filled by
 * TextbookDetailV3$$JsonObjectMapper and read directly by callers. Without an interceptor the
 * constructor does nothing, so every list and string starts null and stays null unless the JSON
 * supplies it.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class TextbookDetailV3 implements Serializable {
    public static Interceptable $ic;
    /**
     * Transient, so Java serialization of this Serializable class skips it.
     */
    public transient FieldHolder $fh;

    public java.util.List<TermItem> idiom;
    public String sid;
    public java.util.List<TermItem> term;
    public String title;   //标题
    public java.util.List<WordItem> word;

    public TextbookDetailV3() {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int initFlags = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

}
