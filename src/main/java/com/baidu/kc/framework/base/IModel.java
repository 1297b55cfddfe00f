/*
 * Contract for models that expose an onCleared hook with no arguments.
 */
package com.baidu.kc.framework.base;

public interface IModel {

    void onCleared();
}
