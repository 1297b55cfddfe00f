/*
 * Provides a singleton logger tagged "Bottom" that reuses the printing path of BaseLogger. The
 * static initializer creates it, and getInstance hands it out. Its enabled flag decides whether
 * BaseLogger prints anything; it starts false and is read through isLogEnabled on each print. Each
 * method declared here first defers to this class's own interceptor $ic and uses its own body only
 * when that returns null.
 */
package com.baidu.mobstat;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BottomLogger extends BaseLogger {
    /**
     * This field is separate from BaseLogger.$ic, because static fields are hidden rather than
     * shared. It guards only the methods declared in this class.
     */
    public static Interceptable $ic;
    public static BottomLogger instance;
    public transient FieldHolder $fh;
    /**
     * Starts false, as every Java boolean field does; isLogEnabled reads it on every print.
     */
    public boolean enabled;

    public static BottomLogger getInstance() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns the interceptor's object when it supplies one, otherwise the instance built in
        // the static block.
        return (interceptable == null || (invokeV = interceptable.invokeV(65538, null)) == null) ? instance : (BottomLogger) invokeV.objValue;
    }

    @Override // com.baidu.mobstat.BaseLogger
    public boolean isLogEnabled() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Read fresh on each call, so any change to enabled applies from the next printed message.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) ? this.enabled : invokeV.booleanValue;
    }

    @Override // com.baidu.mobstat.BaseLogger
    public String getTag() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? "Bottom" : (String) invokeV.objValue;
    }

    /**
     * Private, so the static initializer is the one place in this class that creates an instance.
     */
    private BottomLogger() {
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
                InterceptResult invokeClinit = interceptable.invokeClinit(581657160, "Lcom/baidu/mobstat/ak;");
                if (invokeClinit != null) {
                    Interceptable interceptor = invokeClinit.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // When the class-init interceptor sets bit 1, the block is left early and
                    // instance is not assigned by this initializer.
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(581657160, "Lcom/baidu/mobstat/ak;");
                        break clinit;
                    }
                }
            }
            // Created once, when the class is initialized; getInstance returns this same object
            // afterwards.
            instance = new BottomLogger();
        }
    }
}
