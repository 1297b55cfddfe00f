/*
 * Application subclass that runs process-wide startup in a fixed order. attachBaseContext installs
 * multidex and calls the early setup of the statistics, Swan and plugin libraries. onCreate then
 * publishes the static instance, context and handler, builds the initializer, and starts the work
 * that depends on the privacy page. The agreement initialization and the notification-bar search
 * service run only once Persist reports that the privacy page was shown, and agreementInit lets a
 * caller trigger the former later. Every method except the constructor first offers its call to
 * the static $ic hook under a fixed numeric id and skips its own body when the hook returns a
 * non-null result.
 */
package com.baidu.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.baidu.dict.flutter.FlutterBridgeManager;
import com.baidu.dict.service.BarSearchService;
import com.baidu.dict.service.NightService;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.base.MemoryUtils;
import com.baidu.humkit.flutterbridge.BhkFlutterBridgeModel;
import com.baidu.kc.nps.PluginManager;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.swan.SwanInit;
import com.baidu.rp.lib.base.BaseApplication;
import com.baidu.sofire.xclient.privacycontrol.PrivacyControlConfig;
import com.baidu.sofire.xclient.privacycontrol.PrvDataManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DictApp extends BaseApplication {
    public transient FieldHolder $fh;
    public static Interceptable $ic;

    /**
     * Application context stored by onCreate; it is null until then and is what getContext returns
     * when no hook answers.
     */
    public static Context mContext;
    public static DictApp instance;
    public static final String ACTION_SILENT_SHARE = "com.baidu.intent.action.SILENT_SHARE";
    /**
     * Reset to false in every onCreate and accessed through isDownload and setDownload.
     */
    public boolean isDownload;
    /**
     * Created in onCreate, which runs on the main thread, so it posts to the main looper.
     */
    public static Handler handler;

    public static final String CUSTOM_THEME_URL = "file:///android_asset/dep/sapi_theme/style.css";
    /**
     * Built in initializer(); agreementInit does nothing while it is still null.
     */
    public DictInitializer appInitializer;
    public boolean isShowFeedbackGuide = false;
    /**
     * Registered in onCreate for CLOSE_SYSTEM_DIALOGS and given this app, which the receiver
     * stores.
     */
    public BroadcastReceiver mHomeKeyEventReceiver = new HomeKeyReceiver(this);

    public DictApp() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    public static DictApp getInstance() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns the hook's object when the hook answers; otherwise the instance field, which
        // stays null until onCreate runs.
        return (interceptable == null || (invokeV = interceptable.invokeV(65539, null)) == null) ? instance : (DictApp) invokeV.objValue;
    }

    public static Context getContext() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(65538, null)) == null) ? mContext : (Context) invokeV.objValue;
    }

    @Override
    public void onCreate() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048580, this) == null) {
            super.onCreate();
            // The statics are published before initializer() and the service start, so from here
            // on getInstance and getContext return non-null in this process.
            instance = this;
            mContext = getApplicationContext();
            handler = new Handler();
            initializer();
            // Passing this means the base class implements the activity lifecycle callbacks.
            this.registerActivityLifecycleCallbacks(this);
            this.isDownload = false;
            // The bar search service needs the privacy page to have been shown, and it is skipped
            // when BarSearchService reports it is already running.
            if (Persist.isPrivacyPageShown() && !BarSearchService.isRunning()) {
                initService();
            }
            initPrivacyControl();
            // The system broadcasts CLOSE_SYSTEM_DIALOGS when the home or recents key dismisses
            // system dialogs, and HomeKeyReceiver reacts to it.
            registerReceiver(mHomeKeyEventReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            // Registration comes last, after the rest of initialization, and lets
            // onFlutterBridgeReceiver receive posted BhkFlutterBridgeModel events.
            EventBus.getDefault().register(this);
        }
    }

    private void initPrivacyControl() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65540, this) == null) {
            PrivacyControlConfig.Builder builder = new PrivacyControlConfig.Builder();
            // Caching and debug mode are both turned off before the built config is handed to
            // PrvDataManager.
            builder.setCacheSwitch(false);
            builder.setDebugModel(false);
            PrvDataManager.setPrivacyControlConfig(builder.build());
        }
    }


    public void initializer() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            appInitializer = new DictInitializer(this);
            // Without privacy consent only the initializer object is built, and its consent-gated
            // part waits for a later agreementInit() call on this app.
            if (Persist.isPrivacyPageShown()) {
                appInitializer.agreementInit(this);
            }
        }
    }

    public boolean isDownload() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // When the hook answers, its booleanValue replaces the field.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048579, this)) == null) ? this.isDownload : invokeV.booleanValue;
    }

    public void setDownload(boolean isDownload) {
        Interceptable interceptable = $ic;
        // invokeZ hands the boolean argument to the hook along with this.
        if (interceptable == null || interceptable.invokeZ(1048585, this, isDownload) == null) {
            this.isDownload = isDownload;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, context) == null) {
            super.attachBaseContext(context);
            // MultiDex.install runs right after super.attachBaseContext and before the library
            // calls that follow, so classes in secondary dex files can load.
            MultiDex.install(this);
            Statistics.onApplicationAttachBaseContext(this);
            SwanInit.Companion.initContext(this);
            PluginManager.attachBaseContext(this);
            fixTimeoutException();
        }
    }

    @Override
    public void onTerminate() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048583, this) == null) {
            // NightService is stopped only when it reports that it is running, and the base class
            // is told last.
            if (NightService.isRunning()) {
                stopService(new Intent(this, NightService.class));
            }
            super.onTerminate();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048584, this, level) == null) {
            super.onTrimMemory(level);
            // MemoryUtils receives the same level the framework passed, after the base class has
            // handled it.
            MemoryUtils.trimMemory(this, level);
        }
    }

    @Override
    public void onLowMemory() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048582, this) == null) {
            super.onLowMemory();
            MemoryUtils.lowMemory(this);
        }
    }

    private void initService() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65541, this) == null) {
            try {
                // When notifications are disabled, the bar-search preference is forced off, so
                // this path will not start the service on a later launch either.
                if (SystemUtils.isNotificationEnabled(this)) {
                    if (Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH)) {
                        startService(new Intent(this, BarSearchService.class));
                    }
                } else {
                    Persist.set(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void agreementInit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            DictInitializer dictInitializer = appInitializer;
            // Null when called before onCreate has built the initializer, and in that case the
            // call does nothing.
            if (dictInitializer != null) {
                dictInitializer.agreementInit(this);
            }
        }
    }

    // Stops the finalizer watchdog daemon on older OPPO devices to avoid finalize() timeout crashes.
    private void fixTimeoutException() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, this) == null) {
            // The brand is compared case-insensitively, and the check is limited to API levels
            // below 24 (N).
            if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    Class<?> cls = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    // stop is looked up on the superclass because getDeclaredMethod finds only
                    // methods declared on the class it is called on.
                    Method declaredMethod = cls.getSuperclass().getDeclaredMethod("stop");
                    declaredMethod.setAccessible(true);
                    Field declaredField = cls.getDeclaredField("INSTANCE");
                    declaredField.setAccessible(true);
                    // The static INSTANCE field is read with a null receiver and stop is invoked
                    // on it; any reflection failure lands in the catch and startup continues.
                    declaredMethod.invoke(declaredField.get(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the main thread; each BhkFlutterBridgeModel posted to the default EventBus is
     * forwarded to the manager returned by FlutterBridgeManager.Companion.get().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlutterBridgeReceiver(BhkFlutterBridgeModel bhkFlutterBridgeModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, bhkFlutterBridgeModel) == null) {
            FlutterBridgeManager.Companion.get().onMethodCallFromFlutter(bhkFlutterBridgeModel);
        }
    }
}
