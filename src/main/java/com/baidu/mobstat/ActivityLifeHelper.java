/*
 * Keeps two volatile flags and an activity lifecycle listener, all run through the Titan runtime's
 * Interceptable hook. The static initializer asks the class-init interceptor storage for an
 * interceptor and keeps it in $ic. getEntries and each listener method check $ic first and hand
 * their work to the interceptor when one is set. With no interceptor, getEntries returns a new
 * empty JSONArray and every lifecycle callback returns without doing anything. The nested listener
 * has its own $ic, separate from the outer class's.
 */
package com.baidu.mobstat;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONArray;

public class ActivityLifeHelper {
    /**
     * Starts true and is volatile, so a write on one thread is seen by readers on other threads
     * without locking.
     */
    public volatile static boolean enabled = true;

    /**
     * Starts false, the boolean default, and is volatile for the same cross-thread visibility.
     */
    public volatile static boolean paused;

    public static Interceptable $ic;
    public transient FieldHolder $fh;

    // Titan hotfix hook for class initialization
    static {
        // If an interceptor comes back, it is kept in $ic, which getEntries checks before its own
        // body; flag bit 1 asks for the post-init callback.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(581656974, "Lcom/baidu/mobstat/ae;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(581656974, "Lcom/baidu/mobstat/ae;");
                }
            }
        }
    }

    public static JSONArray getEntries() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result's objValue is cast and returned; otherwise a new empty JSONArray
            // is built on every call, so this path never returns null.
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (JSONArray) result.objValue;
            }
        }
        return new JSONArray();
    }

    public static class ActivityLifeListener implements
            ActivityLifeObserver.IActivityLifeCallback {
        /**
         * Separate from the outer class's $ic; no static initializer in this class assigns it.
         */
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        public ActivityLifeListener() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // When flag bit 1 is set, the interceptor runs the constructor body with this as
                // thisArg and the constructor returns; otherwise no further setup is done.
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
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Interceptable interceptable = $ic;
            // Each lifecycle callback passes its arguments to the interceptor when one is set;
            // whatever that returns, the method then exits with no other work, so with no
            // interceptor every callback does nothing.
            if (interceptable == null || interceptable.invokeLL(1048576, this, activity, savedInstanceState) == null) {
                return;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048577, this, activity) == null) {
                return;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048578, this, activity) == null) {
                return;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048579, this, activity) == null) {
                return;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity,
                                                Bundle outState) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeLL(1048580, this, activity, outState) == null) {
                return;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048581, this, activity) == null) {
                return;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048582, this, activity) == null) {
                return;
            }
        }

    }
}
