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
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.utils.Persist;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        Persist.setPrivacyPageShown(true);
        Persist.setFirstEnterApp(false);
        DictApp.getInstance().agreementInit();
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
    public void searchedWordShowsTheServersEntry() {
        NewSearchActivity search = searchFromClipboard("天空");
        await(() -> shownTexts(search).contains(definitionOf("天空")));
        assertTrue(shownTexts(search).contains("天空"));
        assertTrue(search.mContainerMain.isShown());
    }

    @Test
    public void typingShowsTheServersSuggestions() {
        NewSearchActivity search = searchFromClipboard("天空");
        EditText input = search.searchInputEt;
        input.setText("山");
        ListView sug = search.searchSugLv;
        await(() -> sug.getAdapter() != null && sug.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sug.getAdapter().getCount(); i++) {
            names.add(String.valueOf(sug.getAdapter().getItem(i)));
        }
        assertTrue(names.toString(), names.toString().contains("山水"));
        assertTrue(names.toString(), names.toString().contains("山清水秀"));
        assertTrue(sug.isShown());
    }

    @Test
    public void unknownWordShowsNoResult() {
        NewSearchActivity search = searchFromClipboard("查无此词");
        await(() -> search.mNoSearchResultTvFeedBack.isShown());
        assertTrue(shownTexts(search).contains("没有找到“查无此词”的相关结果"));
        assertFalse(search.mContainerMain.isShown());
    }

    @Test
    public void characterDetailShowsTheServersEntry() {
        Activity detail = StartChainTest.launch(ChineseWordDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天", ""));
        await(() -> shownTexts(detail).contains(definitionOf("天")));
        assertTrue(shownTexts(detail).contains("tiān"));
    }

    @Test
    public void termDetailShowsTheServersEntry() {
        Activity detail = StartChainTest.launch(ChineseTermDetailActivity.Navigator.parseRouter(
                RuntimeEnvironment.getApplication(), "天长地久", ""));
        await(() -> shownTexts(detail).contains(definitionOf("天长地久")));
    }

    /** The definition the server's data file holds for the word. */
    private static String definitionOf(String name) {
        JsonObject data;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/com/baidu/dict/apiserver/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        for (JsonElement e : data.getAsJsonArray("words")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject().get("definition").getAsString();
            }
        }
        throw new AssertionError(name + " not in data.json");
    }

    /** Runs the main looper (and lets the network threads answer) until the condition holds, 10 s at most. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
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
