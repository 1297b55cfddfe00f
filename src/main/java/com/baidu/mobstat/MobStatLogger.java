/*
 * Provides a singleton logger with its own tag that reuses BaseLogger's printing path. Unlike the
 * other logger in this package, it exposes setEnabled to switch output on and off. The static
 * initializer creates the one instance, and getInstance returns it. Each print asks isLogEnabled,
 * which reads the enabled flag, so a setEnabled call takes effect on the next message. Every
 * method declared here first defers to this class's interceptor $ic.
 */
package com.baidu.mobstat;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class MobStatLogger extends BaseLogger {
    /**
     * Hides BaseLogger.$ic and guards only the methods declared in this class.
     */
    public static Interceptable $ic;
    public static MobStatLogger instance;
    public transient FieldHolder $fh;
    /**
     * Starts false, so nothing is printed until setEnabled(true) is called or the public field is
     * written directly.
     */
    public boolean enabled;

    public static MobStatLogger getInstance() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Falls back to the singleton from the static block when no interceptor answers.
        return (interceptable == null || (invokeV = interceptable.invokeV(65538, null)) == null) ? instance : (MobStatLogger) invokeV.objValue;
    }

    /**
     * Writes the flag only when the interceptor does not take the call. There is no
     * synchronization, so another thread may keep seeing the old value.
     */
    public void setEnabled(boolean enabled) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048577, this, enabled) == null) {
            this.enabled = enabled;
        }
    }

    @Override // com.baidu.mobstat.BaseLogger
    public boolean isLogEnabled() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Supplies the enabled check that BaseLogger.printLog runs before comparing the priority
        // with logLevel.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048578, this)) == null) ? this.enabled : invokeV.booleanValue;
    }

    @Override // com.baidu.mobstat.BaseLogger
    public String getTag() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Fixed default tag under which every message of this logger appears in the Android log.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? "BaiduMobStat" : (String) invokeV.objValue;
    }

    /**
     * Private, so instances come only from the static initializer below.
     */
    private MobStatLogger() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            if (interceptable != null) {
                InterceptResult invokeClinit = interceptable.invokeClinit(581657191, "Lcom/baidu/mobstat/al;");
                if (invokeClinit != null) {
                    Interceptable interceptor = invokeClinit.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // With bit 1 set, the initializer leaves early and does not assign instance.
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(581657191, "Lcom/baidu/mobstat/al;");
                        break clinit;
                    }
                }
            }
            // Built once during class initialization and shared through getInstance.
            instance = new MobStatLogger();
        }
    }
}
