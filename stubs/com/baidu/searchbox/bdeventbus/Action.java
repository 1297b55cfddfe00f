// Stand-in for the searchbox event bus (com.baidu.searchbox.bdeventbus, not served): what a
// subscriber does with an event of its type.
package com.baidu.searchbox.bdeventbus;

public interface Action<T> {
    void call(T event);
}
