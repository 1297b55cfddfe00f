package com.baidu.swan.apps.api;

// Rethrows on the posting thread an exception caught by SwanApi$$PreloadWebviewModule.
public class SwanApi$$PreloadWebviewModule$1 implements Runnable {
    public final SwanApi$$PreloadWebviewModule this$0;
    public final Throwable val$t;

    public SwanApi$$PreloadWebviewModule$1(SwanApi$$PreloadWebviewModule module, Throwable t) {
        this.this$0 = module;
        this.val$t = t;
    }

    @Override
    public void run() {
        // Throws the stored exception unchanged, so the thread running this task sees its original
        // type and stack trace.
        throw SwanApi$$PreloadWebviewModule$1.<RuntimeException>rethrow(this.val$t);
    }

    // Rethrows any throwable unchanged; the compiler sees it as unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
