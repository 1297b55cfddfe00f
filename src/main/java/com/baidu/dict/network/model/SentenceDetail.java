/*
 * Holds one sentence detail result and, in Input, forms the request path for it from an int id.
 * getUrlWithParam wraps the id in an Input and returns its toString, which appends the id to the
 * relative URL as the only query parameter. Each method and constructor first defers to the static
 * $ic interceptor, whose non-null result is used instead.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Sentence;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SentenceDetail {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Sentence sentence;
    public SentenceDetail() {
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
        // Without interception, a new SentenceDetail carries a non-null Sentence; the early return
        // above skips this.
        sentence = new Sentence();
    }

    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public int id;

        public int getId() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return id;
        }

        public Input setId(int id) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // The int reaches the interceptor through invokeI; a non-null result is returned
                // in place of this.
                InterceptResult result = interceptable.invokeI(1048577, this, id);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.id = id;
            return this;
        }

        private Input(int id) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] args = new Object[1];
                // id is boxed into initArgs for the interceptor. If flag bit 1 is set, the
                // interceptor builds the object and id is not copied here.
                args[0] = id;
                context.initArgs = args;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            this.id = id;
        }

        public static final String URL = "api/sentencedetail";

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // The int is written in decimal with no encoding, so id 42 gives
            // "api/sentencedetail?id=42" and -5 gives "api/sentencedetail?id=-5".
            return URL + "?"
                    + "id=" + id
                    ;
        }

        //Generate URL with query param.
        public static String getUrlWithParam(int id) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(65537, null, id);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Builds a throwaway Input just to format it, so getUrlWithParam(42) equals that
            // Input's toString.
            return new Input(id).toString();
        }
    }
}
