/*
 * Holds a throwable caught by SwanApi$$SettingV8Module.isAllowedAdOpenAppSync and rethrows it,
 * unchanged, when run. When DEBUG is set, that method posts this runnable to the main looper, so
 * the failure reappears on the main thread. The static Interceptable is checked first in both the
 * constructor and run, and it can replace either body.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$SettingV8Module$6 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$SettingV8Module outer;
    public Throwable throwable;

    public SwanApi$$SettingV8Module$6(SwanApi$$SettingV8Module swanApi$$SettingV8Module, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanApi$$SettingV8Module, th};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.outer = swanApi$$SettingV8Module;
        this.throwable = th;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // If the throwable stored here is null, the throw raises NullPointerException instead.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this outer throw is there only to satisfy the
            // compiler. It lets a checked throwable leave run, which cannot declare one.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
