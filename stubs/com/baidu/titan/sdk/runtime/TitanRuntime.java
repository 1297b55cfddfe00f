/*
 * Stand-in for the Titan hot-fix runtime (com.baidu.titan.sdk.runtime), which is not available here.
 * It gives the hooks woven into the project's classes the types they call; nothing installs an
 * interceptor, so every $ic stays null and each original method body runs.
 */
package com.baidu.titan.sdk.runtime;

/** Entry points the instrumented constructors call. */
public final class TitanRuntime {
    private TitanRuntime() {
    }

    public static InitContext newInitContext() {
        return new InitContext();
    }
}
