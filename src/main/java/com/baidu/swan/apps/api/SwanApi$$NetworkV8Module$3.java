/*
 * Runnable that rethrows a stored throwable when run, paired with a NetworkV8Module reference; the
 * interceptor in $ic may take over both construction and run.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$NetworkV8Module$3 implements Runnable {
	public static Interceptable $ic;
	public transient FieldHolder $fh;
	public SwanApi$$NetworkV8Module module;
	public Throwable throwable;

	public SwanApi$$NetworkV8Module$3(SwanApi$$NetworkV8Module module, Throwable throwable) {
		Interceptable ic = $ic;
		if (ic != null) {
			InitContext ctx = TitanRuntime.newInitContext();
			ctx.initArgs = new Object[]{module, throwable};
			ic.invokeUnInit(65536, ctx);
			int newFlag = ctx.flag;
			if ((newFlag & 1) != 0) {
				int superFlag = newFlag & 2;
				ctx.thisArg = this;
				ic.invokeInitBody(65536, ctx);
				return;
			}
		}
		this.module = module;
		this.throwable = throwable;
	}

	@Override
	public void run() {
		try {
			Interceptable ic = $ic;
			// A missing interceptor, or one that returns null, leads to the stored throwable being
			// thrown.
			if (ic == null || ic.invokeV(1048576, this) == null) {
				throw throwable;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The RuntimeException return type exists only so callers can write throw rethrow(...);
		// the method always throws.
		throw (T) thrown;
	}

}
