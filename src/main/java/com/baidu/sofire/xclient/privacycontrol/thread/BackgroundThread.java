/*
 * Provides one process-wide background HandlerThread and a Handler bound to its looper, both
 * created lazily by getHandler on its first call. The public constructor gets its arguments from
 * beginInit before calling super, because Java requires super to come first. This lets a Titan
 * hook replace the thread name and priority. Any getHandler call may instead be answered by the
 * interceptor.
 */
package com.baidu.sofire.xclient.privacycontrol.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BackgroundThread extends HandlerThread {
    public static Interceptable $ic;
    public static BackgroundThread instance;
    public static Handler handler;
    public transient /* synthetic */ FieldHolder $fh;

    public BackgroundThread() {
        this(beginInit());
    }

    // A non-null context means the Titan hook replaces the constructor arguments and body.
    private BackgroundThread(InitContext context) {
        super(context != null ? (String) context.callArgs[0] : "BackgroundThread",
                context != null ? ((Integer) context.callArgs[1]).intValue() : Process.THREAD_PRIORITY_BACKGROUND);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
        }
    }

    // Runs the Titan pre-init hook; returns the context only when it takes over construction.
    private static InitContext beginInit() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    public static Handler getHandler() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // If the interceptor answers method 65537 with a non-null result, its objValue is returned
        // and the lazy setup is skipped.
        if (interceptable == null || (invokeV = interceptable.invokeV(65537, null)) == null) {
            // Locking on the class ensures that concurrent first calls create only one thread.
            synchronized (BackgroundThread.class) {
                // Any Throwable during setup is swallowed, and the current handler, which may
                // still be null, is returned.
                try {
                    if (instance == null) {
                        instance = new BackgroundThread();
                        // start must come before getLooper, which blocks until the new thread has
                        // prepared its looper.
                        instance.start();
                        handler = new Handler(instance.getLooper());
                    }
                } catch (Throwable unused) {
                }
                return handler;
            }
        }
        return (Handler) invokeV.objValue;
    }
}
