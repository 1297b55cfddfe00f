/*
 * Stand-in for the Baidu poly cashier SDK (com.baidu.poly), which is not available here.
 * There is no cashier service: every payment ends unpaid.
 */
package com.baidu.poly.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The cashier's background pool. */
public final class ThreadPoolUtil {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadPoolUtil() {
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
