/*
 * Re-raises a throwable from a failed bookshelf bridge call. The constructor stores it with its
 * owning module, and run throws it again on whichever thread executes the Runnable. Both steps
 * first defer to the interceptor in $ic.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$BookshelfV8Module$5
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public SwanApi$$BookshelfV8Module this$0;
  public Throwable val$t;

  public SwanApi$$BookshelfV8Module$5(SwanApi$$BookshelfV8Module module, Throwable throwable)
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
      // Flag bit 1 means the interceptor ran the constructor body itself, so this$0 and val$t stay
      // unassigned.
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
      // A null result from invokeV means the interceptor left run unhandled, so the stored
      // throwable is thrown.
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
    // T is inferred as RuntimeException where run calls this, and the cast is erased, so the
    // original throwable escapes run unchanged, checked or not.
    throw (T) thrown;
  }
}
