/*
 * Captures a SwanApi$$SettingWebviewModule and a throwable, and rethrows the throwable as is when
 * run. Before the default code runs, the static Interceptable gets the first chance to handle
 * construction and to handle run. A non-null result or a set init flag bit replaces the default
 * code.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$SettingWebviewModule$5 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$SettingWebviewModule outer;
    public Throwable throwable;

    /**
     * Bit 1 of the init flag routes construction to invokeInitBody and returns before the fields
     * are stored.
     */
    public SwanApi$$SettingWebviewModule$5(SwanApi$$SettingWebviewModule swanApi$$SettingWebviewModule, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanApi$$SettingWebviewModule, th};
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
        this.outer = swanApi$$SettingWebviewModule;
        this.throwable = th;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // A null stored throwable would make this throw raise NullPointerException instead.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
