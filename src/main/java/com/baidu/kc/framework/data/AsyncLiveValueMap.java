package com.baidu.kc.framework.data;

import com.baidu.kc.framework.bus.event.SingleLiveEvent;

/**
 * A container class, storing key-value pairs, acts like {@link Map}.
 * Invoke {@link #update} to put a pair into the storage, and then {@link #observe} them.
 * A {@link LiveData} representing the value (or representing a {@code ResponseT} in async container)
 * will be returned.
 *
 */
public class AsyncLiveValueMap<K, V, ResponseT> extends LiveValueMap<K, V> {
    public AsyncLiveValueMap<K, V, ResponseT> base;

    public AsyncLiveValueMap() {
        this(false, null);
    }

    public AsyncLiveValueMap(final boolean weakReferenceValues,
                             final AsyncLiveValueMap<K, V, ResponseT> base) {
        super(weakReferenceValues, base);
        // The superclass field is typed LiveValueMap, so the base is also kept here with the async
        // type for updateAsync.
        this.base = base;
    }

    public SingleLiveEvent<ResponseT> updateAsync(final K key, final V value) {
        if (base == null) {
            throw new UnsupportedOperationException("Default AsyncLiveValueMap does'nt support updateAsync()");
        }

        // The call passes down the base chain. The map it reaches with no base throws, unless that
        // map overrides this method.
        return base.updateAsync(key, value);
    }
}
