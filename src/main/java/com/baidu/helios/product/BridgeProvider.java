/*
 * Supplies the bridge that BridgeFactory hands out, a MultiProcessBridge built with true, unless
 * the static Interceptable hook in $ic returns its own object first. The constructor does nothing
 * unless that hook is set.
 */
package com.baidu.helios.product;

import com.baidu.helios.bridge.BaseBridge;
import com.baidu.helios.bridge.BridgeFactory;
import com.baidu.helios.bridge.multiprocess.MultiProcessBridge;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BridgeProvider implements BridgeFactory.BridgeProvider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set, the hook is asked with id 65536; if bit 1 of the returned flag is set, the
     * hook runs the constructor body with this as target and the constructor returns at once.
     */
    public BridgeProvider() {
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

    @Override
    public BaseBridge getInstalledBridge() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A null result means the hook declined, so the default bridge below is built.
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (BaseBridge) invokeV.objValue;
            }
        }
        return new MultiProcessBridge(true);
    }
}
