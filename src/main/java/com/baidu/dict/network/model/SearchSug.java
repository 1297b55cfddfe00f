/*
 * Holds a list of search suggestions and, in Input, builds the request path for it from a single
 * mainkey value. getUrlWithParam creates an Input and returns its toString, which appends mainkey,
 * passed through Utils.encode, to URL as the only query parameter. Every method and constructor
 * first defers to a static $ic interceptor, and a non-null result from it replaces the method's
 * own work.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.SugItem;
import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchSug implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public List<SugItem> list;

    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public String mainkey;

        public String getMainkey() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return mainkey;
        }

        /**
         * Returns this so calls can be chained; a non-null interceptor result is returned in its
         * place.
         */
        public Input setMainkey(String mainkey) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048577, this, mainkey);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.mainkey = mainkey;
            return this;
        }

        /**
         * Private, so code outside SearchSug gets an Input only through getUrlWithParam.
         */
        private Input(String mainkey) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] args = new Object[1];
                args[0] = mainkey;
                // The argument reaches the interceptor through initArgs. When flag bit 1 is set,
                // invokeInitBody handles construction and mainkey is not assigned here.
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
            this.mainkey = mainkey;
        }

        public static final String URL = "/app/search/sug";

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // For mainkey "x" the result is "/app/search/sug?mainkey=" followed by
            // Utils.encode("x"); the path is fixed and mainkey is the only parameter.
            return URL + "?"
                    + "mainkey=" + Utils.encode(mainkey)
                    ;
        }

        //Generate URL with query param.
        public static String getUrlWithParam(String mainkey) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(65537, null, mainkey);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // A throwaway Input is built just to reuse toString, so both return the same string
            // for the same mainkey.
            return new Input(mainkey).toString();
        }
    }

    public SearchSug() {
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
        this.list = new ArrayList<SugItem>();
    }
}
