/*
 * Lists the storage channels that ChannelFactory works with. Each call builds a fresh list of five
 * channel objects, unless the static $ic hook answers first with its own list. The constructor
 * only defers to that hook when one is set.
 */
package com.baidu.helios.product;

import com.baidu.helios.channels.BaseChannel;
import com.baidu.helios.channels.ChannelFactory;
import com.baidu.helios.channels.csc.QuantumChannel;
import com.baidu.helios.channels.esc.ExternalAppSpecificDirChannel;
import com.baidu.helios.channels.esc.MediaStoreChannel;
import com.baidu.helios.channels.isc.InternalAppDataChannel;
import com.baidu.helios.channels.upc.QuarkChannel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class ChannelsProvider implements ChannelFactory.ChannelProvider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Follows the same hook protocol as the other providers: bit 1 of the flag from invokeUnInit
     * means the hook runs the init body and the constructor stops there.
     */
    public ChannelsProvider() {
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
    public List<BaseChannel> getAllInstalledChannels() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A null InterceptResult means the hook declined and the default list below is built;
            // a non-null one is cast to List without a check.
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (List) invokeV.objValue;
            }
        }
        // Each call returns a new ArrayList with newly created channels, so one caller's changes
        // to the list never reach another caller. Items appear in the order they are added here.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new QuarkChannel());
        arrayList.add(new QuantumChannel());
        arrayList.add(new ExternalAppSpecificDirChannel());
        arrayList.add(new MediaStoreChannel());
        arrayList.add(new InternalAppDataChannel());
        return arrayList;
    }
}
