package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.dict.activity.ChineseTermDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.dict.activity.EverydayRecommendationActivity;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.apiserver.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
