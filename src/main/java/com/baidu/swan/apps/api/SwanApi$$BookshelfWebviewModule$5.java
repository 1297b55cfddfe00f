/*
 * Holds a failure and its SwanApi$$BookshelfWebviewModule, and rethrows the failure on whatever
 * thread executes run. Before doing its own work, each of the constructor and run gives the
 * interceptor in $ic a chance to take over. The stored fields and the throw are used only when it
 * does not.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$BookshelfWebviewModule$5
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public SwanApi$$BookshelfWebviewModule this$0;
  public Throwable val$t;

  public SwanApi$$BookshelfWebviewModule$5(SwanApi$$BookshelfWebviewModule module, Throwable throwable)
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
      // Flag bit 1 means invokeInitBody did the construction, so this$0 and val$t stay unassigned.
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
      // Without an interceptor, or when invokeV returns null, the stored val$t is thrown from run.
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
