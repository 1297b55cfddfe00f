/*
 * Stand-in for the Titan hot-fix runtime (com.baidu.titan.sdk.runtime), which is not available here.
 * It gives the hooks woven into the project's classes the types they call; nothing installs an
 * interceptor, so every $ic stays null and each original method body runs.
 */
package com.baidu.titan.sdk.runtime;

/** Intercepts the static initialiser of an instrumented class. */
public interface ClassClinitInterceptable {
    InterceptResult invokeClinit(int classId, String typeDescriptor);

    void invokePostClinit(int classId, String typeDescriptor);
}
