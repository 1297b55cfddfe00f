/*
 * Serializable value holder for a named entry made of a name, an int value and an array of words,
 * all public and set directly by callers. Unless the interceptor takes over construction, the
 * constructor gives name an empty string, value 0 and words null.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class DictationText implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String name;
    public int value;
    public String[] words;

    public DictationText() {
        // The Titan runtime may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                // Returning here skips the defaults below, so name is then left null rather than
                // empty.
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        name = "";
        value = 0;
        words = null;
    }
}
