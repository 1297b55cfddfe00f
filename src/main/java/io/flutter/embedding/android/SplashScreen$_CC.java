/*
 * Holds static default-method bodies for SplashScreen, each taking the screen as an argument. Both
 * consult the interceptor in $ic and otherwise return fixed defaults.
 */
package io.flutter.embedding.android;

import android.os.Bundle;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class SplashScreen$_CC {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;

    public static boolean $default$doesSplashViewRememberItsTransition(SplashScreen splashScreen) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Without an intercepted result, the view is reported as not remembering its transition.
        return (interceptable == null || (invokeL = interceptable.invokeL(65536, (Object) null, splashScreen)) == null) ? false : invokeL.booleanValue;
    }

    public static Bundle $default$saveSplashScreenState(SplashScreen splashScreen) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Without an intercepted result, no saved state is produced and the Bundle is null.
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, (Object) null, splashScreen)) == null) ? null : (Bundle) invokeL.objValue;
    }
}
