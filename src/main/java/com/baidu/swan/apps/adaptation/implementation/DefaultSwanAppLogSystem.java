/*
 * Implements the log system interface as empty defaults. Each level method (v, d, i, w, e), plus
 * waitLogger, notifyLogger and flush, first reads the static $ic interceptor. Only when one is set
 * does it hand the call and its arguments to that interceptor under a method-specific id. With $ic
 * null, every call returns at once and nothing is logged, waited on or flushed. No instance state
 * is read or written, so the methods may be called in any order.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanAppLogSystem implements ISwanAppLogSystem {
    /**
     * Static hook shared by all instances; null means every method falls back to its empty default
     * body.
     */
    public static Interceptable $ic;
    /**
     * Per-instance holder marked transient so Java serialization skips it; no method in this class
     * reads it.
     */
    public transient FieldHolder $fh;

    /**
     * The constructor asks the interceptor, through a fresh InitContext, whether to take over.
     * When bit 1 of the returned flag is set, it binds thisArg to the new object, runs the
     * interceptor's init body and returns early.
     */
    public DefaultSwanAppLogSystem() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void i(String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048580, this, str, str2);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void d(String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048576, this, str, str2);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void w(String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048583, this, str, str2);
        }
    }

    /**
     * The Throwable overloads use invokeLLL so the exception reaches the interceptor as a third
     * object argument beside tag and message.
     */
    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void w(String str, String str2, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLLL(1048584, this, str, str2, th);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void e(String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048577, this, str, str2);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void e(String str, String str2, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLLL(1048578, this, str, str2, th);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void v(String str, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048582, this, str, str2);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void waitLogger(int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeI(1048585, this, i);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void notifyLogger() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeV(1048581, this);
        }
    }

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem
    public void flush(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeZ(1048579, this, z);
        }
    }
}
