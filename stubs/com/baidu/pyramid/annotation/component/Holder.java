// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): holds one value from a provider.
package com.baidu.pyramid.annotation.component;

import com.baidu.pyramid.annotation.Provider;

public interface Holder<T> {
    T get();

    void set(Provider<T> provider);

    void setDefault(Provider<T> provider);
}
