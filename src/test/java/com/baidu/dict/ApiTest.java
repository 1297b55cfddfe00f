package com.baidu.dict;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.baidu.dict.activity.AboutActivity;
import com.baidu.dict.activity.LocalDbManageActivity;
import com.baidu.dict.activity.PhotoReadActivityPort;
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.component.http.PhotoComponent;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.data.model.RecognizeWordBean;
import com.baidu.dict.utils.PhotoDataUtil;
import com.baidu.kc.conf.AppConfig;
import com.baidu.sapi2.activity.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The stand-in server answers the paths the app calls: the offline-package page (opened from the
 * person centre's download entry, no extras) lists the server's packages; the sentence page shows
 * its sentence and keeps the user's like and collect; a photo's printed characters are read; an
 * update the server lists is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @After
    public void signOut() {
        DictationTest.signOutAndReset();
    }

    @Test
    public void theOfflinePackagePageListsTheServersPackages() {
        DictationTest.returningUser();
        Activity page = StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), LocalDbManageActivity.class));
        List<String> texts = DictationTest.waitFor(page.getWindow().getDecorView(), "基础字词库");
        assertTrue(texts.toString(), texts.contains("基础字词库"));
        // what the data file holds, counted by the server
        assertTrue(texts.toString(), texts.contains("汉字6个"));
        // the size of the file it serves (20480 bytes)
        assertTrue(texts.toString(), texts.contains("20K"));
        // Download; off Wi-Fi the dialog asks first. The package the server serves is saved.
        assertTrue(DictationTest.click(page.getWindow().getDecorView(), page.getString(R.string.offline_download_button)));
        assertTrue(DictationTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                page.getString(R.string.offline_download_button)));
        assertTrue(DictationTest.until(() -> DictationTest.texts(page.getWindow().getDecorView()).contains("已下载"), 10_000));
        assertTrue(page.getDatabasePath("basic_data.db").length() > 0);
    }

    @Test
    public void termsSyncedIntoAPackageWithoutTheirColumnsLeaveItsTermsReadable() {
        DictationTest.returningUser();
        // the package opened as initDB opens it, before the migration that adds sid and update_time
        DictExtDBManager manager = new DictExtDBManager();
        manager.mSQLiteDatabase = manager.new SQLCipherOpenHelper(RuntimeEnvironment.getApplication(),
                DictExtDBManager.DB_NAME).getWritableDatabase("");
        manager.mSQLiteDatabase.execSQL("INSERT INTO data_term (name, pinyin, definition) VALUES ('天空', 'tiān kōng', '日月星辰罗列的广大空间。')");
        TblDataTerm term = new TblDataTerm();
        term.type = "term";
        term.name = "天地";
        term.pinyin = "tiān dì";
        term.definition = "天和地。";
        term.sid = "t9";
        term.updateTime = "2026-12-01 00:00:00";
        manager.insertOrReplaceInTx(java.util.Collections.singletonList(term));
        assertEquals(java.util.Collections.singletonList("天空"), manager.queryTerm("天"));
    }

    @Test
    public void aSentencePageShowsItsSentenceAndKeepsTheUsersLikeAndCollect() {
        DictationTest.returningUser();
        DictationTest.signIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "每日一句读者");
        // as the home feed's sentence card opens it (page=sentence, id 2)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DailySentenceDetailActivity.class).putExtra("id", 2);
        DailySentenceDetailActivity page = (DailySentenceDetailActivity) StartChainTest.launch(open);
        List<String> texts = DictationTest.waitFor(page.getWindow().getDecorView(), "千里之行，始于足下。");
        // the server's day of sentence 2: yesterday
        String month = new SimpleDateFormat("yyyy.MM").format(new Date(System.currentTimeMillis() - 86_400_000L));
        assertTrue(texts.toString(), texts.contains(month));
        assertTrue(page.binding.tvLike.performClick());
        assertTrue(page.binding.tvCollect.performClick());
        DictationTest.until(() -> Boolean.TRUE.equals(page.model.isCollected().getValue())
                && Boolean.TRUE.equals(page.model.isLiked().getValue()));

        // reopened: the server's state, not the page's
        page.finish();
        com.baidu.dict.model.like.SentenceLikeModel.Companion.getWeakModel().update(2, false);
        com.baidu.dict.model.collect.SentenceCollectModel.Companion.getWeakModel().update(2, false);
        DailySentenceDetailActivity again = (DailySentenceDetailActivity) StartChainTest.launch(open);
        assertTrue(DictationTest.until(() -> Boolean.TRUE.equals(again.model.isLiked().getValue())
                && Boolean.TRUE.equals(again.model.isCollected().getValue())));
    }

    /** A white photo with text printed black in the shipped kaiti font, its baseline starting at x, y. */
    private static Bitmap printed(String text, int width, int height, int x, int y) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(180);
        paint.setTypeface(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(),
                RuntimeEnvironment.getApplication().getString(R.string.font_family_kaiti)));
        canvas.drawText(text, x, y, paint);
        return photo;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotosPrintedCharactersAreRead() {
        DictationTest.returningUser();
        // printed characters in the middle band the crop frame takes
        Bitmap photo = printed("天地人山水", 1500, 900, 300, 520);
        // as the photo page hands its picture on, then the read page's ✓
        PhotoDataUtil.putImage(photo, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PhotoReadActivityPort read = (PhotoReadActivityPort) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), PhotoReadActivityPort.class));
        assertTrue(read.mCommitBtn.performClick());
        assertTrue(DictationTest.until(() -> read.mPhotoReadResultAdapter.getText().contains("天地人"), 30_000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoSentForItsWordsComesBackRead() {
        DictationTest.returningUser();
        Bitmap photo = printed("天地人", 900, 300, 180, 210);
        // the words of the photo, line by line, as the server reads the image the request carries
        List<Object> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        PhotoComponent.getWordByImage(new IHandlerListener() {
            @Override
            public void onSuccess(Object data, EMsgType type) {
                answers.add(data);
            }

            @Override
            public void onFailure(Object data, EMsgType type) {
                answers.add(type);
            }
        }, photo);
        assertTrue(DictationTest.until(() -> !answers.isEmpty(), 30_000));
        List<List<RecognizeWordBean>> lines = (List<List<RecognizeWordBean>>) answers.get(0);
        assertEquals("天", lines.get(0).get(0).name.get(0));
    }

    @Test
    public void anUpdateListedOnTheServerIsOffered() throws Exception {
        DictationTest.returningUser();
        // an older install (the server lists this build's version); a new process knows no reply yet
        int installed = AppConfig.versionCode;
        java.lang.reflect.Field reply = com.baidu.kc.update.UpdateHelper.class.getDeclaredField("mClientUpdateInfo");
        reply.setAccessible(true);
        try {
            AppConfig.versionCode = installed - 1;
            reply.set(null, null);
            AboutActivity about = (AboutActivity) StartChainTest.launch(
                    new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
            // the installed package's version, the one the check sends
            assertTrue(DictationTest.texts(about.getWindow().getDecorView()).contains(BuildConfig.VERSION_NAME));
            assertTrue(StartChainTest.find(about, "to_update_vewsion_layout").performClick());
            assertTrue(DictationTest.until(() -> ShadowDialog.getLatestDialog() != null
                    && DictationTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(about.getString(R.string.new_version_available))));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(DictationTest.texts(offer.getWindow().getDecorView()).toString(),
                    DictationTest.texts(offer.getWindow().getDecorView()).toString().contains("部首、笔画查字"));
            offer.dismiss();

            // this build itself is the newest listed
            AppConfig.versionCode = installed;
            reply.set(null, null);
            assertTrue(StartChainTest.find(about, "to_update_vewsion_layout").performClick());
            assertTrue(DictationTest.until(() -> !AppConfig.hasNewVersion));
        } finally {
            AppConfig.versionCode = installed;
            AppConfig.hasNewVersion = false;
            reply.set(null, null);
        }
    }
}
