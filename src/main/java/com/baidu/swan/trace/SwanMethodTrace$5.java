package com.baidu.swan.trace;

/**
 * Wrapper that showToast posts to the main-thread Handler; it only forwards run() to the wrapped
 * runnable.
 */
public class SwanMethodTrace$5 implements Runnable {
    public final SwanMethodTrace trace;
    public final Runnable runnable;

    public SwanMethodTrace$5(SwanMethodTrace trace, Runnable runnable) {
        this.trace = trace;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
