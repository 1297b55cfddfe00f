/*
 * Serializable holder for one filter entry with four public strings, filled directly by
 * EditionFilters$$JsonObjectMapper after the no-argument constructor creates it. Any key missing
 * from the JSON leaves its field null, and the mapper then omits that field on output.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class EditionFilters implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String _id;
    public String _type;
    public String displayName;
    public String value;

    public EditionFilters() {
        // The Titan runtime may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the interceptor's flag has bit 1 set, it has already run the construction body
            // with this instance, and the constructor returns straight away.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
