/*
 * Builds the parameterless request URL for collect/getbooklist and models its reply as a list of
 * CollectBookItem entries. getUrlWithParam creates an empty private Input and returns its
 * toString. Each constructor and method first lets its class's static Titan $ic hook supply the
 * result or run the body.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.CollectBookItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class AppCollectGetbooklist {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public List<CollectBookItem> list;

    public AppCollectGetbooklist() {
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
        // Start with an empty ArrayList so a new reply reports zero items instead of null, unless
        // the hook ran the constructor body.
        this.list = new ArrayList<>();
    }

    /**
     * Input has no fields; it exists so the URL is produced the same way as for requests that take
     * parameters.
     */
    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public static final String URL = "collect/getbooklist";

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // With no parameters, the result is the path followed by a bare question mark:
            // collect/getbooklist?.
            return URL + "?";
        }

        /**
         * There is nothing to assign here. The constructor only gives the hook the chance to run
         * its own init body.
         */
        private Input() {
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

        public static String getUrlWithParam() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(65537, null);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // When the hook returns null, the URL comes from a fresh Input, which needs no
            // arguments.
            return new Input().toString();
        }
    }
}
