import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.baidu.dict.apiserver.ApiServer;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (the host's part only): launches SplashActivity through the real
 * manifest and DictApp (the API stand-in server started first, dict.host pointing at it), follows the screens a first start passes (privacy consent, guide, grade)
 * by tapping their views, prints each screen's visible texts and writes a PNG of the last window
 * to target/start.png.
 *
 * mvn -q test -Dtest=StartApp                       the start chain
 * mvn -q test -Dtest=StartApp -Dscreen=.activity.NewSearchActivity -Dextras=query=好
 *                                                   that screen (class name relative to
 *                                                   com.baidu.dict or full), extras k=v,k=v
 * mvn -q test -Dtest=StartApp -Duri=baidudict://com.baidu.dict?page=search   a deep link
 * -Dqualifiers=w360dp-h740dp                        the device's screen (Robolectric qualifiers)
 * -Ddump=true                                       also prints each shown view's class, id, size and place
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final String PKG = "com.baidu.dict";

    /** The API stand-in server, started before the app (and its AppConfig) comes up. */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
        System.out.println("== API stand-in server at " + ApiServer.host());
    }

    @Test
    public void start() throws Exception {
        if (!System.getProperty("qualifiers", "").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Intent intent;
        String screen = System.getProperty("screen", "");
        String uri = System.getProperty("uri", "");
        if (!screen.isEmpty()) {
            // A screen of its own is opened by a user who has been through the first start.
            com.baidu.dict.utils.Persist.setPrivacyPageShown(true);
            com.baidu.dict.utils.Persist.setFirstEnterApp(false);
            com.baidu.dict.DictApp.getInstance().agreementInit();
            intent = new Intent().setComponent(new ComponentName(PKG, screen.startsWith(".") ? PKG + screen : screen));
            for (String kv : System.getProperty("extras", "").split(",")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
                }
            }
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(PKG, PKG + ".activity.SplashActivity"));
            if (!uri.isEmpty()) {
                intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                        .setComponent(new ComponentName(PKG, PKG + ".activity.SplashActivity"));
            }
        }
        // The user allows what the privacy page's OK asks for (phone state, storage).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = launch(intent);
        for (int step = 0; step < 10 && activity != null; step++) {
            print(activity);
            boolean tapped = screen.isEmpty() && advance(activity);
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                if (!tapped) {
                    break;
                }
                continue;
            }
            activity = launch(next);
        }
        if (activity != null) {
            writePng(activity, new File("target/start.png"));
        }
    }

    static Activity launch(Intent intent) {
        System.out.println("== start " + intent.getComponent().getClassName()
                + (intent.getData() != null ? " " + intent.getData() : ""));
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Taps the view a user taps to go on from this screen; false if there is none. */
    static boolean advance(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // privacy: read-and-agree switch, then the OK button
        View sw = find(root, "privacy_read_switch");
        if (sw instanceof CompoundButton && !((CompoundButton) sw).isChecked()) {
            ((CompoundButton) sw).setChecked(true);
        }
        View ok = find(root, "ok_btn");
        if (ok != null && ok.isShown()) {
            return ok.performClick();
        }
        // guide: page to the last page, then its enter button
        View pager = find(root, "viewpager");
        if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null) {
            ViewPager vp = (ViewPager) pager;
            vp.setCurrentItem(vp.getAdapter().getCount() - 1, false);
            ShadowLooper.idleMainLooper();
            View enter = find(root, "enter_btn");
            if (enter != null) {
                return enter.performClick();
            }
        }
        // grade: the first grade in the list
        View grades = find(root, "select_grade_container");
        if (grades instanceof ViewGroup && ((ViewGroup) grades).getChildCount() > 0) {
            return clickFirstClickable(grades);
        }
        return false;
    }

    static boolean clickFirstClickable(View view) {
        if (view.isClickable() && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickFirstClickable(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", PKG);
        return id == 0 ? null : root.findViewById(id);
    }

    static void print(Activity activity) {
        System.out.println("-- " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView && ((TextView) view).getText() != null
                ? ((TextView) view).getText().toString().trim().replace('\n', ' ') : "";
        if (Boolean.getBoolean("dump")) {
            System.out.println("   " + com.baidu.dict.ScreenWalkTest.describe(view));
        } else if (text.length() > 0) {
            System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void writePng(Activity activity, File file) throws Exception {
        com.baidu.dict.ScreenWalkTest.writePng(activity.getWindow().getDecorView(), file);
        System.out.println("== window written to " + file.getAbsolutePath());
    }
}
