/*
 * A Runnable that, when run, rethrows the throwable it was built with, unchanged, on whichever
 * thread executes it.
 */
package com.baidu.swan.apps.api;

public class SwanApi$$AccountWebviewModule$1 implements Runnable {
  public final SwanApi$$AccountWebviewModule accountModule;
  public final java.lang.Throwable throwable;

  public SwanApi$$AccountWebviewModule$1(SwanApi$$AccountWebviewModule accountModule, java.lang.Throwable throwable) {
    this.accountModule = accountModule;
    this.throwable = throwable;
  }

  @Override
  public void run()
  {
    // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the throwable
    // escapes run() even when it is checked.
    throw sneakyThrow(throwable);
  }

  // Rethrows the original throwable unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
