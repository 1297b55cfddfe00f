// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): gives the instance of a service.
package com.baidu.pyramid.runtime.service;

public interface ServiceFetcher<T> {
    T getService();
}
