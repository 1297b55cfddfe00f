/*
 * Default IModel implementation whose onCleared does nothing, for subclasses to override.
 */
package com.baidu.kc.framework.base;

public class BaseModel implements IModel {
    public BaseModel() {
    }

    @Override
    public void onCleared() {
    }
}
