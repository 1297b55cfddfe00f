/*
 * Static helper that percent-encodes a string for URLs with URLEncoder and UTF-8, returning null
 * for null input. The constructor and encode first defer to the static interceptor $ic, and encode
 * returns the interceptor's result when it gives one.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Utils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Utils() {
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

    /**
     * URLEncoder uses form encoding: "a b&c" becomes "a+b%26c", and non-ASCII characters become
     * their UTF-8 bytes in %XX form. UTF-8 is a standard charset, so the checked exception is
     * rethrown unchecked rather than declared.
     */
    public static final String encode(String param) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, param);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            // Null is returned as null before URLEncoder is called.
            if (param == null) {
                return null;
            }
            return URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }


}
