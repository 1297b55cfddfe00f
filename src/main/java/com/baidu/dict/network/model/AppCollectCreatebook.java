/*
 * Builds the request URL for the collect/createbook endpoint and models its reply as a ret text
 * plus a numeric bookId. getUrlWithParam wraps the given name in a private Input and returns its
 * toString. Each constructor and method first gives its class's static Titan $ic hook the chance
 * to supply the result or run the body.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AppCollectCreatebook {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public long bookId;
    public String ret;

    public AppCollectCreatebook() {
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
        // These defaults give ret as the empty string instead of null and bookId as 0. Both are
        // skipped when the hook has taken over the constructor body above.
        this.ret = "";
        this.bookId = 0;
    }

    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public String name;
        public static final String URL = "collect/createbook";

        public String getName() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.name;
        }

        public Input setName(String name) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048577, this, name);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.name = name;
            return this;
        }

        private Input(String name) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                (context.initArgs = new Object[1])[0] = name;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            // Reached only when no hook is installed or the hook left bit 1 of the flag clear.
            this.name = name;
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
            // Only name is sent, and it passes through Utils.encode. For a name N the result is
            // collect/createbook?name= followed by Utils.encode(N).
            return URL + "?name=" + Utils.encode(this.name);
        }

        public static String getUrlWithParam(String name) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // This is the static entry point, so the hook receives a null receiver and name as
                // its one object argument. A non-null result becomes the URL.
                InterceptResult result = interceptable.invokeL(65537, null, name);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Without a hook result, the URL comes from a new Input's toString, so both paths
            // share one format.
            return new Input(name).toString();
        }
    }
}
