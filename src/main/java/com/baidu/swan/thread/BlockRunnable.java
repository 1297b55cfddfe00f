/*
 * Runnable that blocks the thread running it for a number of milliseconds given at construction.
 * As in the other classes, the static $ic hook may take over both construction and run.
 */
package com.baidu.swan.thread;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BlockRunnable implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public int millis;

    /**
     * When the hook sets bit 1 of the flag, the early return skips the assignment, so millis keeps
     * its default 0.
     */
    public BlockRunnable(int millis) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{Integer.valueOf(millis)};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.millis = millis;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Negative values skip the sleep, which Thread.sleep would otherwise reject with
            // IllegalArgumentException. Any Throwable thrown during the wait, an interrupt
            // included, is dropped and run returns normally.
            if (this.millis >= 0) {
                try {
                    Thread.sleep((long) this.millis);
                } catch (Throwable e) {
                }
            }
        }
    }
}
