/*
 * Stand-in for the Titan hot-fix runtime (com.baidu.titan.sdk.runtime), which is not available here.
 * It gives the hooks woven into the project's classes the types they call; nothing installs an
 * interceptor, so every $ic stays null and each original method body runs.
 */
package com.baidu.titan.sdk.runtime;

/** Holds the installed static-initialiser interceptor; none is ever installed here. */
public final class ClassClinitInterceptorStorage {
    public static volatile ClassClinitInterceptable $ic;

    private ClassClinitInterceptorStorage() {
    }
}
