// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): the service registry. In the SDK an
// annotation processor collects the @Service/@ServiceProvider classes of all modules; here the
// known ones are listed by class name in PROVIDED (loaded when first asked for, so a module left
// out of the build simply provides nothing), and registerService adds more at run time.
package com.baidu.pyramid.runtime.service;

import java.util.HashMap;
import java.util.Map;

public final class ServiceManager {
    private static final Map<ServiceReference, ServiceFetcher<?>> FETCHERS = new HashMap<>();
    /** (module, name) -> class of the service or of its fetcher. */
    private static final Map<ServiceReference, String> PROVIDED = new HashMap<>();

    static {
        PROVIDED.put(new ServiceReference("ubc", "UBC"), "com.baidu.ubc.LocalUBCManager");
        PROVIDED.put(new ServiceReference("live", "toast"), "com.baidu.kc.live.impl.ToastServiceImpl");
        PROVIDED.put(new ServiceReference("live", "pay_channel"), "com.baidu.kc.live.impl.PayChannelServiceImpl");
        PROVIDED.put(new ServiceReference("live", "router"), "com.baidu.kc.live.impl.RouterServiceImpl");
        PROVIDED.put(new ServiceReference("live", "net"), "com.baidu.kc.live.impl.NetworkAgentServiceImpl");
        PROVIDED.put(new ServiceReference("live", "share"), "com.baidu.kc.live.impl.ShareServiceImpl");
        PROVIDED.put(new ServiceReference("live", "event_dispatcher"), "com.baidu.kc.live.impl.EventDispatcherServiceImpl");
        PROVIDED.put(new ServiceReference("live", "appInfo"), "com.baidu.kc.live.impl.AppInfoServiceImpl");
        PROVIDED.put(new ServiceReference("live", "lightbrowser"), "com.baidu.kc.live.impl.BrowserProxyServiceImpl");
        PROVIDED.put(new ServiceReference("live", "player"), "com.baidu.kc.live.impl.ILivePlayerServiceImpl");
        PROVIDED.put(new ServiceReference("live", "live_custom_settings"), "com.baidu.kc.live.impl.LiveCustomSettingServiceImpl");
        PROVIDED.put(new ServiceReference("live", "account"), "com.baidu.dict.live.AccountManagerServiceImpl");
    }

    private ServiceManager() {
    }

    public static synchronized <T> void registerService(ServiceReference reference, ServiceFetcher<T> fetcher) {
        FETCHERS.put(reference, fetcher);
    }

    /** The service registered under reference, or null if there is none. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(ServiceReference reference) {
        ServiceFetcher<?> fetcher = FETCHERS.get(reference);
        if (fetcher == null) {
            String className = PROVIDED.get(reference);
            if (className == null) {
                return null;
            }
            final Object instance;
            try {
                instance = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                return null;
            }
            fetcher = instance instanceof ServiceFetcher ? (ServiceFetcher<?>) instance : new ServiceFetcher<Object>() {
                @Override
                public Object getService() {
                    return instance;
                }
            };
            FETCHERS.put(reference, fetcher);
        }
        return (T) fetcher.getService();
    }
}
