/*
 * Stores a Throwable and its SwanApi$$BookshelfWebviewModule, and throws that Throwable again when
 * run. The interceptor in $ic may take over construction through invokeUnInit and invokeInitBody,
 * or take over run through invokeV. The plain bodies run only when it does not.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$BookshelfWebviewModule$3
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public SwanApi$$BookshelfWebviewModule this$0;
  public Throwable val$t;

  public SwanApi$$BookshelfWebviewModule$3(SwanApi$$BookshelfWebviewModule module, Throwable throwable)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      InitContext context = TitanRuntime.newInitContext();
      Object[] args = new Object[2];
      context.initArgs = args;
      args[0] = module;
      args[1] = throwable;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      // If this bit is set, the interceptor has built the object and this$0 and val$t are never
      // assigned.
      if ((flag & 1) != 0)
      {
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
  public void run()
  {
    try
    {
      Interceptable interceptable = $ic;
      // Throwing inside the try sends even a checked throwable through the catch and rethrow$,
      // since run cannot declare it.
      if (interceptable == null || interceptable.invokeV(1048576, this) == null)
        throw this.val$t;
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
