/*
 * An IOException whose construction a hook held in the static $ic field can take over. The public
 * constructor first asks the hook through newInterceptedContext. When the hook claims
 * construction, the private constructor takes its message from the context and then hands the new
 * instance to the hook's init body. With no hook, or when the hook declines, it is a plain
 * IOException with the given message.
 */
package com.baidu.tts.loopj;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.IOException;

public class Base64DataException extends IOException {
   /**
    * While null, every construction skips the hook entirely.
    */
   public static Interceptable $ic;
   public transient FieldHolder $fh;

   public Base64DataException(String message) {
      this(newInterceptedContext(message), message);
   }

   private Base64DataException(InitContext context, String message) {
      // an intercepted construction takes its message from the interceptor's call arguments
      super(context != null ? (String) context.callArgs[0] : message);
      if (context != null) {
         context.thisArg = this;
         $ic.invokeInitBody(65536, context);
      }
   }

   // Returns the init context when the interceptor takes over construction, otherwise null.
   private static InitContext newInterceptedContext(String message) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext context = TitanRuntime.newInitContext();
         (context.initArgs = new Object[1])[0] = message;
         interceptable.invokeUnInit(65536, context);
         int flag = context.flag;
         // Only bit 0 of the flag matters: flag 3 gives 3 & 1 = 1, so the hook takes over, while
         // flag 2 gives 0 and null is returned.
         if ((flag & 1) != 0) {
            return context;
         }
      }
      return null;
   }
}
