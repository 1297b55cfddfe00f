// Stand-in for the Pyramid SDK (com.baidu.pyramid, Baidu's IoC runtime, not served): a supplier of a value.
package com.baidu.pyramid.annotation;

public interface Provider<T> {
    T get();
}
