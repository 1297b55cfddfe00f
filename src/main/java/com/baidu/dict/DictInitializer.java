package com.baidu.dict;

import android.os.Build;
import android.text.TextUtils;

import com.baidu.dict.audio.PoemAudioPlayer;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.flutter.flutterboost.FlutterBoostHelper;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.PrologueInit;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.framework.app.BaseInitializer;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.login.PassportSDKManager;
import com.baidu.kc.mtj.MTJManager;
import com.baidu.kc.network.HttpHelper;
import com.baidu.kc.sdk.ThirdInitializer;
import com.baidu.kc.share.ShareManager;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.swan.SwanInit;
import com.baidu.kc.tools.utils.IDUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;

/**
 * The app's start-up setup. The constructor does what may run before the user has agreed to the
 * privacy policy (preferences, logging, AppConfig); agreementInit does the rest, once, after
 * consent (DictApp.onCreate when consent was given earlier, else PrivacyActivity).
 */
public class DictInitializer extends BaseInitializer {

    private boolean agreementInitDone;

    public DictInitializer(DictApp app) {
        // No device identifiers before consent: only the model and the version are passed.
        super(app, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, Build.MODEL, "", "", "", "", "",
                "", BuildConfig.DEBUG, BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, "");
        AppConfig.isDebug = BuildConfig.DEBUG;
        AppConfig.isReleased = !BuildConfig.DEBUG;
        AppConfig.appName = app.getString(R.string.app_name);
        AppConfig.productName = BuildConfig.UPDATE_APP_NAME;
        AppConfig.appScheme = BuildConfig.APP_SCHEME;
        // The API host is a setting: the one stored under KEY_BASE_API_HOST (debug screen), else
        // the system property dict.host (a local server), else the built-in one.
        String host = Persist.getString(Persist.Keys.KEY_BASE_API_HOST);
        AppConfig.host = TextUtils.isEmpty(host) ? System.getProperty(AppConfig.HOST_PROPERTY, BuildConfig.HOST) : host;
        AppConfig.kvxHost = TextUtils.isEmpty(host) ? System.getProperty(AppConfig.HOST_PROPERTY, BuildConfig.KVX_HOST) : host;
        AppConfig.memberPageUrl = BuildConfig.MEMBER_PAGE_URL;
        AppConfig.coursePageUrl = BuildConfig.COURSE_PAGE_URL;
        AppConfig.myCourseScheme = BuildConfig.MY_COURSE_SCHEME;
    }

    public void agreementInit(DictApp app) {
        if (agreementInitDone) {
            return;
        }
        agreementInitDone = true;
        AppConfig.appId = IDUtils.getCUID(app);

        // The Retrofit helper first: the AsyncHttpClient that getHttpClientInstance builds asks
        // HttpHelper for its OkHttp client. Its watch listener hears each finished request's
        // disposables (a leak watcher's hook); this build watches none.
        HttpHelper.init(app, AppConfig.isReleased, target -> { }, BuildConfig.ENABLE_HTTPDNS);
        HttpManager.getHttpClientInstance();

        Statistics.INSTANCE.init();
        MTJManager.initMTJ(BuildConfig.MOBSTAT_APP_KEY);
        ThirdInitializer.init();
        // Sign-in by text message; the tree carries no passport keys, so they are blank.
        PassportSDKManager.initPassport("", "", "dict", "", "", "", 0);
        AccountManager.isInit = true;
        ShareManager.Companion.init(app, R.mipmap.ic_launcher);

        SwanInit.Companion.initModules(app, true, false);
        PrologueInit.init(app, BuildConfig.DEBUG);
        FlutterBoostHelper.init(app);
        PoemAudioPlayer.init(app);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        ViewConfig.init(app);
        try {
            DictDaoMaster.initDatabases(app);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
