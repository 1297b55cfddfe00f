/*
 * Holds the result of the "vocab/jijin" endpoint, a list of JijinItem entries, and its nested
 * Input builds the request path with a single type parameter. Every method first asks the static
 * Titan interceptor $ic, and a non-null result replaces the plain body. The class is Serializable,
 * and its $fh holder is transient, so Java serialization leaves it out.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.JijinItem;
import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.List;

public class VocabJijin implements Serializable {

    public static class Input {

        // Titan hotfix interceptor; when set it may take over any method below
        public static Interceptable $ic;
        /**
         * Path prefix placed before '?' when toString renders the request.
         */
        public static final String URL = "vocab/jijin";

        public transient FieldHolder $fh;
        /**
         * Value of the type query parameter; toString passes it through Utils.encode, including
         * when it is null.
         */
        public String type;

        public String getType() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.type;
        }

        public Input setType(String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048577, this, type);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.type = type;
            return this;
        }

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // For type "t" this yields "vocab/jijin?type=" + Utils.encode("t"). This is the string
            // getUrlWithParam returns.
            StringBuilder sb = new StringBuilder();
            sb.append(URL).append("?");
            sb.append("type=").append(Utils.encode(this.type));
            return sb.toString();
        }

        /**
         * If the interceptor sets flag bit 1 in invokeUnInit, it runs the body itself and the
         * field assignment is skipped.
         */
        private Input(String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] initArgs = new Object[1];
                context.initArgs = initArgs;
                initArgs[0] = type;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            this.type = type;
        }

        /**
         * Static entry point: builds a temporary Input from type and returns its rendered path.
         */
        public static String getUrlWithParam(String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(65537, null, type);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            Input m = new Input(type);
            return m.toString();
        }

    }

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Filled by VocabJijin$$JsonObjectMapper from the JSON "list" array, and set to null when that
     * value is not an array.
     */
    public List<JijinItem> list;

    /**
     * Unlike VocabDefault, the plain constructor leaves list null, so readers must handle a
     * missing list.
     */
    public VocabJijin() {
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
