// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): the key (module, name) of a service.
package com.baidu.pyramid.runtime.service;

import java.util.Objects;

public class ServiceReference {
    private final String moduleName;
    private final String serviceName;

    public ServiceReference(String moduleName, String serviceName) {
        this.moduleName = moduleName;
        this.serviceName = serviceName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceReference)) {
            return false;
        }
        ServiceReference that = (ServiceReference) o;
        return Objects.equals(moduleName, that.moduleName) && Objects.equals(serviceName, that.serviceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(moduleName, serviceName);
    }

    @Override
    public String toString() {
        return moduleName + "/" + serviceName;
    }
}
