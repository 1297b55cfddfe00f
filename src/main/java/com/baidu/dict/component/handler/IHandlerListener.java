/*
 * Callback pair that the HTTP components use to deliver a result or error, tagged with its message
 * type.
 */
package com.baidu.dict.component.handler;

public interface IHandlerListener {
    void onSuccess(Object data, EMsgType type);

    void onFailure(Object data, EMsgType type);
}
