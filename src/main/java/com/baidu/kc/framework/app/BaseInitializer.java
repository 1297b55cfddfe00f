/*
 * Performs application start-up setup in a fixed order from its constructor: logging and shared
 * preferences first, then AppConfig with a map of device and build strings, then version-tracking
 * preferences and the directory manager. The later steps read from AppConfig and SPHelper, so they
 * depend on the earlier init calls having run. An interceptor in $ic can take over the
 * constructor, in which case none of these steps run.
 */
package com.baidu.kc.framework.app;

import com.baidu.kc.conf.AppConfig;
import com.baidu.rp.lib.base.BaseApplication;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.sp.SPHelper;
import com.baidu.kc.tools.manager.DirectoryManager;
import com.baidu.kc.tools.utils.ScreenUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class BaseInitializer {
    public transient FieldHolder $fh;
    public static Interceptable $ic;

    public BaseInitializer(BaseApplication application, String versionName, int versionCode, String deviceName,
                           String IMEI, String MAC, String IMSI, String operatorsName, String UID, String screenSize,
                           boolean isUsedForDebug, String packageInfo, String manifestVersion, String lastNormalVersion) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            // Arguments are boxed into initArgs so the interceptor receives them when it replaces
            // the body.
            Object[] initArgs = {application, versionName, Integer.valueOf(versionCode), deviceName, IMEI, MAC, IMSI, operatorsName, UID, screenSize, Boolean.valueOf(isUsedForDebug), packageInfo, manifestVersion, lastNormalVersion};
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        KLogger.init(application);
        // SPHelper must be ready before initPreferenceState, which calls SPHelper.getInstance.
        SPHelper.init(application);
        // Integer keys pair each value for AppConfig.init. Keys 4, 9 and 10 are not set, and key 8
        // holds a string computed from the application, while the caller's screenSize goes under
        // key 14.
        Map<Integer, String> hashMap = new HashMap<>();
        hashMap.put(Integer.valueOf(0), versionName);
        hashMap.put(Integer.valueOf(1), deviceName);
        hashMap.put(Integer.valueOf(2), IMEI);
        hashMap.put(Integer.valueOf(3), MAC);
        hashMap.put(Integer.valueOf(5), IMSI);
        hashMap.put(Integer.valueOf(6), operatorsName);
        hashMap.put(Integer.valueOf(7), UID);
        hashMap.put(Integer.valueOf(14), screenSize);
        hashMap.put(Integer.valueOf(8), ScreenUtils.getScreenString(application));
        hashMap.put(Integer.valueOf(11), packageInfo);
        hashMap.put(Integer.valueOf(12), manifestVersion);
        hashMap.put(Integer.valueOf(13), lastNormalVersion);
        AppConfig.init(application, versionCode, hashMap);
        initPreferenceState();
        initDirectoryManager();
        initDevTools();
    }

    private void initPreferenceState() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            SPHelper instance = SPHelper.getInstance();
            int i = instance.getInt(AppPreference.LAST_SAVED_VERSION_CODE);
            // Only an upgrade counts. With stored 41 and current 42, it stores 42 and sets the
            // first-enter flag to true. An equal or lower version changes nothing, and the flag is
            // never cleared here.
            if (AppConfig.versionCode > i) {
                instance.setInt(AppPreference.LAST_SAVED_VERSION_CODE, AppConfig.versionCode);
                instance.setBoolean(AppPreference.IS_FIRST_ENTER_APP, true);
            }
        }
    }

    private void initDirectoryManager() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            // Reads AppConfig.application rather than the constructor argument, so it runs after
            // AppConfig.init.
            DirectoryManager.init(AppConfig.application);
        }
    }

    private void initDevTools() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, this) == null) {
            if (AppConfig.isReleased) {
            }
        }
    }
}
