package com.baidu.dict;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.dict.activity.GuideActivity;
import com.baidu.dict.activity.PrivacyActivity;
import com.baidu.dict.activity.SplashActivity;
import com.baidu.dict.activity.dictation.DictationActivity;
import com.baidu.dict.activity.grade.GradeSelectActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.utils.Persist;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start as a user passes it: splash, privacy, guide, grade, the main tabs; a deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Test
    public void firstStartWalksFromSplashToTheMainTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DictApp);
        freshInstall();
        // The user allows what the privacy page's OK asks for (phone state, storage).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));

        Activity privacy = next(splash, PrivacyActivity.class);
        View agree = find(privacy, "privacy_read_switch");
        if (agree instanceof CompoundButton) {
            ((CompoundButton) agree).setChecked(true);
        }
        assertTrue(find(privacy, "ok_btn").performClick());
        assertTrue(Persist.isPrivacyPageShown());

        Activity guide = next(privacy, GuideActivity.class);
        ViewPager pager = (ViewPager) find(guide, "viewpager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        assertTrue(find(guide, "enter_btn").performClick());

        Activity grade = next(guide, GradeSelectActivity.class);
        assertTrue(clickFirstClickable(find(grade, "select_grade_container")));

        MainActivity main = (MainActivity) next(grade, MainActivity.class);
        // the main screen's own tab bar and pager (the home tab holds views with the same ids)
        ViewGroup root = (ViewGroup) find(main, "layout_root");
        TabLayout tabs = null;
        ViewPager mainPager = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TabLayout) {
                tabs = (TabLayout) child;
            } else if (child instanceof ViewPager) {
                mainPager = (ViewPager) child;
            }
        }
        assertEquals(4, tabs.getTabCount());
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            idle();
            assertEquals(i, mainPager.getCurrentItem());
            assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
        }
        assertTrue(!Persist.isFirstEnterApp());
    }

    @Test
    public void deepLinkOpensTheNamedScreen() {
        Persist.setPrivacyPageShown(true);
        Persist.setFirstEnterApp(false);
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (nextIntent(null) != null) {
            // what the main screen itself opened
        }
        Activity splash = launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidudict://com.baidu.dict?page=dictation"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent started = nextIntent(splash);
        assertNotNull(started);
        assertEquals(DictationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void linkOnAColdStartOpensItsPage() {
        returningUser();
        // the app is not running: the splash hands the link on to the main screen
        com.baidu.kc.conf.AppConfig.isMainStarted = false;
        com.baidu.dict.utils.init.SplashDispatcher.INSTANCE.setNextIndex(1);
        Activity splash = launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidudict://com.baidu.dict?page=word&params={\"word\":\"天\"}"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        next(splash, MainActivity.class);
        Intent started;
        do {
            started = nextIntent(null);
        } while (started != null && !ChineseWordDetailActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the word page", started);
    }

    @Test
    public void aLateResultOfAnEarlierSplashAdLoadLeavesTheNewerLoadAlone() throws Exception {
        returningUser();
        java.util.List<String> calls = new java.util.ArrayList<>();
        com.baidu.prologue.business.ISplashListener splash = (com.baidu.prologue.business.ISplashListener)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {com.baidu.prologue.business.ISplashListener.class},
                        (proxy, method, args) -> {
                            calls.add(method.getName());
                            return null;
                        });
        com.baidu.SplashAdFacade facade = com.baidu.SplashAdFacade.getInstance();
        facade.loadSplashAd(RuntimeEnvironment.getApplication(), null, splash);
        // the earlier load's listeners, whose answers then come after the newer load's
        com.baidu.prologue.business.ISplashListener prologue =
                (com.baidu.prologue.business.ISplashListener) listenerOf(facade.mPrologueAd);
        com.baidu.mobads.sdk.api.SplashLpCloseListener bes =
                (com.baidu.mobads.sdk.api.SplashLpCloseListener) listenerOf(facade.mSplashAd);
        facade.loadSplashAd(RuntimeEnvironment.getApplication(), null, splash);
        assertEquals(java.util.Arrays.asList("onAdLoadFailed", "onAdLoadFailed"), calls);
        bes.onADLoaded(null, 0);
        prologue.onAdLoaded(null);
        assertEquals(com.baidu.sdk.container.interfaces.LoadState.FAILED, facade.mSplashAd.getLoadState());
        assertEquals(2, calls.size());
    }

    /** The listener a stand-in ad was made with. */
    static Object listenerOf(Object ad) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = ad.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        return listener.get(ad);
    }

    static Activity launch(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    static Intent nextIntent(Activity from) {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The stores as a first start finds them. The host keeps one JVM for all tests: the app's
     * store singletons (SPHelper over MMKV) still hold what earlier tests' apps wrote, where a new
     * process would open the new app's empty files.
     */
    static void freshInstall() {
        com.tencent.mmkv.MMKV.onExit();
        com.baidu.kc.sp.SPHelper.mInstance = null;
        com.baidu.kc.sp.SPHelper.init(RuntimeEnvironment.getApplication());
        // what the initializer marked at this start (a new version code) in the store it found
        Persist.setFirstEnterApp(true);
        com.baidu.dict.utils.init.SplashDispatcher.INSTANCE.setNextIndex(0);
    }

    /**
     * A returning user: consent given (its set-up runs as the privacy page runs it). The old
     * client fixes its hosts when first loaded, which in this JVM may have been before an earlier
     * test class's app read dict.host: they are pointed at the stand-in server again.
     */
    static void returningUser() {
        // The view-model factory a process makes once for its app: in this JVM it still holds an
        // earlier test's app, whose starts this test never sees; this app gets its own.
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class
                    .getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Persist.setPrivacyPageShown(true);
        Persist.setFirstEnterApp(false);
        DictApp.getInstance().agreementInit();
        com.baidu.dict.network.HttpManager.BASE_HOST = ApiServer.host();
        com.baidu.dict.network.HttpManager.BASE_URL = ApiServer.host() + "dictapp/";
        com.baidu.dict.network.HttpManager.BASE_URL_NEW = ApiServer.host() + "app/";
    }

    /** A returning user on the main screen with tab index chosen; that tab's fragment. */
    static <F extends androidx.fragment.app.Fragment> F openTab(int index, Class<F> type) {
        returningUser();
        MainActivity main = (MainActivity) launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (nextIntent(null) != null) {
            // what the main screen itself opened
        }
        mainTabs(main).getTabAt(index).select();
        idle();
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The main screen's own tab bar (the home tab holds another with the same id). */
    static TabLayout mainTabs(MainActivity main) {
        ViewGroup root = main.findViewById(R.id.layout_root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TabLayout) {
                return (TabLayout) root.getChildAt(i);
            }
        }
        throw new AssertionError("no tab bar on the main screen");
    }

    static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent next = nextIntent(from);
        assertNotNull("nothing started after " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        assertNotNull(idName + " on " + activity.getClass().getSimpleName(), view);
        return view;
    }

    static boolean clickFirstClickable(View view) {
        if (view.isClickable() && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstClickable(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
