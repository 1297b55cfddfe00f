/*
 * Keeps a throwable caught by SwanApi$$CouponV8Module.takeCoupons and throws it again when run. In
 * DEBUG mode the module posts an instance to a main-looper Handler and returns an empty string to
 * the V8 caller, so the failure is raised on the main thread after that call returns. Both the
 * constructor and run yield to the static $ic interceptor when it is set.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$CouponV8Module$3 implements Runnable {
               public static Interceptable $ic;
               public transient FieldHolder $fh;

               /**
                * With flag bit 1 from the interceptor, initialization goes through invokeInitBody
                * and the assignments below never run.
                */
               public SwanApi$$CouponV8Module$3(SwanApi$$CouponV8Module module, Throwable throwable) {
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InitContext newInitContext = TitanRuntime.newInitContext();
                           newInitContext.initArgs = new Object[] {module, throwable};
                           interceptable.invokeUnInit(65536, newInitContext);
                           int newInitArgsFlag = newInitContext.flag;
                           if ((newInitArgsFlag & 1) != 0) {
                                 int superArgsFlag = newInitArgsFlag & 2;
                                 newInitContext.thisArg = this;
                                 interceptable.invokeInitBody(65536, newInitContext);
                                 return;
                           }
                     }
                     this.module = module;
                     this.throwable = throwable;
               }

               public SwanApi$$CouponV8Module module;
               public Throwable throwable;

               @Override
               public void run() {
                     Interceptable interceptable = $ic;
                     // A null interceptor or a null invokeV result lets the captured throwable
                     // propagate; a non-null result ends run with no throw.
                     if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                            throw rethrow(throwable);
                     }
               }

               // Throws any throwable without declaring it
               @SuppressWarnings("unchecked")
               private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                     // The unchecked cast to T is erased to Throwable, and T is inferred as
                     // RuntimeException at the call site, so no throws clause is needed.
                     throw (T) thrown;
               }
}
