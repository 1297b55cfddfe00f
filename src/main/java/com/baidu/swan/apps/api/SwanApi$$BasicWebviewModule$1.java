package com.baidu.swan.apps.api;

/**
 * Rethrows a captured exception on the thread that runs it.
 */
public class SwanApi$$BasicWebviewModule$1 implements Runnable {
    public final Throwable val$t;
    public final SwanApi$$BasicWebviewModule this$0;

    public SwanApi$$BasicWebviewModule$1(SwanApi$$BasicWebviewModule this$0, Throwable th) {
        this.this$0 = this$0;
        this.val$t = th;
    }

    @Override
    public void run() {
        // rethrow never returns. Its return type only lets the call stand in a throw statement.
        throw rethrow(this.val$t);
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred unchecked, so checked exceptions pass through.
        throw (T) thrown;
    }
}
