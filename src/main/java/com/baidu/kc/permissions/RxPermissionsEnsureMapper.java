/*
 * ObservableTransformer holding an RxPermissions instance and a permission-name array. Applied to
 * an upstream, it returns the ObservableSource produced by _lambda$ensure$1$RxPermissions from
 * that array and upstream. The same array reference serves every application, so mutating it after
 * construction changes what later applications receive. If $ic is set and yields a non-null
 * result, that result is cast and returned instead.
 */
package com.baidu.kc.permissions;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observable;

public final class RxPermissionsEnsureMapper implements ObservableTransformer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final RxPermissions rxPermissions;
    /**
     * Kept exactly as the caller passed it, with no copy and no null check.
     */
    public final String[] permissions;

    public RxPermissionsEnsureMapper(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override // io.reactivex.rxjava3.core.ObservableTransformer
    public final ObservableSource apply(Observable upstream) {
        // Titan hotfix hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, upstream);
            // A patch must return an ObservableSource. Any other type throws ClassCastException on this cast.
            if (result != null) {
                return (ObservableSource) result.objValue;
            }
        }
        // Each apply calls the delegate again, so one transformer instance can be reused across
        // several upstreams.
        return this.rxPermissions._lambda$ensure$1$RxPermissions(this.permissions, upstream);
    }
}
