// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): a fetcher that makes its service
// once (createService) and then hands out the same instance.
package com.baidu.pyramid.runtime.service;

public abstract class CachedServiceFetcher<T> implements ServiceFetcher<T> {
    private T service;

    protected abstract T createService();

    @Override
    public synchronized T getService() {
        if (service == null) {
            service = createService();
        }
        return service;
    }
}
