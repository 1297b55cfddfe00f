/*
 * Collects the ID providers that IdProviderFactory uses. By default each call creates five
 * providers anew and returns them in a fresh list, unless the static $ic hook returns its own list
 * first. The constructor only runs hook logic when $ic is set.
 */
package com.baidu.helios.product;

import com.baidu.helios.ids.BaseIdProvider;
import com.baidu.helios.ids.IdProviderFactory;
import com.baidu.helios.ids.aid.AidProvider;
import com.baidu.helios.ids.gaid.GaidProvider;
import com.baidu.helios.ids.iid.InstantIdProvider;
import com.baidu.helios.ids.oid.OaidProvider;
import com.baidu.helios.ids.ssaid.AndroidIdProvider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class IdsProvider implements IdProviderFactory.IdFactoryProvider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * If $ic is set and bit 1 of the flag from invokeUnInit is on, the hook runs the init body for
     * this object and the constructor returns early.
     */
    public IdsProvider() {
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
    public List<BaseIdProvider> getAllInstalledIdProviders() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result from the hook replaces the default list entirely, with an
            // unchecked cast to List.
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (List) invokeV.objValue;
            }
        }
        // A new list and new provider instances are made on every call. Callers see the providers
        // in the order they are added below.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AidProvider());
        arrayList.add(new OaidProvider());
        arrayList.add(new GaidProvider());
        arrayList.add(new AndroidIdProvider());
        arrayList.add(new InstantIdProvider());
        return arrayList;
    }
}
