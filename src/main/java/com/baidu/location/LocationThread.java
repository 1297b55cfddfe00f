/*
 * Runs a location request for a LocationClient on its own thread. run lazily builds a
 * LocationRequestTask from the client's context and option, passing the client in as well. It
 * stores the task back on the client, then starts it. A later run on the same client reuses the
 * stored task rather than building another.
 */
package com.baidu.location;

import com.baidu.location.core.LocationRequestTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LocationThread extends Thread {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LocationClient client;

    public LocationThread(LocationClient locationClient) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may take over the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            initArgs[0] = locationClient;
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.client = locationClient;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        // The default body runs only when there is no hook or the hook returns null for this call.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // A task is created only when the client holds none, which keeps one task per client
            // across runs.
            if (LocationClient.getRequestTask(this.client) == null) {
                LocationClient.setRequestTask(this.client, new LocationRequestTask(LocationClient.getContext(this.client), LocationClient.getOption(this.client), this.client));
            }
            // The task is read back from the client after the setter, so start is called only on a
            // task the client actually holds.
            if (LocationClient.getRequestTask(this.client) != null) {
                LocationClient.getRequestTask(this.client).start();
            }
        }
    }
}
