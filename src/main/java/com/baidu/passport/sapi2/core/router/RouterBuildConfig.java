/*
 * Holds compile-time constants for a release, non-debug library build with version name 9.7.6 and
 * version code 1; its only behavior is the constructor's interceptor check.
 */
package com.baidu.passport.sapi2.core.router;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class RouterBuildConfig {
    // Titan hotfix interceptor
    public static Interceptable $ic;
    public static final String APPLICATION_ID = "com.baidu.passport.sapi2.core.router";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";

    /**
     * Deprecated, and holds the same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME = "com.baidu.passport.sapi2.core.router";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "9.7.6";
    public transient FieldHolder $fh;

    public RouterBuildConfig() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When an interceptor is installed and sets bit 1 of its flag, invokeInitBody runs the
            // constructor body and the constructor returns early; otherwise construction does
            // nothing.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
