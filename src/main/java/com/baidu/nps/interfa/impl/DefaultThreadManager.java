/*
 * Implements IThreadManager by running each Runnable on a new Thread, unless the static $ic
 * interceptor handles the call. The constructor can likewise be intercepted.
 */
package com.baidu.nps.interfa.impl;

import com.baidu.nps.interfa.IThreadManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultThreadManager implements IThreadManager {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultThreadManager() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override // com.baidu.nps.interfa.IThreadManager
    public void run(Runnable runnable) {
        Interceptable interceptable = $ic;
        // A null InterceptResult from invokeL counts as not handled, as does an absent
        // interceptor. Only then is a new thread started. There is no pool, so each call costs one
        // thread, and a null runnable gives a thread that does nothing.
        if (interceptable == null || interceptable.invokeL(1048576, this, runnable) == null) {
            new Thread(runnable).start();
        }
    }
}
