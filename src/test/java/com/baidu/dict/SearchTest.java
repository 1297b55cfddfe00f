package com.baidu.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.dict.activity.ChineseTermDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.dict.activity.EverydayRecommendationActivity;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.activity.RadicalSearchActivity;
import com.baidu.dict.activity.StrokeSearchActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.home.HomeFragment;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search and lookup: a searched word's result page, suggestions as the user types, the detail pages. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Before
    public void consentGiven() {
        StartChainTest.returningUser();
    }

    /** The intent the clipboard-search notification carries (ClipboardSearchService). */
    private static NewSearchActivity searchFromClipboard(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("query", query);
        intent.putExtra("clipboardSearch", true);
        return (NewSearchActivity) StartChainTest.launch(intent);
    }

    @Test
    public void searchedWordOpensItsDetailPageWithTheServersEntry() {
        NewSearchActivity search = searchFromClipboard("天空");
        Intent opened = null;
        long end = System.currentTimeMillis() + 10_000;
        while (opened == null && System.currentTimeMillis() < end) {
            opened = StartChainTest.nextIntent(search);
        }
        assertEquals(ChineseTermDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = StartChainTest.launch(opened);
        await(detail, () -> shownTexts(detail).contains("tiān kōng"));
    }

    @Test
    public void typingShowsTheServersSuggestions() {
        NewSearchActivity search = searchFromClipboard("天空");
        EditText input = search.searchInputEt;
        input.setText("山");
        ListView sug = search.searchSugLv;
        await(search, () -> sug.isShown() && sug.getChildCount() > 0);
        // the rows shown: the server's words that start with the typed text
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < sug.getChildCount(); i++) {
            collect(sug.getChildAt(i), rows);
        }
        assertTrue(rows.toString(), rows.toString().contains("山水"));
        assertTrue(rows.toString(), rows.toString().contains("山清水秀"));
        assertFalse(rows.toString(), rows.toString().contains("天空"));
    }

    @Test
    public void homeSearchBarOpensTheSearch() throws InterruptedException {
        HomeFragment home = StartChainTest.openTab(0, HomeFragment.class);
        View tab = home.requireView();
        // online: the search page of the Flutter module
        assertTrue(DictationTest.click(tab, "搜索汉字、词语、诗词"));
        Intent flutter = StartChainTest.nextIntent(null);
        assertEquals(FlutterBoostActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("search", flutter.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        // offline: the app's own search screen (the bar takes one tap in half a second)
        Thread.sleep(600);
        ConnectivityManager network = (ConnectivityManager) home.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            assertTrue(DictationTest.click(tab, "搜索汉字、词语、诗词"));
            assertEquals(NewSearchActivity.class.getName(), StartChainTest.nextIntent(null).getComponent().getClassName());
        } finally {
            shadowOf(network).setActiveNetworkInfo(connected);
        }
    }

    @Test
    public void searchPageOpensTheRadicalAndStrokeSearches() {
        Activity search = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "部首查字"));
        assertEquals(RadicalSearchActivity.class.getName(), StartChainTest.nextIntent(search).getComponent().getClassName());
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "笔画查字"));
        assertEquals(StrokeSearchActivity.class.getName(), StartChainTest.nextIntent(search).getComponent().getClassName());
    }

    @Test
    public void searchHistoryListsTheSearchedWordsUntilCleared() {
        searchFromClipboard("天空");
        Activity search = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        View page = search.getWindow().getDecorView();
        assertTrue(shownTexts(search).contains("搜索历史\n"));
        assertTrue(DictationTest.find(page, "天空").isShown());
        // the clear icon turns the list to delete mode; "delete all" asks first
        assertTrue(DictationTest.click(page, "清空"));
        assertTrue(DictationTest.click(page, "全部删除"));
        assertTrue(DictationTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空"));
        assertFalse(shownTexts(search).contains("搜索历史\n"));
    }

    @Test
    public void characterWordsTabShowsTheServersWordsInPlaceOfItsLoadingText() {
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        await(detail, () -> DictationTest.click(detail.getWindow().getDecorView(), "组词"));
        await(detail, () -> shownTexts(detail).contains("天空")
                && !shownTexts(detail).contains(detail.getString(R.string.searching_from_web)));
    }

    @Test
    public void detailMenuLeadsBackToTheHomePage() {
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        await(detail, () -> shownTexts(detail).contains("tiān"));
        assertTrue(DictationTest.click(detail.getWindow().getDecorView(), "更多"));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(DictationTest.click(menu.getContentView(), "回到首页"));
        assertEquals(MainActivity.class.getName(), StartChainTest.nextIntent(detail).getComponent().getClassName());
    }

    @Test
    public void unknownWordShowsNoResult() {
        NewSearchActivity search = searchFromClipboard("查无此词");
        await(search, () -> search.mNoSearchResultTvFeedBack.isShown());
        assertTrue(shownTexts(search).contains("没有找到“查无此词”的相关结果"));
        assertFalse(search.mContainerMain.isShown());
    }

    @Test
    public void characterDetailShowsTheServersEntry() {
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        await(detail, () -> shownTexts(detail).contains("tiān"));
    }

    @Test
    public void everydayRecommendationsListTheServersWordsOfTheDay() {
        // as the home page's "more" opens it (DictItemFragment)
        Activity everyday = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                EverydayRecommendationActivity.class));
        await(everyday, () -> shownTexts(everyday).contains("tiān"));
        assertTrue(shownTexts(everyday).contains("天"));
    }

    /** Runs the main looper (and lets the network threads answer) until the condition holds, 10 s at most. */
    static void await(Activity shown, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in 10 s; the screen shows:\n" + shownTexts(shown));
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews of the activity's window, joined. */
    static String shownTexts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
