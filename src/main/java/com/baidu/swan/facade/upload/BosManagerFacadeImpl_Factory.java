/*
 * Supplies one lazily created BosManagerFacadeImpl shared across callers. get() builds it on first
 * use under a class lock, unless a Titan interceptor in $ic returns its own object. The private
 * constructor keeps the class itself from being instantiated.
 */
package com.baidu.swan.facade.upload;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BosManagerFacadeImpl_Factory {
    public static Interceptable $ic;
    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * lock.
     */
    public static volatile BosManagerFacadeImpl instance;
    public transient FieldHolder $fh;

    private BosManagerFacadeImpl_Factory() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public static BosManagerFacadeImpl get() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65537, null)) != null) {
            return (BosManagerFacadeImpl) invokeV.objValue;
        }
        // The double check means only the first caller that gets the lock creates the instance.
        // Later callers skip locking once it is set.
        if (instance == null) {
            synchronized (BosManagerFacadeImpl_Factory.class) {
                if (instance == null) {
                    instance = new BosManagerFacadeImpl();
                }
            }
        }
        return instance;
    }
}
