/*
 * Acts as a static registry for the runtime's pluggable services. Apart from getAppContext, which
 * forwards to AppRuntime.getApplication(), each public static method returns the implementation
 * chosen for one interface type, and callers depend only on that interface. A getter either builds
 * a fresh object with new, or calls a static get() on a factory class (or on
 * DefaultSwanAppBgMusicPlayer), which then decides object lifetime and any caching. The class has
 * no fields, so it shares no state and the getters can be called in any order. To swap an
 * implementation, edit one return expression and keep the declared interface.
 */
package com.baidu.swan.apps.ioc;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.kc.swan.app.SwanAppLifecycle_Factory;
import com.baidu.kc.swan.barcode.SwanAppScanCodeRuntime_Factory;
import com.baidu.kc.swan.openbdbox.InnerSkipDispatcherImpl_Factory;
import com.baidu.kc.swan.payment.SwanAppPaymentImpl_Factory;
import com.baidu.kc.swan.share.SwanAppSocialShareImpl_Factory;
import com.baidu.kc.swan.zid.SwanAppZidManagerImpl_Factory;
import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.adaptation.implementation.DefaultAdOpenAppConfig;
import com.baidu.swan.apps.adaptation.implementation.DefaultDeviceInfo;
import com.baidu.swan.apps.adaptation.implementation.DefaultFontSizeConfig;
import com.baidu.swan.apps.adaptation.implementation.DefaultISwanAppBlinkImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultInnerSkipChecker;
import com.baidu.swan.apps.adaptation.implementation.DefaultOpenUrlDecoratorImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSmartLaunchTracer;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppAdQuickAppShortcut;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppBgMusicPlayer;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppBrotliDecrypt;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppChooseMediaCompressImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppCloudRequestImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppCommonParamImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppConfigImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppDocumentImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppFeedbackImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppGuideImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppHistoryImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppHostOptimizeRuntime;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppLogManager;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppLogSystem;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppMessenger;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppNightModeImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppPageHistory;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppPageInfo;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppPerformanceImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppPrefetchImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppPreloadImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppPushIdImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppResourceRelease;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppRuntimeConfigImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppSettingsPageExt;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppSoManager;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppUBC;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanAppVrVideoPlayerImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanGameCenterImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanRealNameVerifyImpl;
import com.baidu.swan.apps.adaptation.implementation.DefaultSwanTTSEventManager;
import com.baidu.swan.apps.adaptation.implementation.DefaultUbcStat;
import com.baidu.swan.apps.adaptation.interfaces.AbsSwanAppNightMode;
import com.baidu.swan.apps.adaptation.interfaces.IAdOpenAppConfig;
import com.baidu.swan.apps.adaptation.interfaces.IBdtls;
import com.baidu.swan.apps.adaptation.interfaces.IContentHelper;
import com.baidu.swan.apps.adaptation.interfaces.IFontSizeConfig;
import com.baidu.swan.apps.adaptation.interfaces.IHostRelatedConfig;
import com.baidu.swan.apps.adaptation.interfaces.IInnerSkipChecker;
import com.baidu.swan.apps.adaptation.interfaces.IInnerSkipDispatcher;
import com.baidu.swan.apps.adaptation.interfaces.IOpenUrlDecorator;
import com.baidu.swan.apps.adaptation.interfaces.ISmartLaunchTracer;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAbTest;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAccount;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAdDownload;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAdQuickAppShortcut;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAuthDialogBuilder;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppBgMusicPlayer;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppBlink;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppBoxPrivateBehavior;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppBrotliDecrypt;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppChooseAddress;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppChooseMediaCompress;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppCloudRequest;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppCommonParam;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppConfig;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppCookie;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppDeviceInfo;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppDocument;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppFeedback;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppGuide;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppHistory;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppImage;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppInlineWidget;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppLaunchState;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppLifecycle;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogManager;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppLogSystem;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppMessenger;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppNotifyStatus;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppOpenStat;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPageHistory;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPageInfo;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPrefetch;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPreload;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPushId;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppRebateInfo;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppResourceRelease;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppRuntimeConfig;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppSettingsPageExt;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppSoManager;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppUBC;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppVrVideoPlayer;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppWebViewExt;
import com.baidu.swan.apps.adaptation.interfaces.ISwanDevicePerformance;
import com.baidu.swan.apps.adaptation.interfaces.ISwanGameCenter;
import com.baidu.swan.apps.adaptation.interfaces.ISwanRealNameVerify;
import com.baidu.swan.apps.adaptation.interfaces.ISwanSailor;
import com.baidu.swan.apps.adaptation.interfaces.ISwanTTSEventManager;
import com.baidu.swan.apps.adaptation.interfaces.IUbcStat;
import com.baidu.swan.apps.core.prefetch.image.fresco.ISwanAppImageRequestWrapper;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppChooseInvoice;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppExtension;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppHostOptimize;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppLocation;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppMap;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPayment;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPkgLoadStatus;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppScanCode;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppVideoPlayer;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppZidManager;
import com.baidu.swan.apps.setting.oauth.SwanAppAuthDialogBuilder;
import com.baidu.swan.apps.upload.IBosManager;
import com.baidu.swan.bdprivate.account.SwanAppAccountImpl_Factory;
import com.baidu.swan.bdprivate.address.SwanAppChooseAddressImpl_Factory;
import com.baidu.swan.bdprivate.cookie.PrivateSwanAppCookieImpl;
import com.baidu.swan.bdprivate.extensions.rebate.RebateInfoManager_Factory;
import com.baidu.swan.bdprivate.invoice.SwanAppChooseInvoiceImpl_Factory;
import com.baidu.swan.bdtls.impl.BdtlsImpl;
import com.baidu.swan.facade.adaptation.FacadeBoxPrivateBehavior_Factory;
import com.baidu.swan.facade.adaptation.FacadeMenuExtension_Factory;
import com.baidu.swan.facade.adaptation.FacadeWebViewExt;
import com.baidu.swan.facade.bdtls.FacadeSwanAppPmsRequestImpl_Factory;
import com.baidu.swan.facade.bdtls.SwanHostRelatedConfigImpl;
import com.baidu.swan.facade.extension.SwanAppExtendSchemeImpl_Factory;
import com.baidu.swan.facade.fresco.SwanAppOpenSourceImageRequestWrapperImpl;
import com.baidu.swan.facade.init.delayinit.SwanAppLaunchStateImplImpl;
import com.baidu.swan.facade.picture.adaptation.FacadeSwanAppImageImpl_Factory;
import com.baidu.swan.facade.requred.openstat.SwanAppOpenStatImpl_Factory;
import com.baidu.swan.facade.requred.webview.AbTestImpl;
import com.baidu.swan.facade.requred.webview.SwanSailorImpl;
import com.baidu.swan.facade.upload.BosManagerFacadeImpl_Factory;
import com.baidu.swan.facade.utils.ContentHelperImpl_Factory;
import com.baidu.swan.location.SwanAppLocationImpl_Factory;
import com.baidu.swan.map.EmptySwanAppMapImpl_Factory;
import com.baidu.swan.menu.ISwanAppMenuExtension;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;
import com.baidu.swan.videoplayer.inline.video.SwanAppInlineWidgetImpl;
import com.baidu.swan.videoplayer.media.video.impl.SwanAppVideoPlayerImpl;

public final class SwanAppRuntime {
    /**
     * The class holds only static members and has no fields, so an instance carries nothing;
     * callers reach every getter through the class name.
     */
    public SwanAppRuntime() {
    }

    @NonNull
    public static Application getAppContext() {
        // The application object comes straight from AppRuntime.getApplication(). The @NonNull
        // annotation states the contract but adds no runtime check here, so callers receive
        // whatever AppRuntime currently holds.
        return AppRuntime.getApplication();
    }

    @NonNull
    public static ISwanAppResourceRelease getResourceReleaseRuntime() {
        // A new object is built on every call, so anything this release helper records is not
        // visible through a later call. A caller that needs the same instance across steps must
        // keep the returned reference; the same rule holds for every getter below that uses new.
        return new DefaultSwanAppResourceRelease();
    }

    @NonNull
    @Deprecated
    public static ISwanAppUBC getUBC() {
        // Still marked deprecated, yet it returns a working DefaultSwanAppUBC. getUbcStat below
        // returns the separate IUbcStat type, and the compiler does not let one stand in for the
        // other.
        return new DefaultSwanAppUBC();
    }

    @NonNull
    public static IUbcStat getUbcStat() {
        return new DefaultUbcStat();
    }

    @NonNull
    public static ISwanAppCommonParam getCommonParamRuntime() {
        return new DefaultSwanAppCommonParamImpl();
    }

    @NonNull
    public static ISwanAppRuntimeConfig getConfig() {
        // getConfig and getConfigRuntime return different interfaces, ISwanAppRuntimeConfig and
        // ISwanAppConfig, backed by different default classes. Picking the wrong getter fails at
        // compile time because the return types differ, not at runtime.
        return new DefaultSwanAppRuntimeConfigImpl();
    }

    @NonNull
    public static ISwanAppConfig getConfigRuntime() {
        return new DefaultSwanAppConfigImpl();
    }

    @NonNull
    public static ISwanAppLifecycle getLifecycle() {
        // Comes from the factory's static get() rather than new. Whether repeated calls see one
        // shared lifecycle object therefore depends on SwanAppLifecycle_Factory, not on this
        // class.
        return SwanAppLifecycle_Factory.get();
    }

    @NonNull
    public static ISwanAppOpenStat getOpenStat() {
        // Like the lifecycle getter, this delegates instance creation to its factory, so sharing
        // across calls is settled in SwanAppOpenStatImpl_Factory.
        return SwanAppOpenStatImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppExtension getExtensionRuntime() {
        // The extension runtime is the scheme-extension implementation from the facade extension
        // package, obtained through its factory.
        return SwanAppExtendSchemeImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppPreload getPreloadRuntime() {
        return new DefaultSwanAppPreloadImpl();
    }

    @NonNull
    public static ISwanAppPrefetch getPrefetchRuntime() {
        return new DefaultSwanAppPrefetchImpl();
    }

    @NonNull
    public static AbsSwanAppNightMode getNightModeRuntime() {
        // The declared type here is the abstract class AbsSwanAppNightMode, not an interface. A
        // replacement must therefore extend that class rather than implement an interface.
        return new DefaultSwanAppNightModeImpl();
    }

    @NonNull
    public static ISwanAppBlink getBlinkRuntime() {
        return new DefaultISwanAppBlinkImpl();
    }

    @NonNull
    public static ISwanAppPkgLoadStatus getPkgLoadStatusRuntime() {
        // This default is a class nested inside the ISwanAppPkgLoadStatus interface itself, not
        // one from the adaptation.implementation package. The notify-status and ad-download
        // getters below follow the same pattern, so changing their behaviour means editing those
        // interfaces' files.
        return new ISwanAppPkgLoadStatus.DefaultSwanAppPkgLoadStatus();
    }

    @NonNull
    public static ISwanAppNotifyStatus getNotifyStatusRuntime() {
        return new ISwanAppNotifyStatus.DefaultSwanAppNotifyStatusImpl();
    }

    @NonNull
    public static ISwanAppMenuExtension getMenuExtensionRuntime() {
        // The menu extension is typed by ISwanAppMenuExtension from the menu package, a different
        // package from the adaptation interfaces, and is obtained through its facade factory.
        return FacadeMenuExtension_Factory.get();
    }

    @NonNull
    public static ISwanAppDocument getDocumentRuntime() {
        return new DefaultSwanAppDocumentImpl();
    }

    @NonNull
    public static ISwanAppFeedback getFeedbackRuntime() {
        return new DefaultSwanAppFeedbackImpl();
    }

    @NonNull
    public static IFontSizeConfig getFontSizeConfig() {
        return new DefaultFontSizeConfig();
    }

    @NonNull
    public static ISwanAppHistory getHistoryRuntime() {
        return new DefaultSwanAppHistoryImpl();
    }

    @NonNull
    public static ISwanAppPageHistory getPageHistoryRuntime() {
        return new DefaultSwanAppPageHistory();
    }

    @NonNull
    public static ISwanAppPageInfo getPageInfoRuntime() {
        return new DefaultSwanAppPageInfo();
    }

    @NonNull
    public static IOpenUrlDecorator getOpenUrlDecorator() {
        return new DefaultOpenUrlDecoratorImpl();
    }

    @NonNull
    public static ISwanAppInlineWidget getInlineWidgetRuntime() {
        // The inline widget implementation comes from the videoplayer inline package and is built
        // fresh each call, so widget state is tied to the returned object only.
        return new SwanAppInlineWidgetImpl();
    }

    @NonNull
    public static IInnerSkipChecker getInnerSkipChecker() {
        // The skip checker is built here with new, while getInnerSkipDispatcher below uses a
        // factory. The two come from separate sources, so replacing one leaves the other
        // unchanged.
        return new DefaultInnerSkipChecker();
    }

    @NonNull
    public static IInnerSkipDispatcher getInnerSkipDispatcher() {
        return InnerSkipDispatcherImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppImageRequestWrapper getImageRequestWrapper() {
        // The image request wrapper is the facade fresco implementation, typed by
        // ISwanAppImageRequestWrapper from the core prefetch package.
        return new SwanAppOpenSourceImageRequestWrapperImpl();
    }

    @NonNull
    public static IHostRelatedConfig getHostRelatedConfig() {
        // The host-related configuration comes from the facade bdtls package, like the PMS request
        // getter below; getBdtls itself returns BdtlsImpl from a different package.
        return new SwanHostRelatedConfigImpl();
    }

    @NonNull
    public static ISwanAppPmsRequest getSwanAppPmsRequest() {
        return FacadeSwanAppPmsRequestImpl_Factory.get();
    }

    @NonNull
    public static IBosManager getBosManager() {
        // The IBosManager here is the facade implementation, obtained through its factory, so any
        // reuse of one manager across uploads is decided by BosManagerFacadeImpl_Factory.
        return BosManagerFacadeImpl_Factory.get();
    }

    @NonNull
    public static ISwanGameCenter getSwanGameCenterRuntime() {
        return new DefaultSwanGameCenterImpl();
    }

    @NonNull
    public static ISwanTTSEventManager getSwanTTSEventManager() {
        return new DefaultSwanTTSEventManager();
    }

    @NonNull
    public static ISwanSailor getSwanSailorRuntime() {
        // The sailor and A/B test implementations both come from the facade webview package and
        // are created anew on each call.
        return new SwanSailorImpl();
    }

    @NonNull
    public static ISwanAppAbTest getSwanAppAbTestRuntime() {
        return new AbTestImpl();
    }

    @NonNull
    public static ISwanAppAccount getSwanAppAccountRuntime() {
        // Account access goes through SwanAppAccountImpl_Factory, as do the address and invoice
        // getters below. Callers get whatever instance policy those factories apply.
        return SwanAppAccountImpl_Factory.get();
    }

    @NonNull
    public static ISwanDevicePerformance getSwanDevicePerformance() {
        return new DefaultSwanAppPerformanceImpl();
    }

    @NonNull
    public static ISwanRealNameVerify getRealNameVerifyHelper() {
        return new DefaultSwanRealNameVerifyImpl();
    }

    @NonNull
    public static ISwanAppAuthDialogBuilder getSwanAppAuthDialogRuntime() {
        // Each call returns a new builder, so settings applied to one builder do not carry into
        // the next one obtained here.
        return new SwanAppAuthDialogBuilder();
    }

    @NonNull
    public static ISwanAppChooseAddress getSwanAppChooseAddressRuntime() {
        return SwanAppChooseAddressImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppChooseInvoice getSwanAppChooseInvoiceRuntime() {
        return SwanAppChooseInvoiceImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppScanCode getScanCodeRuntime() {
        // The scan-code runtime comes from the barcode package's factory, not from the default
        // implementation set.
        return SwanAppScanCodeRuntime_Factory.get();
    }

    @NonNull
    public static ISwanAppGuide getSwanAppGuide() {
        return new DefaultSwanAppGuideImpl();
    }

    @NonNull
    public static ISwanAppAdDownload getAppDownloadRuntime() {
        // Another default nested inside its own interface, here ISwanAppAdDownload.
        return new ISwanAppAdDownload.DefaultSwanAppAdDownloadImpl();
    }

    @NonNull
    public static IAdOpenAppConfig getAdOpenAppConfig() {
        return new DefaultAdOpenAppConfig();
    }

    @NonNull
    public static ISwanAppAdQuickAppShortcut getQuickAppShortcutHelper() {
        return new DefaultSwanAppAdQuickAppShortcut();
    }

    @NonNull
    public static ISmartLaunchTracer getSmartLaunchTracer() {
        return new DefaultSmartLaunchTracer();
    }

    @NonNull
    public static ISwanAppSocialShare getSocialShareRuntime() {
        // Share and payment runtimes are both obtained from factories in their own packages, so
        // their lifetime is not controlled here.
        return SwanAppSocialShareImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppPayment getPaymentRuntime() {
        return SwanAppPaymentImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppVideoPlayer getVideoPlayerRuntime() {
        // Each call yields a separate player object, so two callers never share playback state
        // through this getter.
        return new SwanAppVideoPlayerImpl();
    }

    @NonNull
    public static IBdtls getBdtls() {
        // BdtlsImpl is constructed directly on every call, so any state held in one IBdtls object
        // is local to that object.
        return new BdtlsImpl();
    }

    @NonNull
    public static ISwanAppSoManager getSoManagerRuntime() {
        return new DefaultSwanAppSoManager();
    }

    @NonNull
    public static ISwanAppChooseMediaCompress getChooseMediaRuntime() {
        return new DefaultSwanAppChooseMediaCompressImpl();
    }

    @NonNull
    public static ISwanAppBrotliDecrypt getBrotliRuntime() {
        return new DefaultSwanAppBrotliDecrypt();
    }

    @NonNull
    public static ISwanAppCloudRequest getCloudUrl() {
        return new DefaultSwanAppCloudRequestImpl();
    }

    @NonNull
    public static ISwanAppBgMusicPlayer getBgMusicPlayerRuntime() {
        // Unlike the other Default classes, which are created with new, this one is obtained from
        // DefaultSwanAppBgMusicPlayer.get(). Repeated calls may therefore reach the same player,
        // since its lifetime is decided inside that class.
        return DefaultSwanAppBgMusicPlayer.get();
    }

    @NonNull
    public static ISwanAppBoxPrivateBehavior getBoxPrivateBehaviorRuntime() {
        // Private-behaviour handling comes through the facade factory, while the cookie getter
        // below constructs PrivateSwanAppCookieImpl directly.
        return FacadeBoxPrivateBehavior_Factory.get();
    }

    @NonNull
    public static ISwanAppCookie getCookieRuntime() {
        return new PrivateSwanAppCookieImpl();
    }

    @NonNull
    public static IContentHelper getContentHelper() {
        return ContentHelperImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppZidManager getZidManagerRuntime() {
        // The manager is obtained from SwanAppZidManagerImpl_Factory, so the instance policy
        // belongs to that factory.
        return SwanAppZidManagerImpl_Factory.get();
    }

    @NonNull
    public static ISwanAppWebViewExt getWebViewExt() {
        return new FacadeWebViewExt();
    }

    @NonNull
    public static ISwanAppLaunchState getLaunchStateRuntime() {
        // The launch-state implementation is created per call from the facade delayinit package.
        return new SwanAppLaunchStateImplImpl();
    }

    @NonNull
    public static ISwanAppVrVideoPlayer getVrVideoPlayerRuntime() {
        return new DefaultSwanAppVrVideoPlayerImpl();
    }

    public static ISwanAppLogSystem getSwanAppLogSystem() {
        // From here on the getters lack @NonNull. Those built with new still cannot return null,
        // but the factory-based ones (location, map, rebate info, image) carry no non-null
        // guarantee that is visible here.
        return new DefaultSwanAppLogSystem();
    }

    public static ISwanAppLogManager getSwanAppLogManager() {
        return new DefaultSwanAppLogManager();
    }

    public static ISwanAppMessenger getSwanAppMessenger() {
        return new DefaultSwanAppMessenger();
    }

    public static ISwanAppSettingsPageExt getSwanAppSettingsPageExt() {
        return new DefaultSwanAppSettingsPageExt();
    }

    public static ISwanAppHostOptimize getSwanAppHostOptimizeRuntime() {
        return new DefaultSwanAppHostOptimizeRuntime();
    }

    public static ISwanAppLocation getLocationRuntime() {
        // The location runtime comes from SwanAppLocationImpl_Factory, so a null return is not
        // excluded by anything in this class.
        return SwanAppLocationImpl_Factory.get();
    }

    public static ISwanAppDeviceInfo getDeviceInfo() {
        return new DefaultDeviceInfo();
    }

    public static ISwanAppMap getMapRuntime() {
        // The map runtime is whatever EmptySwanAppMapImpl_Factory.get() returns. Any map behaviour
        // is decided by that factory's class, and callers should not assume a non-null result from
        // this signature.
        return EmptySwanAppMapImpl_Factory.get();
    }

    public static ISwanAppRebateInfo getSwanAppRebateInfo() {
        // Rebate information is typed by ISwanAppRebateInfo but produced by
        // RebateInfoManager_Factory, so the concrete class name differs from the interface's
        // naming pattern.
        return RebateInfoManager_Factory.get();
    }

    public static ISwanAppPushId getPushId() {
        return new DefaultSwanAppPushIdImpl();
    }

    public static ISwanAppImage getImageRuntime() {
        // The image runtime comes from the facade picture adaptation factory, separate from the
        // image request wrapper returned by getImageRequestWrapper above.
        return FacadeSwanAppImageImpl_Factory.get();
    }
}
