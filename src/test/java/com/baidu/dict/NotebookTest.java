package com.baidu.dict;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.dict.activity.DictationCardActivity;
import com.baidu.dict.activity.DictationVocabularyActivity;
import com.baidu.dict.activity.NotebookAddWordActivity;
import com.baidu.dict.activity.NotebookDetailActivity;
import com.baidu.dict.activity.NotebookNewActivity;
import com.baidu.dict.activity.NotebookRenameActivity;
import com.baidu.dict.activity.collect.CollectActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.mine.PersonCenterItemFragment;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.sapi2.activity.LoginActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notebooks. My collect (Mine tab): a notebook is made, a word collected on its page is moved
 * there from the default notebook and deleted again. The old notebook screens, opened with the
 * intents their list builds: a notebook is made, filled from the words the user collected, renamed
 * and, made and left at once, deleted again. Each change is kept on the server for the account.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @After
    public void signOut() {
        DictationTest.signOutAndReset();
    }

    private static void signIn(String name) {
        DictationTest.settle();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        page.nameView.setText(name);
        page.loginButton.performClick();
        DictationTest.settle();
    }

    /** The user's own notebooks, by name, as the server keeps them. */
    private static List<String> notebooks() {
        List<String> names = new ArrayList<>();
        boolean[] answered = new boolean[1];
        HttpManager.userGetVocabInfo(RuntimeEnvironment.getApplication(), new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // the history notebook's id, kept as the notebook list keeps it when it shows its row
                JSONArray defaults = response.optJSONArray("data").optJSONArray(0);
                for (int i = 0; i < defaults.length(); i++) {
                    if (defaults.optJSONObject(i).optInt("type") == 3) {
                        NotebookDataUtil.setNotebookHistoryVid(defaults.optJSONObject(i).optString("id"));
                    }
                }
                JSONArray own = response.optJSONArray("data").optJSONArray(1);
                for (int i = 0; i < own.length(); i++) {
                    names.add(own.optJSONObject(i).optString("name") + "/" + own.optJSONObject(i).optString("amount"));
                }
                answered[0] = true;
            }
        });
        assertTrue(DictationTest.until(() -> answered[0]));
        return names;
    }

    /** The new-notebook screen as the list's "new" button opens it; its add button tapped. */
    private static Intent makeNotebook(String name) {
        NotebookNewActivity page = (NotebookNewActivity) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), NotebookNewActivity.class)
                        .putExtra("notebook_name", "自定义1"));
        // the first default name not used yet, from the user's notebooks on the server
        DictationTest.until(() -> !page.mNavTitleView.getText().toString().equals("自定义1"));
        if (name != null) {
            page.mNavTitleView.setText(name);
        }
        assertTrue(page.mAddWordView.performClick());
        return DictationTest.started(page);
    }

    @Test
    public void aNotebookIsMadeFilledRenamedAndDeleted() {
        DictationTest.returningUser();
        signIn("生词本小红");
        // words collected on their detail pages (as ChineseWord.favorite sends them: 1 adds)
        HttpManager.userVocab(RuntimeEnvironment.getApplication(), "1", "天", "tiān", "word", new HttpStringCallback() {
        });
        HttpManager.userVocab(RuntimeEnvironment.getApplication(), "1", "月光", "yuè guāng", "term", new HttpStringCallback() {
        });
        DictationTest.until(() -> false);

        // New: the first free default name is offered; adding opens the word picker for it.
        Intent add = makeNotebook(null);
        assertEquals(NotebookAddWordActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("自定义1", add.getStringExtra("intent_notebook_name"));
        String vid = add.getStringExtra("intent_notebook_vid");
        assertEquals(List.of("自定义1/0"), notebooks());

        // The picker lists the collected words; 天 is checked and added.
        NotebookAddWordActivity picker = (NotebookAddWordActivity) StartChainTest.launch(add);
        assertTrue(DictationTest.waitFor(picker.getWindow().getDecorView(), "天").toString(),
                DictationTest.click(picker.getWindow().getDecorView(), "天"));
        assertTrue(picker.mConfirmView.performClick());
        assertTrue(DictationTest.until(picker::isFinishing));
        assertEquals(10, shadowOf(picker).getResultCode());
        assertEquals(List.of("自定义1/1"), notebooks());

        // The notebook's page (as its row opens it) shows the word.
        NotebookDataUtil.setSortType(2);
        NotebookDataUtil.setDataMode(1);
        Activity detail = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), NotebookDetailActivity.class)
                .putExtra("intent_notebook_name", "自定义1").putExtra("intent_notebook_type", 0)
                .putExtra("intent_notebook_vid", vid));
        List<String> shown = DictationTest.waitFor(detail.getWindow().getDecorView(), "天");
        assertTrue(shown.toString(), shown.contains("天") && !shown.contains("月光"));
        // Its dictation: the notebook's characters, ready to be read out on the cards.
        assertTrue(DictationTest.click(detail.getWindow().getDecorView(), detail.getString(R.string.notebook_dictation)));
        Intent words = DictationTest.started(detail);
        assertEquals(DictationVocabularyActivity.class.getName(), words.getComponent().getClassName());
        Activity vocabulary = StartChainTest.launch(words);
        List<String> listed = DictationTest.waitFor(vocabulary.getWindow().getDecorView(), "天");
        assertTrue(listed.toString(), listed.contains("天") && listed.contains("自定义1"));
        assertTrue(vocabulary.findViewById(R.id.submit_layout).performClick());
        Intent cards = DictationTest.started(vocabulary);
        assertEquals(DictationCardActivity.class.getName(), cards.getComponent().getClassName());
        assertTrue(DictationTest.texts(StartChainTest.launch(cards).getWindow().getDecorView()).toString().contains("自定义1"));

        // Rename.
        NotebookRenameActivity rename = (NotebookRenameActivity) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), NotebookRenameActivity.class)
                        .putExtra("notebook_name", "自定义1").putExtra("notebook_vid", vid));
        rename.mNotebookNameView.setText("我的生字");
        assertTrue(rename.mConfirmView.performClick());
        assertTrue(DictationTest.until(rename::isFinishing));
        assertEquals(List.of("我的生字/1"), notebooks());

        // A notebook made and left at once on the picker is deleted again.
        Intent second = makeNotebook("空本");
        assertEquals(List.of("我的生字/1", "空本/0"), notebooks());
        NotebookAddWordActivity left = (NotebookAddWordActivity) StartChainTest.launch(second);
        DictationTest.until(() -> false);
        left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        DictationTest.until(() -> false);
        assertEquals(List.of("我的生字/1"), notebooks());

    }

    @Test
    public void thePickerAndTheListStopLoadingWhenTheServerCannotBeReached() {
        DictationTest.returningUser();
        signIn("生词本小绿");
        // The word picker of a notebook and the notebook list page, opened while the server is out of reach.
        String base = HttpManager.BASE_URL;
        HttpManager.BASE_URL = "http://127.0.0.1:1/dictapp/";
        try {
            NotebookAddWordActivity picker = (NotebookAddWordActivity) StartChainTest.launch(
                    new Intent(RuntimeEnvironment.getApplication(), NotebookAddWordActivity.class)
                            .putExtra("intent_notebook_name", "自定义1").putExtra("intent_notebook_vid", "1"));
            assertTrue(DictationTest.until(() -> picker.mLoadingView.getVisibility() == View.GONE));
            assertTrue(picker.findViewById(R.id.tab_all_text).isShown());

            androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(
                    androidx.fragment.app.FragmentActivity.class).setup().get();
            com.baidu.dict.fragment.NotebookItemFragment list =
                    com.baidu.dict.fragment.NotebookItemFragment.newInstance(new android.os.Bundle());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            assertTrue(list.mLoadingView.isShown());
            assertTrue(DictationTest.until(() -> list.mLoadingView.getVisibility() == View.GONE));
        } finally {
            HttpManager.BASE_URL = base;
        }
    }

    @Test
    public void aWordIsMovedIntoANotebookAndDeletedAgain() {
        // Mine tab -> my collect; signed out it asks to sign in, and lists the notebooks on return.
        PersonCenterItemFragment mine = StartChainTest.openTab(3, PersonCenterItemFragment.class);
        assertTrue(mine.getView().findViewById(R.id.tv_collect).performClick());
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class,
                DictationTest.started(null)).setup();
        View collect = controller.get().getWindow().getDecorView();
        assertTrue(DictationTest.click(collect, controller.get().getString(R.string.login)));
        DictationTest.signIn(DictationTest.started(null), "收藏小蓝");
        controller.pause().resume();
        List<String> books = DictationTest.waitFor(collect, "默认生字本");
        assertTrue(books.toString(), books.contains("共0个"));

        // A new notebook, named in the dialog of the "new" card.
        assertTrue(DictationTest.click(collect, controller.get().getString(R.string.note_book_create)));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        edit(dialog).setText("我的生字");
        assertTrue(DictationTest.click(dialog, controller.get().getString(R.string.apply)));
        DictationTest.waitFor(collect, "我的生字");

        // The word page: collected into the default notebook, then moved to the new one.
        RouterUtils.router(controller.get(), SchemeUtils.INSTANCE.makeWordTermScheme("天", "click"));
        Activity word = StartChainTest.launch(DictationTest.started(null));
        assertTrue(word.findViewById(R.id.word_favorite_iv).performClick());
        DictationTest.waitFor(word.getWindow().getDecorView(), word.getString(R.string.note_book_toast_move));
        assertTrue(DictationTest.click(word.getWindow().getDecorView(), word.getString(R.string.note_book_toast_move)));
        View select = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DictationTest.waitFor(select, "我的生字");
        assertTrue(DictationTest.click(select, "我的生字"));
        assertTrue(DictationTest.until(() -> java.util.Collections.indexOfSubList(DictationTest.texts(collect),
                List.of("默认生字本", "共0个", "我的生字", "共1个")) >= 0));

        // The notebook lists it; selected and deleted, it is empty again.
        assertTrue(DictationTest.click(collect, "我的生字"));
        Activity book = StartChainTest.launch(DictationTest.started(null));
        View page = book.getWindow().getDecorView();
        assertTrue(DictationTest.waitFor(page, "天").contains("[tiān]"));
        // Renamed from the page's edit menu.
        assertTrue(DictationTest.click(page, book.getString(R.string.notebook_edit)));
        assertTrue(DictationTest.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                book.getString(R.string.note_book_dialog_title_edit_name)));
        View rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        edit(rename).setText("生字一");
        assertTrue(DictationTest.click(rename, book.getString(R.string.apply)));
        assertTrue(DictationTest.until(() -> DictationTest.texts(page).contains("生字一")));
        assertTrue(book.findViewById(R.id.select_icon).performClick());
        assertTrue(DictationTest.click(page, "天"));
        assertTrue(DictationTest.click(page, book.getString(R.string.note_book_select_delete)));
        assertTrue(DictationTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                book.getString(R.string.note_book_select_delete)));
        assertTrue(DictationTest.until(() -> !DictationTest.texts(page).contains("天")
                && !DictationTest.texts(collect).contains("共1个")));
        // Deleted from the edit menu: a success toast, and the page closes.
        int toasts = ShadowToast.shownToastCount();
        assertTrue(DictationTest.click(page, book.getString(R.string.notebook_edit)));
        assertTrue(DictationTest.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                book.getString(R.string.note_book_select_delete)));
        assertTrue(DictationTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                book.getString(R.string.note_book_select_delete)));
        assertTrue(DictationTest.until(book::isFinishing));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(DictationTest.texts(ShadowToast.getLatestToast().getView()).contains(book.getString(R.string.note_book_delete_success)));
    }

    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
