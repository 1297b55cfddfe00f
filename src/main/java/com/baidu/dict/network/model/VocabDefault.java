/*
 * Describes the "vocab/default" endpoint: the nested Input builds the request path with its query
 * string, and the outer class holds the VocabItem list the endpoint answers with. Each method
 * first offers its call to the static Titan interceptor $ic and uses the interceptor's result when
 * one comes back. Otherwise it runs its own body. Callers obtain a request path from the static
 * getUrlWithParam, which builds a private Input and renders it through toString.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.dict.network.model.common.VocabItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class VocabDefault {

    /**
     * Request parameters for the endpoint; its private constructor means outside code builds
     * request paths through getUrlWithParam.
     */
    public static class Input {

        // Titan hotfix interceptor; when set it may take over any method below
        public static Interceptable $ic;
        /**
         * Fixed path prefix that toString puts before the '?' of the query string.
         */
        public static final String URL = "vocab/default";

        public transient FieldHolder $fh;
        /**
         * Sent as the etype query parameter; stays null unless set by the constructor or setEtype.
         */
        public String etype;
        public String updatetime;

        public String getEtype() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // A non-null InterceptResult replaces the plain body and its objValue is returned;
                // a null result, or no interceptor at all, falls through to reading the field.
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.etype;
        }

        /**
         * Returns this so the two setters can be chained, e.g. setEtype(a).setUpdatetime(b).
         */
        public Input setEtype(String etype) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048578, this, etype);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.etype = etype;
            return this;
        }

        public String getUpdatetime() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.updatetime;
        }

        public Input setUpdatetime(String updatetime) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048579, this, updatetime);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.updatetime = updatetime;
            return this;
        }

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048580, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // With etype "x" and updatetime "y" the result is "vocab/default?etype=" +
            // Utils.encode("x") + "&updatetime=" + Utils.encode("y"). Both parameters are always
            // written in this order, even when a field is null.
            StringBuilder sb = new StringBuilder();
            sb.append(URL).append("?");
            sb.append("etype=").append(Utils.encode(this.etype));
            sb.append("&");
            sb.append("updatetime=").append(Utils.encode(this.updatetime));
            return sb.toString();
        }

        /**
         * When an interceptor is installed, the two arguments are handed over in an InitContext
         * before anything else runs.
         */
        private Input(String etype, String updatetime) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] initArgs = new Object[2];
                context.initArgs = initArgs;
                initArgs[0] = etype;
                initArgs[1] = updatetime;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                // If bit 1 of the returned flag is set, the interceptor runs the initialisation
                // body and the constructor returns early. The plain field assignments below are
                // then skipped.
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            this.etype = etype;
            this.updatetime = updatetime;
        }

        /**
         * Convenience entry point: wraps both values in a throwaway Input and returns its rendered
         * path, so no Input instance escapes.
         */
        public static String getUrlWithParam(String etype, String updatetime) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeLL(65537, null, etype, updatetime);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            Input m = new Input(etype, updatetime);
            return m.toString();
        }

    }

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the parsed response entries; the plain constructor starts it as an empty list rather
     * than null.
     */
    public List<VocabItem> list;

    public VocabDefault() {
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
        // Runs only when no interceptor took over initialisation, so an intercepted constructor
        // may leave list null.
        list = new ArrayList<VocabItem>();
    }

}
