/*
 * Stateless singleton BiConsumer that hands a StringBuilder and a String to
 * Permission._lambda$combineName$1, unless a patch set in $ic handles the call first. Both
 * arguments are cast before the call, so arguments of any other type throw ClassCastException.
 */
package com.baidu.kc.permissions;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class PermissionNameCombiner implements BiConsumer {
    public static Interceptable $ic;
    public static final PermissionNameCombiner INSTANCE = new PermissionNameCombiner();
    public transient FieldHolder $fh;

    private PermissionNameCombiner() {
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public final void accept(Object obj, Object obj2) throws Throwable {
        // Titan hotfix hook: a patch may take over this call
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, obj, obj2) == null) {
            Permission._lambda$combineName$1((StringBuilder) obj, (String) obj2);
        }
    }
}
