/*
 * Function that holds an RxPermissions instance and a permission-name array. Every value it is
 * applied to is passed, with that array, to _lambda$request$5$RxPermissions, and whatever that
 * call returns becomes the mapped value. The static hook in $ic is consulted first and can supply
 * the value instead.
 */
package com.baidu.kc.permissions;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Function;

public final class RxPermissionsRequestMapper implements Function {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final RxPermissions rxPermissions;
    /**
     * Shared by reference across every call to apply; it is neither copied nor validated here.
     */
    public final String[] permissions;

    public RxPermissionsRequestMapper(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object trigger) throws Throwable {
        // Titan hotfix hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, trigger);
            if (result != null) {
                return result.objValue;
            }
        }
        // The incoming value is passed on uncast as an Object, so this mapper accepts any type;
        // only the delegate decides what it means.
        return this.rxPermissions._lambda$request$5$RxPermissions(this.permissions, trigger);
    }
}
