// Stand-in for the searchbox cloud-control SDK (not served): the processors of the cloud data, by key.
package com.baidu.searchbox.cloudcontrol.processor;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataProcessors {
    private final Map<String, ICloudControlProcessor> processors = new LinkedHashMap<>();

    public void addProcessor(String key, ICloudControlProcessor processor) {
        processors.put(key, processor);
    }

    public Map<String, ICloudControlProcessor> getProcessors() {
        return processors;
    }
}
