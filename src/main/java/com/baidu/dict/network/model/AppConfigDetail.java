/*
 * Builds the parameterless request URL for config/detail and models its reply as two URL strings,
 * checkInUrl and lotteryUrl. getUrlWithParam creates a private Input and returns its toString.
 * Each constructor and method first lets its class's static Titan $ic hook supply the result or
 * take over the body.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AppConfigDetail {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String checkInUrl;
    public String lotteryUrl;

    public AppConfigDetail() {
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
        // Both reply strings start empty instead of null. The hook path above returns before
        // reaching these lines.
        this.checkInUrl = "";
        this.lotteryUrl = "";
    }

    /**
     * Input has no parameters, so its only job is to render the fixed path through the same
     * toString path as other requests.
     */
    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public static final String URL = "config/detail";

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // With nothing to append, the result is the path plus a bare question mark:
            // config/detail?.
            return URL + "?";
        }

        /**
         * This constructor has no fields to set. It only offers construction to the hook.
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
            // When the hook returns null, a fresh argument-free Input provides the URL.
            return new Input().toString();
        }
    }
}
