/*
 * Returns a new list on each call, holding one TestTask, as the prefetch tasks this Provider
 * supplies.
 */
package com.baidu.swan.apps.core.prefetch.resource.task;

import com.baidu.pyramid.annotation.Provider;

import java.util.ArrayList;
import java.util.List;

public class AbsPrefetchTask_ResPrefetchCollector_ListProvider implements Provider {
    @Override
    public Object get() {
        List<AbsPrefetchTask> list = new ArrayList<>();
        list.add(new TestTask());
        return list;
    }
}
