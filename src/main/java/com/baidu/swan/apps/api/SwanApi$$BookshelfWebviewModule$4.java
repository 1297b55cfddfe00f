/*
 * Runnable whose only job is to throw again the Throwable it was built with; it also keeps the
 * owning SwanApi$$BookshelfWebviewModule. The interceptor in $ic is asked first in both the
 * constructor and run. The plain assignments or the throw happen only when it leaves the call
 * unhandled.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$BookshelfWebviewModule$4
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public SwanApi$$BookshelfWebviewModule this$0;
  public Throwable val$t;

  public SwanApi$$BookshelfWebviewModule$4(SwanApi$$BookshelfWebviewModule module, Throwable throwable)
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
      // With bit 1 of the flag set, the constructor returns right after invokeInitBody and leaves
      // both fields null.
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
      // Any non-null invokeV result counts as handled, and run then returns without throwing.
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
    // T is inferred as RuntimeException at the call in run, so the compiler accepts throwing any
    // Throwable; the erased cast changes nothing.
    throw (T) thrown;
  }
}
