// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): holds a list from a provider.
package com.baidu.pyramid.annotation.component;

import com.baidu.pyramid.annotation.Provider;

import java.util.List;

public interface ListHolder<T> {
    List<T> getList();

    void setList(Provider<List<T>> provider);

    void setDefaultList(Provider<List<T>> provider);
}
