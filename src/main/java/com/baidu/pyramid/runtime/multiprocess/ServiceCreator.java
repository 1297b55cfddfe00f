/*
 * Keeps a registry of named binders in two maps: built-in creators, installed by init from the
 * injector's list, and binders added at runtime with an exported flag. getService looks in the
 * built-in map first, where each creator checks the caller before handing over its binder, and
 * only then in the runtime map. Adding or removing runtime entries is allowed only for callers
 * with this process's uid. A name held by a built-in creator cannot be added at runtime. init must
 * have run before built-in services can be found.
 */
package com.baidu.pyramid.runtime.multiprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import com.baidu.pyramid.runtime.multiprocess.ioc.ServiceCreatorInjector;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ServiceCreator {
    public static final HashMap<String, ServiceCreator> sBuildInServiceMap = new HashMap<>();
    public static final ConcurrentHashMap<String, ServiceHolder> sServicesMap = new ConcurrentHashMap<>();

    public static void init() {
        List<ServiceCreator> serviceCreators = ServiceCreatorInjector.getBuildInServiceCreator();
        if (serviceCreators != null) {
            for (ServiceCreator creator : serviceCreators) {
                install(creator);
            }
        }
    }

    public static void install(ServiceCreator creator) {
        // put returns the creator previously stored under the name, so a duplicate has already
        // replaced the earlier creator by the time the exception is thrown.
        if (sBuildInServiceMap.put(creator.getName(), creator) != null) {
            throw new IllegalStateException("dup of" + creator.getName());
        }
    }

    public static IBinder getService(String name) {
        ServiceCreator creator = sBuildInServiceMap.get(name);
        if (creator != null) {
            creator.ensurePermission();
            return creator.getService();
        }

        ServiceHolder holder = sServicesMap.get(name);
        if (holder != null) {
            // Unexported binders go only to callers with this process's uid. An in-process call
            // not made over Binder reports this process's own uid.
            if (holder.exported || Binder.getCallingUid() == Process.myUid()) {
                return holder.binder;
            }
            throw new SecurityException();
        }

        return null;
    }

    public static boolean removeService(String name) {
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException();
        }
        return (sServicesMap.remove(name) != null);
    }

    public static void addService(String name, IBinder binder, boolean exported) {
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException();
        }
        // Only built-in names are rejected here. Reusing a runtime name replaces the earlier
        // holder.
        if (sBuildInServiceMap.get(name) != null) {
            throw new IllegalArgumentException();
        }

        ServiceHolder holder = new ServiceHolder();
        holder.binder = binder;
        holder.exported = exported;
        sServicesMap.put(name, holder);
    }

    public String mServiceName;

    public ServiceCreator(String serviceName) {
        mServiceName = serviceName;
    }

    public String getName() {
        return mServiceName;
    }

    /**
     * Default rule is that only callers sharing this process's uid pass. getService calls this
     * before asking the creator for its binder.
     */
    public void ensurePermission() {
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException();
        }
    }

    /**
     * Returns the binder provided by this creator.
     */
    public abstract IBinder getService();

    private static class ServiceHolder {
        public IBinder binder;
        public boolean exported = false;
    }
}
