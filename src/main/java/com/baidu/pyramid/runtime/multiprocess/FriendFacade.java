/*
 * Exposes IPCServiceManager.callFromCoreProvider() through the nested static class
 * IPCServiceManagerFacade. The outer class holds only its interceptor field and a constructor. The
 * outer and nested classes each have their own $ic, and each constructor or method first offers
 * its work to that interceptor, whose non-null result replaces the normal body.
 */
package com.baidu.pyramid.runtime.multiprocess;

import android.os.Bundle;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FriendFacade {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public FriendFacade() {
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
     * Static nested class with its own $ic, separate from the outer class's, so each can be
     * intercepted independently.
     */
    public static class IPCServiceManagerFacade {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        public IPCServiceManagerFacade() {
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

        /** Forwards to IPCServiceManager.callFromCoreProvider().*/
        public static Bundle callFromCoreProvider() {
            // An installed interceptor with a non-null result supplies the Bundle, and
            // IPCServiceManager is then not called.
            Interceptable interceptable = $ic;
            if(interceptable != null) {
                InterceptResult result = interceptable.invokeV(65537, null);
                if(result != null) {
                    return (Bundle)result.objValue;
                }
            }

            // Passes no arguments and returns IPCServiceManager's Bundle unchanged, including null
            // if that is what it returns.
            return IPCServiceManager.callFromCoreProvider();
        }

    }
}
