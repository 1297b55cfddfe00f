/*
 * Stateless singleton Predicate that tests each Permission through
 * Permission._lambda$combineShouldShowRequestPermissionRationale$3. When the static $ic is set and
 * its invokeL returns a non-null result, that result's booleanValue decides the test, and the
 * default method is not called at all.
 */
package com.baidu.kc.permissions;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Predicate;

public final class PermissionRationalePredicate implements Predicate {
    public static Interceptable $ic;
    public static final PermissionRationalePredicate INSTANCE = new PermissionRationalePredicate();
    public transient FieldHolder $fh;

    private PermissionRationalePredicate() {
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) throws Throwable {
        // Titan hotfix hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, obj);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Throws ClassCastException if the element is not a Permission.
        return Permission._lambda$combineShouldShowRequestPermissionRationale$3((Permission) obj);
    }
}
