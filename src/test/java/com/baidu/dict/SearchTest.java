/*
 * Drives the dictionary's search and lookup screens under Robolectric, against the local ApiServer
 * started once for the class. Each test launches a screen through StartChainTest or builds an
 * intent itself, then acts by clicking shown texts. Results usually arrive from network threads,
 * so it waits with await. await polls shownTexts, which joins the text of every visible TextView
 * with a newline after each; the assertions then search that string. Some tests change static
 * state: the active network, HttpManager.BASE_URL, the database, the task manager or the signed-in
 * account. Each puts it back in a finally block so later tests start from the same state.
 */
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
import com.baidu.dict.adapter.SearchSugAdpter;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.home.HomeFragment;
import com.baidu.dict.widget.FlowLayout;
import com.baidu.dict.utils.VoicePlayUtil;
import com.baidu.kc.task.TaskManager;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search and lookup: a searched word's result page, suggestions as the user types, the detail pages. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs once before any test of the class; the host is read only after start and is kept in the
     * dict.host system property for the rest of the run.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Before
    public void consentGiven() {
        // Runs before each test, so every test starts from the state StartChainTest.returningUser
        // sets up and not from a first start.
        StartChainTest.returningUser();
    }

    /** The intent the clipboard-search notification carries (ClipboardSearchService). */
    private static NewSearchActivity searchFromClipboard(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("query", query);
        intent.putExtra("clipboardSearch", true);
        // The cast holds because the intent names NewSearchActivity explicitly; the query and
        // clipboardSearch extras are all the page gets.
        return (NewSearchActivity) StartChainTest.launch(intent);
    }

    @Test
    public void searchedWordOpensItsDetailPageWithTheServersEntry() {
        // A searched term is expected to forward at once to its detail page. started returns the
        // intent the page fired; Robolectric does not start that activity by itself, so the test
        // launches it by hand.
        Intent opened = DictationTest.started(searchFromClipboard("天空"));
        assertEquals(ChineseTermDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = StartChainTest.launch(opened);
        // The pinyin appears only once the server's entry has reached the page, so the test polls
        // for it instead of asserting at once.
        await(detail, () -> shownTexts(detail).contains("tiān kōng"));
    }

    @Test
    public void typingShowsTheServersSuggestions() {
        NewSearchActivity search = searchFromClipboard("天空");
        EditText input = search.searchInputEt;
        // Setting the text alone has to start the suggestion request; no key events or editor
        // action are sent.
        input.setText("山");
        ListView sug = search.searchSugLv;
        // Both conditions are needed: the list can be shown before its adapter has any rows.
        await(search, () -> sug.isShown() && sug.getChildCount() > 0);
        // the rows shown: the server's words that start with the typed text
        StringBuilder rows = new StringBuilder();
        // Only the rows the ListView has laid out as children are read, not every row of its
        // adapter.
        for (int i = 0; i < sug.getChildCount(); i++) {
            collect(sug.getChildAt(i), rows);
        }
        assertTrue(rows.toString(), rows.toString().contains("山水"));
        assertTrue(rows.toString(), rows.toString().contains("山清水秀"));
        // The clipboard query the page opened with must not stay among the rows once new text is
        // typed.
        assertFalse(rows.toString(), rows.toString().contains("天空"));
    }

    @Test
    public void aPoemLineSuggestionWithoutItsSourcePoemStillShowsItsText() throws Exception {
        // a poem line whose source poem's title the server left out
        SearchSugAdpter sug = new SearchSugAdpter(RuntimeEnvironment.getApplication(),
                new org.json.JSONArray("[{\"type\":[\"poemline\"],\"source_poem_body\":[\"床前明月光\"]}]"));
        StringBuilder row = new StringBuilder();
        // The adapter is tested on its own: a null convertView makes it inflate a new row, and a
        // bare FrameLayout serves as the parent.
        collect(sug.getView(0, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication())), row);
        assertTrue(row.toString(), row.toString().contains("床前明月光"));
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
        offline(() -> {
            assertTrue(DictationTest.click(tab, "搜索汉字、词语、诗词"));
            assertEquals(NewSearchActivity.class.getName(), StartChainTest.nextIntent(null).getComponent().getClassName());
        });
    }

    /** Runs the steps with the device offline, then connects it again. */
    private static void offline(Runnable steps) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored, including a null one.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network info set, the app's connectivity check sees the device as
        // offline.
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            steps.run();
        } finally {
            // Restored in finally so that a failed assertion inside steps does not leave later
            // tests offline.
            shadowOf(network).setActiveNetworkInfo(connected);
        }
    }

    @Test
    public void searchPageOpensTheRadicalAndStrokeSearches() {
        Activity search = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "部首查字"));
        // nextIntent consumes each started intent in turn, so the second assertion sees only the
        // intent from the second click. The search page stays the current window throughout.
        assertEquals(RadicalSearchActivity.class.getName(), StartChainTest.nextIntent(search).getComponent().getClassName());
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "笔画查字"));
        assertEquals(StrokeSearchActivity.class.getName(), StartChainTest.nextIntent(search).getComponent().getClassName());
    }

    @Test
    public void searchHistoryListsTheSearchedWordsUntilCleared() throws Exception {
        // two words typed and searched online, the second while the server can't be reached
        NewSearchActivity typed = (NewSearchActivity) StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        typed.searchInputEt.setText("天空");
        // The editor action stands in for the keyboard's search key; this first search runs while
        // the server is reachable.
        typed.searchInputEt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(ChineseTermDetailActivity.class.getName(), DictationTest.started(typed).getComponent().getClassName());
        String server = com.baidu.dict.network.HttpManager.BASE_URL;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            com.baidu.dict.network.HttpManager.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/dictapp/";
        }
        try {
            typed.searchInputEt.setText("山水");
            typed.searchInputEt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            // A failed request must end with the feedback layout and without the loading spinner,
            // so a search stuck loading fails here.
            await(typed, () -> typed.mNoSearchResultLayoutFeedBack.isShown());
            assertFalse(typed.mLoadingPb.isShown());
        } finally {
            // BASE_URL is a static field, so it is put back before any other request or test uses
            // it.
            com.baidu.dict.network.HttpManager.BASE_URL = server;
        }
        // A fresh search page reads the history again; the failed second search must still be in
        // it.
        Activity search = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        View page = search.getWindow().getDecorView();
        // The newline after the heading makes the match end where a TextView's text ends, so a
        // longer label that only starts with the heading does not count.
        assertTrue(shownTexts(search).contains("搜索历史\n"));
        assertTrue(DictationTest.find(page, "天空").isShown());
        assertTrue(DictationTest.find(page, "山水").isShown());
        // the clear icon turns the list to delete mode; "delete all" asks first
        assertTrue(DictationTest.click(page, "清空历史"));
        assertTrue(DictationTest.click(page, "全部删除"));
        // Deleting everything goes through a confirmation dialog; its confirm button is clicked in
        // the latest dialog.
        assertTrue(DictationTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空"));
        assertFalse(shownTexts(search).contains("搜索历史\n"));
    }

    @Test
    public void aTimedTaskTheSearchIsOpenedForShowsOneBuoy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class)
                .putExtra(TaskManager.TASK_INFO_PARAMS, "{\"actionId\":\"454\",\"actionType\":\"visit\"}");
        try {
            Activity search = StartChainTest.launch(intent);
            // Exactly one: buoys counts every holder with a child, so a second buoy shown on the
            // page would fail too.
            assertEquals(1, buoys(search.getWindow().getDecorView()));
        } finally {
            // The task manager's instance outlives the activity; releasing it keeps the task away
            // from later tests.
            TaskManager.Companion.getInstance().release();
        }
    }

    /** The task buoys shown: the "floatView" holders that hold one. */
    private static int buoys(View view) {
        if (!(view instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) view;
        // A holder counts only when it has a child, so an empty floatView holder adds nothing. The
        // loop below still looks inside it, so nested holders are counted too.
        int found = "floatView".equals(view.getTag()) && group.getChildCount() > 0 ? 1 : 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            found += buoys(group.getChildAt(i));
        }
        return found;
    }

    @Test
    public void characterWordsTabShowsTheServersWordsInPlaceOfItsLoadingText() {
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        // The click runs inside await, so it is retried until the tab label exists; click returns
        // false until then.
        await(detail, () -> DictationTest.click(detail.getWindow().getDecorView(), "组词"));
        // The words must have replaced the loading text, not merely been added beside it.
        await(detail, () -> shownTexts(detail).contains("天空")
                && !shownTexts(detail).contains(detail.getString(R.string.searching_from_web)));
        // each word once
        assertEquals(2, shownTexts(detail).split("天空").length);
    }

    @Test
    public void detailMenuLeadsBackToTheHomePage() {
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        // The menu is opened only after the entry has loaded, once the page is complete.
        await(detail, () -> shownTexts(detail).contains("tiān"));
        assertTrue(DictationTest.click(detail.getWindow().getDecorView(), "更多"));
        // The menu is a PopupWindow, not part of the activity's window, so its own content view is
        // searched for the item.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(DictationTest.click(menu.getContentView(), "回到首页"));
        assertEquals(MainActivity.class.getName(), StartChainTest.nextIntent(detail).getComponent().getClassName());
    }

    @Test
    public void hotWordsShowAndATapSearchesOne() {
        Activity search = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        // The heading's trailing newline matches it as a whole label, as in the history test.
        await(search, () -> shownTexts(search).contains("热搜词\n"));
        // the server's words of the day, kept for the next start
        assertTrue(shownTexts(search).contains("天\n地\n人\n山\n水\n"));
        // The hot words are stored as the raw JSON array text the page received.
        assertEquals("[\"天\",\"地\",\"人\",\"山\",\"水\"]", com.baidu.dict.utils.Persist.getHotSearchData());
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "山"));
        // A single character opens the character detail page, not the term page a two-character
        // search opens.
        assertEquals(ChineseWordDetailActivity.class.getName(), DictationTest.started(search).getComponent().getClassName());
    }

    @Test
    public void unknownWordShowsNoResult() {
        NewSearchActivity search = searchFromClipboard("查无此词");
        await(search, () -> search.mNoSearchResultTvFeedBack.isShown());
        assertTrue(shownTexts(search).contains("没有找到“查无此词”的相关结果"));
        // With no result the main result container must be hidden, not shown empty.
        assertFalse(search.mContainerMain.isShown());
    }

    @Test
    public void unknownTermsDetailPageShowsNoResult() {
        Activity detail = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                ChineseTermDetailActivity.class).putExtra("intent_chinese_term", "鸡兔同笼"));
        // the server answers errno 1, "no result": no empty entry with a favourite button
        await(detail, () -> shownTexts(detail).contains(detail.getString(R.string.not_included_related_words)));
    }

    @Test
    public void characterDetailShowsTheServersEntryAndPlaysItsPinyin() {
        // Every media source the player is given gets a 500 ms duration, so the pronunciation's
        // data source can be set and read back.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, -1));
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        await(detail, () -> shownTexts(detail).contains("tiān"));
        assertTrue(DictationTest.click(detail.getWindow().getDecorView(), "[tiān]"));
        // The pinyin label's sound is looked up on the local server; the player's data source is
        // compared as a Robolectric DataSource built from the same URL.
        assertEquals(DataSource.toDataSource(ApiServer.host() + "sound/tian1.mp3"),
                shadowOf(VoicePlayUtil.getInstance(detail).mMediaPlayer).getDataSource());
    }

    @Test
    public void aPronunciationStoppedWhileLoadingStaysSilent() {
        // A 100 ms preparation delay leaves the player still preparing when stop is called right
        // after play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 100));
        VoicePlayUtil voice = VoicePlayUtil.getInstance(RuntimeEnvironment.getApplication());
        voice.play(ApiServer.host() + "sound/tian1.mp3");
        voice.stop();
        // Idling one simulated second lets the delayed preparation complete; playback must still
        // not start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(voice.isPlaying());
    }

    @Test
    public void aCharactersPageOpensOffline() {
        offline(() -> {
            // the search page's word, from the word database the app ships
            NewSearchActivity search = searchFromClipboard("水");
            // The search forwards to a detail page even offline; that page is launched and must
            // show the pinyin from the bundled database.
            Activity detail = StartChainTest.launch(DictationTest.started(search));
            await(detail, () -> shownTexts(detail).contains("[shuǐ]"));
        });
    }

    @Test
    public void theFavouriteHeartStaysSetAfterARefresh() {
        DictationTest.signIn(new Intent(RuntimeEnvironment.getApplication(),
                com.baidu.sapi2.activity.LoginActivity.class), "收藏者");
        try {
            Intent open = ChineseWordDetailActivity.Navigator.parseRouter(RuntimeEnvironment.getApplication(), "山", "");
            Activity detail = StartChainTest.launch(open);
            View heart = StartChainTest.find(detail, "word_favorite_iv");
            // the page's own sync of the heart a second after it shows (its answer reports RESULT_OK)
            // has landed: a tap while it is under way is undone by its older answer
            await(detail, () -> shownTexts(detail).contains("shān") && heart.isShown()
                    && shadowOf(detail).getResultCode() == Activity.RESULT_OK);
            // A fresh account starts with the word not marked as a favourite.
            assertFalse(heart.isSelected());
            assertTrue(heart.performClick());
            // The tap's request completes asynchronously, so the heart is polled until it turns
            // selected.
            assertTrue(DictationTest.until(heart::isSelected));
            detail.finish();
            // The same intent opens a new page, whose heart can only be set by what the server now
            // reports.
            Activity again = StartChainTest.launch(open);
            View heartAgain = StartChainTest.find(again, "word_favorite_iv");
            // the page's state, after a refresh, from the server
            assertTrue(DictationTest.until(() -> shownTexts(again).contains("shān") && heartAgain.isSelected()));
        } finally {
            // Logging out in finally keeps later tests unsigned even when an assertion fails.
            com.baidu.kc.login.AccountManager.getInstance().logout();
        }
    }

    @Test
    public void everydayRecommendationsListTheServersWordsOfTheDay() {
        // as the home page's "more" opens it (DictItemFragment)
        Activity everyday = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                EverydayRecommendationActivity.class));
        // The pinyin shows that the server's list has arrived; the character itself is checked
        // after that.
        await(everyday, () -> shownTexts(everyday).contains("tiān"));
        assertTrue(shownTexts(everyday).contains("天"));
    }

    @Test
    public void radicalAndStrokeLookupListTheDatabasesCharacters() {
        // the search page's two lookups, over the word database the app ships (assets)
        NewSearchActivity search = (NewSearchActivity) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), NewSearchActivity.class));
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "部首查字"));
        // The intent the search page fired is launched by hand, as Robolectric does not start it.
        Activity radicals = StartChainTest.launch(StartChainTest.nextIntent(search));
        // four-stroke radicals, then 木
        tapGridItem(radicals, "gv_stroke_count", "四画");
        tapGridItem(radicals, "gv_radical_name", "木");
        Activity byRadical = StartChainTest.launch(StartChainTest.nextIntent(radicals));
        // listed returns the adapter's rows as one List toString, so contains checks across all
        // rows at once.
        String listed = listed(byRadical, "lv_filter_result");
        assertTrue(listed, listed.contains("林") && listed.contains("森") && !listed.contains("花"));

        // The search page is still the activity the test holds, so its second lookup can be
        // clicked without going back.
        assertTrue(DictationTest.click(search.getWindow().getDecorView(), "笔画查字"));
        Activity strokes = StartChainTest.launch(StartChainTest.nextIntent(search));
        tapGridItem(strokes, "gv_stroke_count", "5");
        Activity byStrokes = StartChainTest.launch(StartChainTest.nextIntent(strokes));
        listed = listed(byStrokes, "lv_filter_result");
        assertTrue(listed, listed.contains("田") && listed.contains("他") && !listed.contains("天"));
    }

    @Test
    public void aRadicalsCharactersAreListedThoughOneHasNoStrokeCount() {
        // a character of the word database under 木 whose stroke count is not known
        com.baidu.dict.dao.DaoSession session = com.baidu.dict.dao.DictDaoMaster.getDefaultDaoSession(RuntimeEnvironment.getApplication());
        // Only NAME, RADICALS and DEFINITION are given, so every other column of the row, the
        // stroke count among them, takes its default.
        session.getDatabase().execSQL("INSERT INTO data_word (NAME, RADICALS, DEFINITION) VALUES ('杏', '木', 'xìng##杏树。')");
        try {
            Activity byRadical = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                    com.baidu.dict.activity.RadicalFilterActivity.class)
                    .putExtra("intent_extra_radical_name", "木").putExtra("intent_extra_stroke_count", 4));
            String listed = listed(byRadical, "lv_filter_result");
            assertTrue(listed, listed.contains("林") && listed.contains("森"));
        } finally {
            // The database is the one the app ships and other tests read, so the added character
            // is removed even on failure.
            session.getDatabase().execSQL("DELETE FROM data_word WHERE NAME = '杏'");
        }
    }

    /** Taps the cell of a grid whose texts start with text. */
    private static void tapGridItem(Activity activity, String grid, String text) {
        android.widget.GridView view = (android.widget.GridView) StartChainTest.find(activity, grid);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // A new view is made for each index, since performItemClick needs the cell view as
            // well as its position.
            View cell = view.getAdapter().getView(i, null, view);
            if (rows(view.getAdapter(), view).get(i).startsWith(text)) {
                // The click goes through the grid's item-click listener with id 0. idle then runs
                // what the listener posted before the test looks for the next intent.
                view.performItemClick(cell, i, 0);
                StartChainTest.idle();
                return;
            }
        }
        // When no cell matches, the error lists every cell's text to show what the grid offered.
        throw new AssertionError("no " + text + " in " + rows(view.getAdapter(), view));
    }

    private static String listed(Activity activity, String list) {
        // Any AdapterView works here, since only its adapter is read and not its laid-out
        // children.
        android.widget.AdapterView<?> view = (android.widget.AdapterView<?>) StartChainTest.find(activity, list);
        return rows(view.getAdapter(), view).toString();
    }

    /** The texts of each row an adapter makes. */
    private static java.util.List<String> rows(android.widget.Adapter adapter, ViewGroup parent) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            StringBuilder row = new StringBuilder();
            // Each row is made by getView with no view to reuse, so all of the adapter's rows are
            // read, not just those a list has laid out.
            collect(adapter.getView(i, null, parent), row);
            rows.add(row.toString());
        }
        return rows;
    }

    /** Runs the main looper (and lets the network threads answer) until the condition holds, 10 s at most. */
    static void await(Activity shown, BooleanSupplier condition) {
        // The deadline is wall-clock time because the answers come from real network threads. At
        // 50 ms a round, that allows about 200 rounds.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so one that already holds returns without idling the
        // looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown in 10 s; the screen shows:\n" + shownTexts(shown));
            }
            // Idling runs whatever the network threads have posted to the main thread; the sleep
            // gives them time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than a checked exception.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aShortWordAloneOnAnEarlierRowOfAWordListFillsThatRow() throws Exception {
        // a character's word list, given twice as a new search replaces it: "大" has a row to
        // itself because the long word after it needs a full row, and only the long word is last
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout words = new FlowLayout(host);
        words.addChildViews(host, Arrays.asList("大", "大吉大利大富大贵"));
        // the first set's rows are handed over but still wait for the busy main thread
        Thread.sleep(100);
        words.addChildViews(host, Arrays.asList("大", "大吉大利大富大贵"));
        // the rows reach the main thread after the background has handed over the last one
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Two rows, not four: the second set of words replaced the first.
        assertEquals(2, words.getChildCount());
        // The first row, holding only the short word, has to take a full row's width.
        assertEquals(words.mViewWidth1Col, words.getChildAt(0).getLayoutParams().width);
    }

    /** The texts of the shown TextViews of the activity's window, joined. */
    static String shownTexts(Activity activity) {
        // Also used for await's failure message, so a timeout shows what the screen showed
        // instead.
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone is skipped with its whole subtree. Because the walk
        // starts at the decor view and stops at each hidden view, every text collected lies in a
        // visible chain of views.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every TextView adds a newline, even one with empty text, so each text ends where the
            // next TextView's begins.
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
