/*
 * Empty marker interface with no members to implement.
 */
package com.baidu.kc.framework.base;

public interface BaseContract {

}
