// Stand-in for the NPS plugin framework (com.baidu.nps, not served): the host's services as the framework looks them up.
// In the SDK, Pyramid injects each holder with the generated provider of the host's implementation
// (IX_XManager_Provider) and, where the framework has one, its DefaultX; here the holders are filled
// the same way by hand. The framework stand-in (NPSManager, NPSPackageManager, ContextHolder) asks these
// holders; with no plugins the alert, signature, resource and package-change services are never needed.
package com.baidu.nps.interfa;

import com.baidu.nps.interfa.impl.DefaultAlertManager;
import com.baidu.nps.interfa.impl.DefaultPackageChangeNotifier;
import com.baidu.nps.interfa.impl.DefaultResourcesFetcher;
import com.baidu.nps.interfa.impl.DefaultSignatureVerifier;
import com.baidu.nps.interfa.impl.DefaultStatisticManager;
import com.baidu.nps.interfa.impl.DefaultThreadManager;
import com.baidu.nps.interfa.impl.DefaultWebViewDataDirectoryManager;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.pyramid.annotation.component.DefaultHolder;

@SuppressWarnings("unchecked")
public final class NPSServices {
    private static final DefaultHolder<IHostAppRuntime> HOST_APP_RUNTIME =
            holder(new IHostAppRuntime_HostAppRuntimeManager_Provider(), null);
    private static final DefaultHolder<IResourcesFetcher> RESOURCES_FETCHER =
            holder(new IResourcesFetcher_ResourcesFetcherManager_Provider(), DefaultResourcesFetcher::new);
    private static final DefaultHolder<IWebViewDataDirectoryManager> WEB_VIEW_DATA_DIRECTORY_MANAGER =
            holder(new IWebViewDataDirectoryManager_WebViewDataDirectoryManager_Provider(), DefaultWebViewDataDirectoryManager::new);
    private static final DefaultHolder<IPackageChangeNotifier> PACKAGE_CHANGE_NOTIFIER =
            holder(null, DefaultPackageChangeNotifier::new);
    private static final DefaultHolder<IAlertManager> ALERT_MANAGER =
            holder(new IAlertManager_AlertManager_Provider(), DefaultAlertManager::new);
    private static final DefaultHolder<IPackageGetter> PACKAGE_GETTER =
            holder(new IPackageGetter_PackageGetter_Provider(), null);
    private static final DefaultHolder<ISignatureVerifier> SIGNATURE_VERIFIER =
            holder(new ISignatureVerifier_SignatureVerifier_Provider(), DefaultSignatureVerifier::new);
    private static final DefaultHolder<IStatisticManager> STATISTIC_MANAGER =
            holder(new IStatisticManager_StatisticManager_Provider(), DefaultStatisticManager::new);
    private static final DefaultHolder<IThreadManager> THREAD_MANAGER =
            holder(new IThreadManager_ThreadManager_Provider(), DefaultThreadManager::new);

    private NPSServices() {
    }

    private static <T> DefaultHolder<T> holder(Provider provider, Provider<T> defaultProvider) {
        DefaultHolder<T> holder = new DefaultHolder<>();
        holder.set(provider);
        holder.setDefault(defaultProvider);
        return holder;
    }

    public static IHostAppRuntime hostAppRuntime() {
        return HOST_APP_RUNTIME.get();
    }

    public static IResourcesFetcher resourcesFetcher() {
        return RESOURCES_FETCHER.get();
    }

    public static IWebViewDataDirectoryManager webViewDataDirectoryManager() {
        return WEB_VIEW_DATA_DIRECTORY_MANAGER.get();
    }

    public static IPackageChangeNotifier packageChangeNotifier() {
        return PACKAGE_CHANGE_NOTIFIER.get();
    }

    public static IAlertManager alertManager() {
        return ALERT_MANAGER.get();
    }

    public static IPackageGetter packageGetter() {
        return PACKAGE_GETTER.get();
    }

    public static ISignatureVerifier signatureVerifier() {
        return SIGNATURE_VERIFIER.get();
    }

    public static IStatisticManager statisticManager() {
        return STATISTIC_MANAGER.get();
    }

    public static IThreadManager threadManager() {
        return THREAD_MANAGER.get();
    }
}
