/*
 * Stateless singleton Function that maps each Permission to whatever
 * Permission._lambda$combineName$0 returns. When a hook is set in $ic and returns a non-null
 * result, that result's objValue is used instead.
 */
package com.baidu.kc.permissions;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Function;

public final class PermissionNameMapper implements Function {
    public static Interceptable $ic;
    public static final PermissionNameMapper INSTANCE = new PermissionNameMapper();
    public transient FieldHolder $fh;

    private PermissionNameMapper() {
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) throws Throwable {
        // Titan hotfix hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, obj);
            // Only a non-null InterceptResult replaces the default, and its objValue is returned
            // as is, even when that value is null.
            if (result != null) {
                return result.objValue;
            }
        }
        return Permission._lambda$combineName$0((Permission) obj);
    }
}
