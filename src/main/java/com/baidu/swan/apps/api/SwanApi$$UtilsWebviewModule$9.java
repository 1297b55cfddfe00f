/*
 * Rethrows a Throwable captured at construction when run, so the failure surfaces on whichever
 * thread executes this task. If $ic is set, construction and run() consult it first.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$UtilsWebviewModule$9 implements Runnable {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   public SwanApi$$UtilsWebviewModule this$0;
   public Throwable val$t;

   public SwanApi$$UtilsWebviewModule$9(SwanApi$$UtilsWebviewModule module, Throwable throwable) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext context = TitanRuntime.newInitContext();
         context.initArgs = new Object[]{module, throwable};
         interceptable.invokeUnInit(65536, context);
         int flag = context.flag;
         // With bit 1 of the flag set, $ic handles construction, returns early, and this$0 and
         // val$t stay null.
         if ((flag & 1) != 0) {
            int i = flag & 2;
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
            return;
         }
      }

      this.this$0 = module;
      this.val$t = throwable;
   }

   @Override
   public void run() {
      try {
         Interceptable interceptable = $ic;
         // A non-null invokeV result makes run() return quietly; otherwise val$t is thrown, and a
         // null val$t raises NullPointerException.
         if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            throw this.val$t;
         }
      } catch (Throwable thrown) {
         // val$t arrives here unwrapped and leaves the same way; rethrow never returns, so this
         // throw only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
