package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.dict.activity.dictation.DictationActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.course.GradeModel;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.sapi2.activity.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Dictation, as the tools open it: sign in on the list, see the textbook's lessons from the
 * server, open a lesson's words and start its cards. The old dictation: a lesson's words read out
 * on its cards.
 */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    /** Signed out again and the first start not yet made, as the other tests expect to begin. */
    @After
    public void signOut() {
        signOutAndReset();
    }

    static void signOutAndReset() {
        com.baidu.kc.login.AccountManager.getInstance().logout();
        Persist.setPrivacyPageShown(false);
        Persist.setFirstEnterApp(true);
        // The next test's clock starts again from zero; a click time of this one would drop its
        // first clicks as too fast.
        com.baidu.kc.framework.aop.fastclick.FastClickAspect.aspectOf().lastClickTime = 0;
    }

    /** A returning user who chose grade 1 at the first start. */
    static void returningUser() {
        // Answers to the screens of tests run before this one may still arrive on the main looper.
        settle();
        StartChainTest.returningUser();
        GradeModel.Companion.setGrade(1);
    }

    /** Signs in on the sign-in page a screen opened. */
    static void signIn(Intent signIn, String name) {
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        settle();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        page.nameView.setText(name);
        page.loginButton.performClick();
        settle();
    }

    /**
     * Lets pending answers arrive. Screens of tests run before this one may still get answers and
     * listen for sign-ins app-wide (and reload); their faults are not this test's.
     */
    static void settle() {
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(300);
                StartChainTest.idle();
            } catch (InterruptedException | RuntimeException earlierScreens) {
                // not this test's
            }
        }
    }

    @Test
    public void aLessonsWordsAreDictatedOnCards() {
        returningUser();
        Activity dictation = StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), DictationActivity.class));
        while (StartChainTest.nextIntent(null) != null) {
            // what the screen itself opened
        }
        View root = dictation.getWindow().getDecorView();
        // Signed out, the list asks to sign in first.
        assertTrue(click(root, dictation.getString(R.string.login)));
        signIn(StartChainTest.nextIntent(null), "听写小明");
        StartChainTest.idle();

        // The text tab lists the lessons of grade 1 with their words.
        List<String> texts = waitFor(root, "天地人");
        assertTrue(texts.toString(), texts.contains("天地人"));
        assertTrue(texts.toString(), texts.contains("山水"));
        // The textbook line opens the picker; its close icon shuts it again.
        assertTrue(click(root, texts.stream().filter(t -> t.endsWith("一年级")).findFirst().get()));
        View picker = dictation.findViewById(R.id.select_book_layout);
        View close = find(picker, dictation.getString(R.string.select_grade_close));
        assertTrue(close.getWidth() > 0 && close.performClick());
        assertEquals(View.GONE, picker.getVisibility());

        // A lesson opens its ready page with the lesson's characters from the server.
        assertTrue(click(root, "天地人"));
        Activity ready = StartChainTest.launch(StartChainTest.nextIntent(null));
        List<String> readyTexts = waitFor(ready.getWindow().getDecorView(), "共3个字词");
        assertTrue(readyTexts.toString(), readyTexts.contains("天地人") && readyTexts.contains("共3个字词"));
        // Its settings: the pause between words chosen is kept.
        assertTrue(click(ready.getWindow().getDecorView(), ready.getString(R.string.dictation_ready_settings)));
        Activity settings = StartChainTest.launch(StartChainTest.nextIntent(null));
        click(settings.getWindow().getDecorView(), settings.getString(R.string.dictation_settings_interval_6s));
        assertEquals(6, Persist.getInt(Persist.Keys.KEY_DICTATION_READING_INTERVAL));
        assertTrue(click(settings.getWindow().getDecorView(), settings.getString(R.string.apply)));
        assertTrue(settings.isFinishing());
        // The device plays each sound (the server's tone) to its end.
        List<DataSource> read = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> read.add(source) ? new ShadowMediaPlayer.MediaInfo(500, 0) : null);
        // Start: the cards of the lesson's three words, the first one up.
        assertTrue(click(ready.getWindow().getDecorView(), ready.getString(R.string.dictation_start)));
        Activity card = StartChainTest.launch(StartChainTest.nextIntent(null));
        List<String> cardTexts = waitFor(card.getWindow().getDecorView(), "1/3");
        assertTrue(cardTexts.toString(), cardTexts.contains("天地人") && cardTexts.contains("1/3"));

        // Auto mode: each word's sound from the server is read, and at its end the next card
        // comes; past the last word the finish page opens, which records the dictation: the
        // server then counts a day of dictation for this user.
        assertTrue(until(() -> texts(card.getWindow().getDecorView()).contains("2/3")));
        assertTrue(read.contains(DataSource.toDataSource(ApiServer.host() + "sound/tian1.mp3")));
        Activity finish = StartChainTest.launch(started(null));
        assertTrue(finish.getClass().getName(), finish instanceof com.baidu.kc.framework.base.ContainerActivity);
        int[] days = {-1};
        assertTrue(until(() -> {
            HttpManager.loadDictationDays(new com.baidu.rp.lib.http2.GsonCallBack<com.baidu.dict.network.model.DictationDaysV3>(
                    com.baidu.dict.network.model.DictationDaysV3.class) {
                @Override
                public void onSuccess(com.baidu.dict.network.model.DictationDaysV3 answer) {
                    days[0] = answer.days;
                }
            });
            StartChainTest.idle();
            return days[0] == 1;
        }));
    }

    @Test
    public void theOldDictationReadsALessonsWordsOnItsCards() {
        returningUser();
        Activity lessons = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.baidu.dict.activity.DictationListActivity.class));
        waitFor(lessons.getWindow().getDecorView(), "天地人");
        assertTrue(click(lessons.getWindow().getDecorView(), "天地人"));
        Activity words = StartChainTest.launch(started(null));
        waitFor(words.getWindow().getDecorView(), "人");
        assertTrue(words.findViewById(R.id.submit_layout).performClick());
        Activity cards = StartChainTest.launch(started(null));
        View root = cards.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains(cards.getString(R.string.dictation_card_total_word, 3)));

        // Ready: each word is read, and after the reading pause the next card comes; the answers
        // show at the end, where the round can start again.
        assertTrue(click(root, cards.getString(R.string.dictation_card_ready)));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("tiān", "1/3")) && !texts(root).contains("天"));
        assertTrue(until(() -> texts(root).contains(cards.getString(R.string.dictation_card_redictation))));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("3/3", "人")));
        assertTrue(click(root, cards.getString(R.string.dictation_card_redictation)));
        assertTrue(texts(root).toString(), texts(root).contains("1/3") && !texts(root).contains(cards.getString(R.string.dictation_card_redictation)));
    }

    @Test
    public void aLessonWordKeepsBothItsOnlineSoundAndItsSoundFile() throws Exception {
        returningUser();
        // a reading as the lesson's words come: the online sound (tone_py), the app's sound file (mp3)
        com.baidu.dict.data.model.ChineseWord word = com.baidu.dict.data.parser.NewWordsParser.parseChineseCharacter(
                "{\"ret_array\":[{\"name\":[\"天\"],\"mean_list\":[{\"pinyin\":[\"tiān\"],"
                        + "\"tone_py\":[\"http://sound/tian1.mp3\"],\"mp3\":[\"tian1\"]}]}]}").getChineseWords().get(0);
        assertEquals("http://sound/tian1.mp3", word.mAddMeanList.get(0).mTonePy);
        assertEquals("tian1", word.mAddMeanList.get(0).mMp3);
    }

    @Test
    public void theWordFilterOpensSignedOutThoughTheServerSentNoCategories() {
        returningUser();
        com.baidu.dict.activity.DictationListActivity lessons = (com.baidu.dict.activity.DictationListActivity)
                StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                        com.baidu.dict.activity.DictationListActivity.class));
        // signed out no notebooks are asked for, and the filter answer carried no ret_array
        lessons.mGetNotebookListFilterFlag = true;
        lessons.mGetWordCharacterFilterFlag = true;
        lessons.updateFilterList();
        StartChainTest.idle();
        assertTrue(lessons.isShowFilter);
    }

    @Test
    public void aTabsLessonsStayItsOwnWhenTheTabChangesBeforeTheyArrive() {
        returningUser();
        com.baidu.dict.activity.DictationListActivity lessons = (com.baidu.dict.activity.DictationListActivity)
                StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                        com.baidu.dict.activity.DictationListActivity.class));
        View root = lessons.getWindow().getDecorView();
        assertTrue(waitFor(root, "人").contains("人"));
        // The word tab asks for its lessons, and the user is back on the character tab before
        // they arrive (the answer waits on the main looper until it runs).
        View select = lessons.findViewById(R.id.ll_listen_write_select);
        lessons.onClick(select);
        lessons.onClick(select);
        until(() -> !lessons.isWordFirst || !texts(root).contains("人"));
        // The character tab keeps its characters; the word tab shows its lessons (no words here).
        assertTrue(texts(root).toString(), texts(root).contains("人"));
        assertTrue(click(root, "词语"));
        assertTrue(texts(root).toString(), texts(root).contains("天地人") && !texts(root).contains("人"));
    }

    @Test
    public void aLessonsWordsOfferARetryWhenTheServerCannotBeReached() {
        returningUser();
        // The old dictation's lesson words, opened while the server is out of reach.
        String host = HttpManager.BASE_HOST;
        HttpManager.BASE_HOST = "http://127.0.0.1:1/";
        Activity words;
        try {
            words = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(),
                    com.baidu.dict.activity.DictationVocabularyActivity.class).putExtra("cate", "1")
                    .putExtra("grade", 1).putExtra("unit", "l1").putExtra("unitName", "天地人").putExtra("type", "word"));
            assertTrue(texts(words.getWindow().getDecorView()).toString(), until(() ->
                    texts(words.getWindow().getDecorView()).contains(words.getString(R.string.refresh))));
        } finally {
            HttpManager.BASE_HOST = host;
        }
        // With the server back, the retry shows the lesson's characters.
        assertTrue(click(words.getWindow().getDecorView(), words.getString(R.string.refresh)));
        assertTrue(waitFor(words.getWindow().getDecorView(), "人").contains("人"));
    }

    /** The shown texts once one of them is text (the server's answer arrived), or after 5 s. */
    static List<String> waitFor(View view, String text) {
        until(() -> texts(view).contains(text));
        return texts(view);
    }

    /** Runs the main looper until the condition holds (answers arrive from the server), at most 5 s. */
    static boolean until(java.util.function.BooleanSupplier condition) {
        return until(condition, 5000);
    }

    static boolean until(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        StartChainTest.idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            StartChainTest.idle();
        }
        return condition.getAsBoolean();
    }

    /** The next activity started (by activity, or by any when null), waiting for it up to 10 s. */
    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        until(() -> next[0] != null || (next[0] = StartChainTest.nextIntent(from)) != null, 10_000);
        return next[0];
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the shown view with these words (its text, an empty field's hint, an icon's description) or its clickable parent. */
    static boolean click(View view, String text) {
        View found = find(view, text);
        while (found != null && !found.isClickable()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        boolean clicked = found != null && found.performClick();
        StartChainTest.idle();
        return clicked;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            // an empty field goes by its hint (a search bar's words)
            TextView field = (TextView) view;
            CharSequence words = field.getText().length() > 0 || field.getHint() == null ? field.getText() : field.getHint();
            if (text.equals(words.toString())) {
                return view;
            }
        } else if (text.equals(String.valueOf(view.getContentDescription()))) {
            // an icon goes by its description
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
