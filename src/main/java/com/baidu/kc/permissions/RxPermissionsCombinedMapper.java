/*
 * Stateless singleton Function that maps a List to the value returned by
 * RxPermissions._lambda$null$3. A patch in $ic can return its own objValue instead, in which case
 * the delegate is skipped.
 */
package com.baidu.kc.permissions;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class RxPermissionsCombinedMapper implements Function {
    public static Interceptable $ic;
    public static final RxPermissionsCombinedMapper INSTANCE = new RxPermissionsCombinedMapper();
    public transient FieldHolder $fh;

    private RxPermissionsCombinedMapper() {
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) throws Throwable {
        // Titan hotfix hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, obj);
            if (result != null) {
                return result.objValue;
            }
        }
        // This is a raw List cast, so only the container type is checked here. A wrong element
        // type can only fail later, where the delegate uses the elements.
        return RxPermissions._lambda$null$3((List) obj);
    }
}
