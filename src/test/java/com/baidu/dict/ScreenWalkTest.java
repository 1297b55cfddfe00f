package com.baidu.dict;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.dict.activity.GuideActivity;
import com.baidu.dict.activity.PrivacyActivity;
import com.baidu.dict.activity.SplashActivity;
import com.baidu.dict.activity.grade.GradeSelectActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.baidu.dict.StartChainTest.idle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first start on a phone of 360 x 740 dp, walked by touch: the way in, the four tabs and each
 * screen or dialog one touch from a tab. Every control shown on the way has a size, lies on the
 * screen and takes a touch at its centre. Each screen is written to target/walk/; -Ddump=true
 * prints every shown view's class, id, size and place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();
    private int screens;
    private final java.util.Set<Class<?>> walked = new java.util.HashSet<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StartChainTest.startServer();
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsShownAndTakesItsTouch() throws Exception {
        StartChainTest.freshInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = StartChainTest.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity privacy = StartChainTest.next(splash, PrivacyActivity.class);
        check(privacy.getWindow().getDecorView(), "privacy");
        tap(StartChainTest.find(privacy, "privacy_read_switch"));
        tap(StartChainTest.find(privacy, "ok_btn"));
        Activity guide = StartChainTest.next(privacy, GuideActivity.class);
        ViewPager pager = (ViewPager) StartChainTest.find(guide, "viewpager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        check(guide.getWindow().getDecorView(), "guide");
        tap(StartChainTest.find(guide, "enter_btn"));
        Activity grade = StartChainTest.next(guide, GradeSelectActivity.class);
        check(grade.getWindow().getDecorView(), "grade");
        tap(controls(StartChainTest.find(grade, "select_grade_container")).get(0));

        MainActivity main = (MainActivity) StartChainTest.next(grade, MainActivity.class);
        while (StartChainTest.nextIntent(null) != null) {
            // what the main screen opened by itself
        }
        TabLayout tabs = StartChainTest.mainTabs(main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(tabs.getTabAt(i).view);
            View root = main.getWindow().getDecorView();
            check(root, "tab" + i);
            touchEach(root, tabs, "tab" + i, 2);
        }
        // the pinyin the walk touched is still playing in the app's one player, which outlives this test
        com.baidu.dict.utils.VoicePlayUtil.getInstance(main).stop();
        assertTrue(screens + " screens; faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** Touches each control of this window but those in skip; what it opens is touch number touches. */
    private void touchEach(View root, View skip, String where, int touches) throws Exception {
        for (View control : controls(root)) {
            Rect visible = new Rect();
            // an earlier touch may have changed the screen (a panel over it, another page)
            if (!isInside(control, skip) && control.getGlobalVisibleRect(visible)
                    && isInside(hit(root, visible.centerX(), visible.centerY()), control)) {
                tap(control);
                opened(where + "-" + name(control), touches);
            }
        }
    }

    /**
     * Checks what the last touch opened: a screen (then closed again), a popup or a dialog (then dismissed);
     * before the third touch, also what each of its controls opens. A screen is walked once.
     */
    private void opened(String where, int touches) throws Exception {
        Intent next = StartChainTest.nextIntent(null);
        System.out.println("walk: " + where + " -> " + (next == null ? "" : next.getComponent()));
        if (next != null && next.getComponent() != null) {
            ActivityController<? extends Activity> screen;
            try {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup();
                idle();
            } catch (RuntimeException | ClassNotFoundException e) {
                faults.add(where + ": " + next.getComponent().getShortClassName() + " does not open: " + e);
                return;
            }
            check(screen.get().getWindow().getDecorView(), where + "-" + screen.get().getClass().getSimpleName());
            if (touches < 3 && walked.add(screen.get().getClass())) {
                touchEach(screen.get().getWindow().getDecorView(), null, where, touches + 1);
            }
            screen.pause().stop().destroy();
            while (StartChainTest.nextIntent(null) != null) {
                // what that screen opened by itself
            }
        }
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            check(popup.getContentView().getRootView(), where + "-popup");
            popup.dismiss();
            idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            check(dialog.getWindow().getDecorView(), where + "-dialog");
            dialog.dismiss();
            idle();
        }
    }

    /** Each control shown in this window: a size, on the screen, and the touch at its centre reaches it. */
    private void check(View root, String where) throws Exception {
        screens++;
        writePng(root, new File("target/walk/" + screens + "-" + where + ".png"));
        for (View view : shown(root, new ArrayList<>())) {
            if (Boolean.getBoolean("dump")) {
                System.out.println(where + "  " + describe(view));
            }
            if (!view.isClickable()) {
                continue;
            }
            String fault = null;
            Rect visible = new Rect();
            boolean onScreen = view.getGlobalVisibleRect(visible);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fault = "0 px";
            } else if (!scrolls(view) && (!onScreen
                    || visible.width() < view.getWidth() || visible.height() < view.getHeight())) {
                fault = "off the screen: " + describe(view);
            } else if (onScreen) {
                View hit = hit(root, visible.centerX(), visible.centerY());
                if (hit == null || !isInside(hit, view)) {
                    fault = "covered by " + (hit == null ? "nothing that takes a touch" : name(hit));
                }
            }
            if (fault != null) {
                faults.add(where + ": " + name(view) + " " + text(view) + " " + fault);
                System.out.println("FAULT " + faults.get(faults.size() - 1));
            }
        }
    }

    /** A tap as a finger gives it: down and up at the view's centre, sent to its window. */
    private void tap(View view) {
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, visible.centerX(), visible.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, visible.centerX(), visible.centerY(), 0));
        idle();
    }

    /** The view that takes a touch at x, y of the window: the top child first, by elevation then order. */
    private static View hit(View view, int x, int y) {
        Rect bounds = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = hit(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static List<View> shown(View view, List<View> out) {
        if (view.isShown()) {
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** The clickable views on the screen now, outermost first. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        for (View view : shown(root, new ArrayList<>())) {
            if (view.isClickable() && view.getGlobalVisibleRect(new Rect())) {
                out.add(view);
            }
        }
        return out;
    }

    /** In a list, pager or scroll view: it may lie outside the screen till the user scrolls. */
    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView
                    || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof ViewPager
                    || p instanceof androidx.viewpager2.widget.ViewPager2) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInside(View view, View ancestor) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() > 0) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = "#" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }

    /** Class, id, size and place in its window (px), whether it is clickable, its text. */
    public static String describe(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return name(view) + " " + view.getWidth() + "x" + view.getHeight() + " @" + at[0] + "," + at[1]
                + (view.isClickable() ? " clickable " : " ") + text(view);
    }

    private static String text(View view) {
        return view instanceof TextView && ((TextView) view).getText() != null
                ? ((TextView) view).getText().toString().trim().replace('\n', ' ') : "";
    }

    /** Draws the window of root into a PNG at file. */
    public static void writePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
