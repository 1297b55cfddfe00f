/*
 * Stand-in for the Titan hot-fix runtime (com.baidu.titan.sdk.runtime), which is not available here.
 * It gives the hooks woven into the project's classes the types they call; nothing installs an
 * interceptor, so every $ic stays null and each original method body runs.
 */
package com.baidu.titan.sdk.runtime;

/** What an interceptor returns in place of the original method's result. */
public class InterceptResult {
    public Object objValue;
    public boolean booleanValue;
    public byte byteValue;
    public char charValue;
    public short shortValue;
    public int intValue;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public Interceptable interceptor;
    public int flags;
}
