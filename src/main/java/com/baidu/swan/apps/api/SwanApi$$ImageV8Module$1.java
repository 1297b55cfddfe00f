/*
 * Runnable holding an ImageV8Module and a throwable; run rethrows it through sneakyThrow's generic
 * cast, letting even checked exceptions escape run without a throws clause.
 */
package com.baidu.swan.apps.api;

public class SwanApi$$ImageV8Module$1 implements Runnable {
    public final SwanApi$$ImageV8Module this$0;
    public final Throwable val$t;

    public SwanApi$$ImageV8Module$1(SwanApi$$ImageV8Module this$0, Throwable th) {
        this.this$0 = this$0;
        this.val$t = th;
    }

    public void run() {
        throw sneakyThrow(this.val$t);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
