package com.baidu.dict;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.dict.activity.course.picturebook.PictureBookCourseViewModel;
import com.baidu.dict.activity.course.search.CourseSearchActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.databinding.ActivityCourseSearchBinding;
import com.baidu.dict.databinding.FragmentCourseBinding;
import com.baidu.dict.fragment.course.CourseFragment;
import com.baidu.dict.utils.Persist;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The course tab: the grade's courses from the server, a course opened from the list, the course
 * search (hot words, results, the recommendation when nothing matches). The lessons the course
 * pages link to: a picture book paged through, an interactive course's exercise page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    /** The first-start state again: the settings store outlives a test in the app's singletons. */
    @After
    public void firstStartAgain() {
        Persist.setPrivacyPageShown(false);
        Persist.setFirstEnterApp(true);
        Persist.set(Persist.Keys.KEY_COURSE_GRADE, -1);
    }

    /** A returning user (consent given) on the main screen's course tab; grade 1 chosen. */
    private static CourseFragment openCourseTab() {
        Persist.set(Persist.Keys.KEY_COURSE_GRADE, 1);
        return StartChainTest.openTab(2, CourseFragment.class);
    }

    private static List<TextView> texts(View view, List<TextView> out) {
        if (view.isShown()) {
            if (view instanceof TextView) {
                out.add((TextView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** The binding of the given class among root and its descendants. */
    private static <T extends androidx.databinding.ViewDataBinding> T binding(View root, Class<T> type) {
        androidx.databinding.ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = binding(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String dump(View view) {
        StringBuilder b = new StringBuilder();
        dump(view, "", b);
        return b.toString();
    }

    private static void dump(View view, String indent, StringBuilder b) {
        b.append(indent).append(view.getClass().getSimpleName()).append(view.isShown() ? "" : " (hidden)")
                .append(view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "")
                .append(view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null
                        ? " items=" + ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() : "")
                .append(" ").append(view.getWidth()).append("x").append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", b);
            }
        }
    }

    /** Idles the main looper until the view shows text (the server's answer arrived) or 10 s pass. */
    private static TextView await(View root, String text) {
        for (int i = 0; i < 50; i++) {
            StartChainTest.idle();
            TextView view = text(root, text);
            if (view != null) {
                return view;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    private static TextView text(View root, String text) {
        for (TextView view : texts(root, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** The lesson a course page's link opens (as the app's link from outside, with the main screen up). */
    private static android.app.Activity openLesson(String page, String params) throws Exception {
        StartChainTest.returningUser();
        // As a new process finds them: this test's clock starts at zero (a click time of an earlier
        // test would drop its clicks); the view-model factory keeps the application it was made with.
        com.baidu.kc.framework.aop.fastclick.FastClickAspect.aspectOf().lastClickTime = 0;
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), com.baidu.dict.activity.main.MainActivity.class));
        while (StartChainTest.nextIntent(null) != null) {
            // what the main screen itself opened
        }
        android.app.Activity splash = StartChainTest.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "baidudict://com.baidu.dict?page=" + page + "&params=" + java.net.URLEncoder.encode(params, "UTF-8")))
                .setClass(RuntimeEnvironment.getApplication(), com.baidu.dict.activity.SplashActivity.class));
        return StartChainTest.launch(StartChainTest.nextIntent(splash));
    }

    @Test
    public void aPictureBookCoursePagesThrough() throws Exception {
        android.app.Activity book = openLesson("picturebook", "{\"courseId\":\"c2\",\"classId\":\"k1\",\"sectionId\":\"1\"}");
        assertEquals(com.baidu.dict.activity.course.picturebook.PictureBookCourseActivity.class, book.getClass());
        View root = book.getWindow().getDecorView();
        assertNotNull(dump(root), await(root, "1 / 2"));
        androidx.viewpager2.widget.ViewPager2 pages = binding(root,
                com.baidu.dict.databinding.FragmentPictureBookCourseBinding.class).viewPager;
        pages.setCurrentItem(1);
        assertNotNull(dump(root), await(root, "2 / 2"));
        // After the last page: done; "next lesson" opens the course's next picture book.
        pages.setCurrentItem(2);
        TextView next = await(root, book.getString(R.string.picture_book_next));
        assertNotNull(dump(root), next);
        assertTrue(next.performClick());
        Intent nextLesson = StartChainTest.nextIntent(null);
        assertEquals(com.baidu.dict.activity.course.picturebook.PictureBookCourseActivity.class.getName(),
                nextLesson.getComponent().getClassName());
        assertEquals("2", nextLesson.getStringExtra("sectionId"));
    }

    @Test
    public void aPictureBookLeftBeforeItsPagesCameDoesNotCrash() {
        // the guide's button tapped before the pages came, then the screen closed (as one opened
        // without its ids closes at once)
        PictureBookCourseViewModel book = new PictureBookCourseViewModel(RuntimeEnvironment.getApplication());
        book.getGuideBtnClick().execute();
        book.onDestroy();
    }

    @Test
    public void anInteractiveCoursesPageLoadsFromTheLocalServer() throws Exception {
        android.app.Activity course = openLesson("learning",
                "{\"courseId\":\"c1\",\"classId\":\"k1\",\"sectionId\":\"1\",\"title\":\"识字课\"}");
        // The course package is downloaded and unpacked; the video asks first on a mobile network.
        TextView play = null;
        for (int i = 0; i < 50 && play == null; i++) {
            Thread.sleep(100);
            StartChainTest.idle();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            play = shown == null ? null : text(shown.getWindow().getDecorView(), course.getString(R.string.video_net_tip_continue));
        }
        assertTrue(play.performClick());
        // The video plays; the app's own web server serves the unpacked package. At the lesson's
        // question time the exercise page is loaded from it.
        String host = com.baidu.rp.lib.util.NetUtil.getHostIp();
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            try (java.net.Socket open = new java.net.Socket(host, 8881)) {
                break;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        StartChainTest.idle();
        String page = org.robolectric.Shadows.shadowOf(binding(course.getWindow().getDecorView(),
                com.baidu.dict.databinding.ActivityInteractiveCourseBinding.class).exerciseWebView).getLastLoadedUrl();
        assertEquals("http://" + host + ":8881?page=answer&hdType=1&time=2&courseId=c1&classId=k1", page);
        String html = new String(new java.net.URL(page).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("“天”字怎么读？"));
        course.finish();
    }

    @Test
    public void courseTabShowsTheGradesCoursesAndOpensOne() {
        CourseFragment tab = openCourseTab();
        View root = tab.getView();
        TextView course = await(root, "一年级识字课");
        assertNotNull("grade 1's course on the tab\n" + dump(root), course);
        assertNotNull(text(root, "古诗启蒙"));
        assertTrue(text(root, "二年级阅读") == null);

        // Tapping the course's row opens its page.
        View row = course;
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        Intent page = StartChainTest.nextIntent(null);
        assertNotNull(page);
        assertEquals(ApiServer.host() + "course/c1", page.getStringExtra("url"));
    }

    @Test
    public void anotherGradeChosenOnTheCourseTabShowsItsCourses() {
        CourseFragment tab = openCourseTab();
        View root = tab.getView();
        assertNotNull(dump(root), await(root, "一年级识字课"));
        // the grade button opens the grade panel; a grade there lists its courses
        assertTrue(DictationTest.click(root, "一年级"));
        assertTrue(DictationTest.click(root, "二年级"));
        assertNotNull(dump(root), await(root, "二年级阅读"));
        assertTrue(text(root, "一年级识字课") == null);
    }

    @Test
    public void aTagOnTheCourseTabListsItsCourses() {
        CourseFragment tab = openCourseTab();
        View tag = await(tab.getView(), "古诗");
        assertNotNull("the tag\n" + dump(tab.getView()), tag);
        while (!tag.isClickable()) {
            tag = (View) tag.getParent();
        }
        assertTrue(tag.performClick());
        Intent list = StartChainTest.nextIntent(null);
        assertNotNull(list);
        android.app.Activity page = StartChainTest.launch(list);
        View root = page.getWindow().getDecorView();
        assertNotNull(dump(root), await(root, "古诗启蒙"));
        assertTrue(text(root, "一年级识字课") == null);
    }

    @Test
    public void myCoursesAskForSignInThenShowNothingBought() {
        CourseFragment tab = openCourseTab();
        binding(tab.getView(), FragmentCourseBinding.class).tabLayout.getTabAt(1).select();
        View root = tab.getView();
        // Signed out: the sign-in prompt, whose button opens the sign-in page.
        assertNotNull(dump(root), await(root, tab.getString(R.string.dictation_login)));
        View button = await(root, tab.getString(R.string.login));
        while (!button.isClickable()) {
            button = (View) button.getParent();
        }
        assertTrue(button.performClick());
        Intent signIn = StartChainTest.nextIntent(null);
        assertEquals(com.baidu.sapi2.activity.LoginActivity.class.getName(), signIn.getComponent().getClassName());
        com.baidu.sapi2.activity.LoginActivity page = (com.baidu.sapi2.activity.LoginActivity) StartChainTest.launch(signIn);
        page.nameView.setText("小明");
        page.loginButton.performClick();
        // Signed in: the server's (empty) list of bought courses.
        assertNotNull(dump(root), await(root, tab.getString(R.string.course_my_list_empty)));
        // The account outlives this test in the app's singletons: signed out again.
        com.baidu.kc.login.AccountManager.getInstance().logout();
    }

    @Test
    public void courseSearchShowsHotWordsAndFindsACourse() {
        CourseFragment tab = openCourseTab();
        FragmentCourseBinding tabBinding = binding(tab.getView(), FragmentCourseBinding.class);
        assertTrue(tabBinding.searchBtn.performClick());
        Intent search = StartChainTest.nextIntent(null);
        assertEquals(CourseSearchActivity.class.getName(), search.getComponent().getClassName());
        CourseSearchActivity page = (CourseSearchActivity) StartChainTest.launch(search);
        View root = page.getWindow().getDecorView();
        // The server's hot words (the course tags).
        assertNotNull(dump(root), await(root, "识字"));
        assertNotNull(text(root, "阅读"));

        ActivityCourseSearchBinding binding = binding(page.getWindow().getDecorView(), ActivityCourseSearchBinding.class);
        binding.etSearchInput.setText("古诗");
        binding.etSearchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertNotNull("the found course\n" + dump(root), await(root, "古诗启蒙"));
        assertTrue(text(root, "一年级识字课") == null);
    }

    @Test
    public void courseSearchWithoutMatchShowsTheGradesCourses() {
        Persist.setPrivacyPageShown(true);
        Persist.setFirstEnterApp(false);
        Persist.set(Persist.Keys.KEY_COURSE_GRADE, 1);
        DictApp.getInstance().agreementInit();
        CourseSearchActivity page = (CourseSearchActivity) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), CourseSearchActivity.class));
        ActivityCourseSearchBinding binding = binding(page.getWindow().getDecorView(), ActivityCourseSearchBinding.class);
        binding.etSearchInput.setText("物理");
        binding.etSearchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View root = page.getWindow().getDecorView();
        assertNotNull(dump(root), await(root, "一年级识字课"));
        assertFalse(text(root, "二年级阅读") != null);
    }
}
