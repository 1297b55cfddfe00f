/*
 * Hooks the application's class loader when the platform API level is below 28. A static
 * interceptor in $ic can take over both the constructor and init. init reaches the hook only when
 * no interceptor is set or the interceptor returns null.
 */
package com.baidu.nps;

import android.app.Application;
import android.os.Build;

import com.baidu.nps.hook.classloader.ClassLoaderHookUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * NPS Hook 管理类
 * 在 API 28 以下挂钩应用的 ClassLoader
 */
public class NPSHookManager {
	public transient FieldHolder $fh;
	public static Interceptable $ic;

	public NPSHookManager() {
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InitContext context = TitanRuntime.newInitContext();
			interceptable.invokeUnInit(65536, context);
			int flag = context.flag;
			// When bit 1 of the interceptor's flag is set, the interceptor runs the constructor
			// body in place of the default empty one.
			if ((flag & 1) != 0) {
				int i = flag & 2;
				context.thisArg = this;
				interceptable.invokeInitBody(65536, context);
				return;
			}
		}
	}

	public static void init(Application app) {
		Interceptable interceptable = $ic;
		// The condition short-circuits, so a non-null interceptor result skips the hook even on
		// old platforms. For example, API 27 with no interceptor hooks, while API 28 never does.
		if ((interceptable == null || interceptable.invokeL(65537, null, app) == null) && Build.VERSION.SDK_INT < 28) {
			ClassLoaderHookUtils.hookClassloader(app);
		}
	}
}
