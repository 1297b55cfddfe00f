/*
 * Stand-in for the Titan hot-fix runtime (com.baidu.titan.sdk.runtime), which is not available here.
 * It gives the hooks woven into the project's classes the types they call; nothing installs an
 * interceptor, so every $ic stays null and each original method body runs.
 */
package com.baidu.titan.sdk.runtime;

/** The state of an intercepted constructor. */
public class InitContext {
    public int flag;
    public Object thisArg;
    public Object[] initArgs;
    public Object[] callArgs;
}
