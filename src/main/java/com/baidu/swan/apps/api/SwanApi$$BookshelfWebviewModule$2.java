/*
 * Keeps a Throwable and the SwanApi$$BookshelfWebviewModule it came with; executing this Runnable
 * throws that Throwable again. Construction and run are each routed through the interceptor in $ic
 * first. They fall through to the plain code only when it does not take over.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$BookshelfWebviewModule$2
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public SwanApi$$BookshelfWebviewModule this$0;
  public Throwable val$t;

  public SwanApi$$BookshelfWebviewModule$2(SwanApi$$BookshelfWebviewModule module, Throwable throwable)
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
      // Bit 1 set means the interceptor performed construction, so the two assignments below are
      // skipped.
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
      if (interceptable == null || interceptable.invokeV(1048576, this) == null)
        throw this.val$t;
    }
    catch (Throwable undeclared$)
    {
      // rethrow$ never returns normally. The outer throw only tells the compiler that run ends
      // here, and the throwable passes through without being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
