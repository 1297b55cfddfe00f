package com.baidu.dict;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.os.IBinder;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.dict.activity.CropImageActivity;
import com.baidu.dict.activity.PhotoActivity;
import com.baidu.dict.activity.PhotoReadActivityPort;
import com.baidu.dict.activity.PhotoSmearActivity;
import com.baidu.dict.activity.PoemAudioActivity;
import com.baidu.dict.activity.PoemAudioDetailActivity;
import com.baidu.dict.activity.PoemDetailActiviy;
import com.baidu.dict.activity.PoemFilterResultActivity;
import com.baidu.dict.activity.PoemReciteCardActivity;
import com.baidu.dict.activity.PoemReciteStartActivity;
import com.baidu.dict.audio.PoemAudioPlayer;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.service.MediaService;
import com.baidu.dict.utils.PhotoDataUtil;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.liulishuo.filedownloader.services.FileDownloadService;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Poems, poem audio and photo reading, opened as the app opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoemTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    private Application app;

    @Before
    public void grant() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartChainTest.returningUser();
        // The host binds the download library's service (its manifest declares it) for the pages;
        // the library keeps its connection across tests and binds again in later ones.
        for (Class<? extends Service> service : List.of(FileDownloadService.SharedMainProcessService.class,
                FileDownloadService.SeparateProcessService.class)) {
            IBinder binder = Robolectric.setupService(service).onBind(new Intent(app, service));
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service), binder);
        }
        // The device plays every audio address (the server's half-second tone) once the test lets
        // it be prepared (invokePreparedListener), so each page's redraw on "prepared" is seen.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, -1));
        // The tap debouncers keep the last tap in static state (ButterKnife re-enables itself by a
        // message that a test's end discards; the fast-click aspect compares a clock that each
        // test starts afresh): a user's taps here come long after any earlier test's.
        FastClickAspect.aspectOf().lastClickTime = Long.MIN_VALUE / 2;
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void poemListOfADynastyShowsTheServersPoemsAndOpensOne() throws Exception {
        // the route "poemsFilter" with {type, select}, as a home card or a link opens it
        Intent intent = PoemFilterResultActivity.Navigator.parseRouter(app,
                new JSONObject().put("type", "dynasty").put("select", "唐"));
        Activity list = StartChainTest.launch(intent);
        assertEquals("唐诗集", ((TextView) StartChainTest.find(list, "tv_nav_title")).getText().toString());
        ListView rows = ((PullToRefreshListView) StartChainTest.find(list, "pome_result_list")).getRefreshableView();
        until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // the server's four poems of the Tang, each row its title and "唐 · author"
        List<String> seen = rowTexts(rows, "poem_name_tv", "tv_poem_author");
        assertEquals(seen.toString(), 8, seen.size());
        assertTrue(seen.toString(), seen.contains("静夜思") && seen.contains("唐 · 李白") && seen.contains("咏鹅"));

        int first = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getAdapter().getView(first, null, rows), first, 0);
        Activity detail = StartChainTest.next(list, PoemDetailActiviy.class);
        // the poem's page: title, author, text, notes and the author's description
        TextView title = (TextView) StartChainTest.find(detail, "poem_name_tv");
        until(() -> "静夜思".equals(title.getText().toString()));
        assertEquals("唐 · 李白", ((TextView) StartChainTest.find(detail, "tv_poem_author")).getText().toString());
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。",
                ((TextView) StartChainTest.find(detail, "content_tv")).getText().toString());
        assertEquals("诗人借月光写思乡之情。", ((TextView) StartChainTest.find(detail, "poem_shangxi_tv")).getText().toString());
        assertTrue(StartChainTest.find(detail, "poem_author_info_tv").isShown());

        // a tap on the title plays the recitation in the bar below (the host runs the media
        // service the page starts and binds)
        MediaService media = Robolectric.buildService(MediaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), media.onBind(null));
        assertTrue(title.performClick());
        Intent start = shadowOf(app).getNextStartedService();
        while (!MediaService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        assertEquals(ApiServer.host() + "sound/p1.wav", start.getStringExtra("voiceData"));
        media.onStartCommand(start, 0, 1);
        ShadowLooper.idleMainLooper();
        shadowOf(media.mMediaPlayer).invokePreparedListener();
        ShadowLooper.idleMainLooper();
        assertTrue(StartChainTest.find(detail, "voice_play_view").isShown());
        assertTrue(StartChainTest.find(detail, "play_voice_btn").isSelected());
        assertTrue(media.mMediaPlayer.isPlaying());
    }

    @Test
    public void aPoemResultWithoutItsIdIgnoresATap() throws Exception {
        // a poem the server sent without its id: a tap on its row opens nothing
        com.baidu.dict.adapter.MultResultAdapter results = new com.baidu.dict.adapter.MultResultAdapter(app);
        results.setData(new org.json.JSONArray("[{\"type\":[\"poem\"],\"display_name\":[\"静夜思\"],\"body\":[\"床前明月光\"]}]"));
        assertTrue(results.getView(0, null, new android.widget.FrameLayout(app)).performClick());
        assertEquals(null, StartChainTest.nextIntent(null));
    }

    @Test
    public void reciteToolChecksTheRecitalOfTheChosenPoem() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the home tools' "recite" entry (ToolsUtils): the poem list, then the chosen poem's lines
        Activity list = StartChainTest.launch(new Intent(app, PoemFilterResultActivity.class).putExtra("function", "recite"));
        ListView rows = ((PullToRefreshListView) StartChainTest.find(list, "pome_result_list")).getRefreshableView();
        until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        int first = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getAdapter().getView(first, null, rows), first, 0);
        Activity start = StartChainTest.next(list, PoemReciteStartActivity.class);
        ListView lines = (ListView) StartChainTest.find(start, "lv_poem");
        until(() -> lines.isShown());
        // title, author and the poem's two sentences, all checked
        assertEquals(List.of("静夜思", "唐 · 李白", "床前明月光，疑是地上霜。", "举头望明月，低头思故乡。"), rowTexts(lines, "tv_poem_line"));
        assertTrue(DictationTest.click(start.getWindow().getDecorView(), "开始背诵"));
        Activity card = StartChainTest.next(start, PoemReciteCardActivity.class);
        TextView body = (TextView) StartChainTest.find(card, "tv_poem_body");
        assertEquals("＿＿＿＿＿，＿＿＿＿＿。\n＿＿＿＿＿，＿＿＿＿＿。\n", body.getText().toString());

        // the user recites the poem; the recognizer hears it all and the round ends, all correct
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("床前明月光疑是地上霜举头望明月低头思故乡")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", body.getText().toString());
        assertTrue(StartChainTest.find(card, "layout_result").isShown());
        assertEquals("背错：0 处", ((TextView) StartChainTest.find(card, "tv_result_error")).getText().toString());
        assertEquals("背诵全对，你真棒!", ((TextView) StartChainTest.find(card, "tv_result_comments")).getText().toString());
    }

    @Test
    public void filterPanelOffersTheServersGradesAndDynastiesAndFiltersTheListByTheChoice() throws Exception {
        // the home tools' "recite" entry (ToolsUtils): no filter yet
        Activity list = StartChainTest.launch(new Intent(app, PoemFilterResultActivity.class).putExtra("function", "recite"));
        View panel = StartChainTest.find(list, "poem_filter_layout");
        assertTrue(!panel.isShown());
        ListView rows = ((PullToRefreshListView) StartChainTest.find(list, "pome_result_list")).getRefreshableView();
        until(() -> rowTexts(rows, "poem_name_tv").size() == 4);
        assertTrue(DictationTest.click(list.getWindow().getDecorView(), "筛选"));
        assertTrue(panel.isShown());
        ListView choices = (ListView) StartChainTest.find(list, "data_list_view");
        assertTrue(DictationTest.click(panel, "朝代"));
        until(() -> choices.getAdapter() != null && choices.getAdapter().getCount() > 0);
        assertEquals(List.of("唐"), texts(choices));
        StartChainTest.idle();
        assertTrue(DictationTest.click(panel, "教材"));
        assertEquals(List.of("一年级", "二年级"), texts(choices));

        // a grade: the panel closes and the list holds that grade's poems only
        assertTrue(DictationTest.click(panel, "二年级"));
        assertTrue(!panel.isShown());
        until(() -> rowTexts(rows, "poem_name_tv").equals(List.of("登鹳雀楼")));
        assertEquals(List.of("登鹳雀楼"), rowTexts(rows, "poem_name_tv"));
        assertEquals("二年级诗集", ((TextView) StartChainTest.find(list, "tv_nav_title")).getText().toString());
        // a dynasty (a plain name in the panel): the poems of the Tang
        assertTrue(DictationTest.click(list.getWindow().getDecorView(), "筛选"));
        assertTrue(DictationTest.click(panel, "朝代"));
        assertTrue(DictationTest.click(panel, "唐"));
        until(() -> rowTexts(rows, "poem_name_tv").size() == 4);
        assertEquals("唐诗集", ((TextView) StartChainTest.find(list, "tv_nav_title")).getText().toString());
        assertEquals(List.of("静夜思", "春晓", "登鹳雀楼", "咏鹅"), rowTexts(rows, "poem_name_tv"));
    }

    private static List<String> texts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return texts;
    }

    @Test
    public void poemAudioListsTheTextbookPoemsAndPlaysOneOnItsOwnPage() throws Exception {
        // the user lets the player float over other apps (the floating player needs it)
        ShadowSettings.setCanDrawOverlays(true);
        // lyrics not downloaded yet (the app keeps them in a fixed folder of the storage)
        File[] kept = new File("/mnt/sdcard/Android/data/com.baidu.dict/poets").listFiles();
        for (File file : kept != null ? kept : new File[0]) {
            file.delete();
        }
        // from the home tools' "textbook" entry (ToolsUtils): no extras
        Activity audio = StartChainTest.launch(new Intent(app, PoemAudioActivity.class));
        ListView rows = (ListView) StartChainTest.find(audio, "lv_audio");
        until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // all the server's textbook poems (no edition or term chosen yet), with their authors
        List<String> seen = rowTexts(rows, "tv_name", "tv_author");
        assertTrue(seen.toString(), seen.contains("静夜思") && seen.contains("春晓") && seen.contains("登鹳雀楼"));

        // the filter: an edition, then a term (each tap a moment after the last)
        assertTrue(StartChainTest.find(audio, "iv_nav_more").performClick());
        for (String[] pick : new String[][]{{"lv_left", "0"}, {"lv_right", "1"}}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ListView choices = (ListView) StartChainTest.find(audio, pick[0]);
            View choice = choices.getAdapter().getView(Integer.parseInt(pick[1]), null, choices);
            assertTrue(choice.findViewById(audio.getResources().getIdentifier("layout_item", "id", "com.baidu.dict")).performClick());
        }
        // 人教版 一年级下册: its two poems, under a header that names the term
        until(() -> rowTexts(rows, "tv_name").equals(List.of("静夜思", "春晓")));
        assertTrue(!StartChainTest.find(audio, "filter").isShown());
        assertEquals("人教版一年级下册", ((TextView) StartChainTest.find(audio, "tv_cate")).getText().toString());
        assertEquals("共2篇", ((TextView) StartChainTest.find(audio, "tv_count")).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, null, rows);
        assertTrue(row.findViewById(audio.getResources().getIdentifier("layout_item", "id", "com.baidu.dict")).performClick());
        Intent next = StartChainTest.nextIntent(audio);
        assertEquals(PoemAudioDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = StartChainTest.launch(next);
        TextView title = (TextView) StartChainTest.find(detail, "tv_title");
        assertEquals("春晓", title.getText().toString());
        assertEquals("春晓", ((TextView) StartChainTest.find(detail, "tv_name")).getText().toString());
        // the poem's text gives way to its lyrics once they are downloaded
        until(() -> StartChainTest.find(detail, "lrc_view").isShown());
        // the server's recitation is prepared and plays
        ShadowMediaPlayer player = shadowOf(PoemAudioPlayer.getInstance().getAudioPlayer());
        assertEquals(DataSource.toDataSource(ApiServer.host() + "sound/p2.wav"), player.getDataSource());
        player.invokePreparedListener();
        ShadowLooper.idleMainLooper();
        assertTrue(PoemAudioPlayer.getInstance().getAudioPlayer().isPlaying());
        // next: the page shows the next poem once its audio is prepared
        assertTrue(StartChainTest.find(detail, "iv_next").performClick());
        player.invokePreparedListener();
        ShadowLooper.idleMainLooper();
        assertEquals("静夜思", title.getText().toString());
        // The page's audio download binds the library's service from a background thread; it is
        // let to connect here rather than in a later test.
        until(() -> com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected());
    }

    @Test
    public void aPoemAudioDownloadThatFailsCanBeStartedAgain() throws Exception {
        PoemAudioActivity audio = (PoemAudioActivity) StartChainTest.launch(new Intent(app, PoemAudioActivity.class));
        ListView rows = (ListView) StartChainTest.find(audio, "lv_audio");
        until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // The first poem's recitation download (the listener a tap on its state gives the task),
        // as the download library reports it: pending, then an error as the network drops. (The
        // library keeps its service connection across tests, so a real task here would hang.)
        com.baidu.dict.data.model.TextbookPoemBean poem = audio.mAudioAdapter.mDataList.get(0);
        java.lang.reflect.Constructor<com.baidu.dict.activity.DownloadListener> listener = com.baidu.dict.activity.DownloadListener.class
                .getDeclaredConstructor(PoemAudioActivity.AudioAdapter.class, com.baidu.dict.data.model.TextbookPoemBean.class);
        listener.setAccessible(true);
        com.baidu.dict.activity.DownloadListener download = listener.newInstance(audio.mAudioAdapter, poem);
        download.pending(null, 0, 0);
        assertTrue(poem.isDownloading());
        download.error(null, new java.io.IOException("network down"));
        // the spinner gives way to the download icon again
        assertTrue(poem.isOnline());
    }

    @Test
    public void thePoemAudioPageLetsGoOfThePlayerWhenDestroyedWithoutFinishing() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity audio = StartChainTest.launch(new Intent(app, PoemAudioActivity.class));
        ListView rows = (ListView) StartChainTest.find(audio, "lv_audio");
        until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertTrue(row.findViewById(R.id.layout_item).performClick());
        org.robolectric.android.controller.ActivityController<PoemAudioDetailActivity> detail = Robolectric.buildActivity(
                PoemAudioDetailActivity.class, StartChainTest.nextIntent(audio)).setup();
        shadowOf(PoemAudioPlayer.getInstance().getAudioPlayer()).invokePreparedListener();
        ShadowLooper.idleMainLooper();
        assertNotNull(detail.get().mTimerTask);
        // the system takes the page away while the audio plays on
        detail.pause().stop().destroy();
        assertEquals(null, PoemAudioPlayer.getInstance().listener);
        assertFalse(detail.get().mTimerTask.cancel());
    }

    @Test
    public void aPoemsVideoIsReleasedWithItsPage() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        Bundle poem = new Bundle();
        poem.putString(com.baidu.dict.fragment.PoemDetailFragment.POEM_DETAIL_DATA, new JSONObject()
                .put("display_name", new org.json.JSONArray().put("静夜思"))
                .put("video", new org.json.JSONArray().put(new JSONObject().put("link", ApiServer.host() + "files/v1.mp4")))
                .toString());
        com.baidu.dict.fragment.PoemDetailFragment page = com.baidu.dict.fragment.PoemDetailFragment.newInstance(poem);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // play; on a mobile network the video asks first
        assertTrue(page.mPlayBtn.performClick());
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (ask != null && ask.isShowing()) {
            assertTrue(DictationTest.click(ask.getWindow().getDecorView(), host.getString(R.string.video_net_tip_continue)));
        }
        assertTrue(page.mVideoPlayer.getStatus() != com.baidu.searchbox.player.constants.PlayerStatus.IDLE);
        // the poem page goes; its player goes with it
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(com.baidu.searchbox.player.constants.PlayerStatus.IDLE, page.mVideoPlayer.getStatus());
    }

    @Test
    public void photoFromTheAlbumIsCroppedAndSentToTheServerToBeRead() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the camera of the home search bar (HomeFragment): defaultPage 0, reading
        Activity photo = StartChainTest.launch(new Intent(app, PhotoActivity.class).putExtra("defaultPage", 0));
        // first use: two tips, each put away by a tap
        View camera = photo.getWindow().getDecorView();
        for (int tip : new int[]{R.string.ocr_tips_read_aim, R.string.ocr_tips_read_commit}) {
            DictationTest.click(camera, photo.getString(tip));
        }
        assertTrue(DictationTest.click(camera, "相册"));
        StartChainTest.idle();
        ShadowActivity.IntentForResult toCrop = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), toCrop.intent.getComponent().getClassName());

        // the crop page asks the system for a picture; the user picks one
        Activity crop = StartChainTest.launch(toCrop.intent);
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(app.getCacheDir(), "page.png");
        Bitmap page = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop.onWindowFocusChanged(true);
        assertTrue(DictationTest.click(crop.getWindow().getDecorView(), "完成"));
        StartChainTest.idle();
        assertTrue(crop.isFinishing());
        Intent cropped = shadowOf(crop).getResultIntent();
        assertTrue(new File(cropped.getStringExtra("imagePath")).isFile());

        // back on the camera page the picture goes straight to the reading page
        shadowOf(photo).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), cropped);
        ShadowActivity.IntentForResult toRead = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(PhotoReadActivityPort.class.getName(), toRead.intent.getComponent().getClassName());
        Activity read = StartChainTest.launch(toRead.intent);
        assertTrue(DictationTest.click(read.getWindow().getDecorView(), "✓ 识别"));
        until(() -> StartChainTest.find(read, "ocr_no_result_layout").isShown());
        // a blank page: the server reads no text on it, and the page says nothing was found
        assertTrue(StartChainTest.find(read, "ocr_no_result_layout").isShown());
    }

    @Test
    public void smearedWordsAreReadAndTheResultRowsDraw() throws Exception {
        // a photo of printed words, as the camera page hands it to the smear page
        Bitmap page = Bitmap.createBitmap(300, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(100);
        canvas.drawText("山水", 50, 115, paint);
        // the user smears across the whole picture, then ✓
        PhotoSmearActivity smear = smearAllOver(page);
        assertTrue(smear.mCommitBtn.performClick());
        assertTrue(DictationTest.until(() -> smear.mOcrResultView.isShown(), 30_000));
        // the result rows (the words read, then the entry of the data file's 山水), each between
        // its two points, draw
        drawWindow(smear);
        assertTrue(DictationTest.texts(smear.mOcrResultView).contains("shān shuǐ"));
        // the card stays above the bottom bar, as on the read page, so no button sits on its rows
        assertTrue(smear.mOcrResultView.getBottom() <= smear.mBottomBarLayout.getTop());
    }

    @Test
    public void aReadTermWithoutPinyinStillDrawsItsRow() throws Exception {
        PhotoDataUtil.putImage(Bitmap.createBitmap(300, 160, Bitmap.Config.ARGB_8888), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PhotoSmearActivity smear = (PhotoSmearActivity) StartChainTest.launch(new Intent(app, PhotoSmearActivity.class));
        // a term the server read with a meaning but no pinyin
        smear.mOcrResultView.setResultData(new org.json.JSONArray(
                "[{\"is_baike\":0,\"ret_array\":[{\"name\":[\"山水\"],\"definition\":[\"山和水\"]}]}]"));
        View row = smear.mOcrResultView.resultAdapter.getView(0, null, smear.mOcrResultView.resultLv);
        assertTrue(DictationTest.texts(row).toString(), DictationTest.texts(row).contains("释义：山和水"));
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void aPhotoSmearedAllOverStaysShownAfterTheCommit() throws Exception {
        // an album photo as decoded (not mutable), wider than the 600 px sent, smeared all over
        Bitmap photo = Bitmap.createBitmap(700, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        PhotoSmearActivity smear = smearAllOver(photo);
        assertTrue(smear.mCommitBtn.performClick());
        assertFalse(smear.mScrawlView.getSrcBitmap().isRecycled());
    }

    @Test
    public void textbookPoemsPlayerTappedTwiceBeforeItsSoundIsReady() throws Exception {
        // the textbook poems' bottom player, not yet bound to the sound service
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.baidu.dict.widget.MediaVoicePlayView player = android.view.LayoutInflater.from(host)
                .inflate(R.layout.activity_poem_read, null).findViewById(R.id.ll_class_poetry);
        View play = player.findViewById(R.id.tv_class_poetry_play_voice);
        player.onClick(play);
        player.onClick(play);
        assertTrue(!play.isSelected());
    }

    @Test
    public void aShortSmearsMaskLinesUpWithItsCroppedPicture() {
        PhotoDataUtil.putImage(Bitmap.createBitmap(300, 160, Bitmap.Config.ARGB_8888), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PhotoSmearActivity smear = (PhotoSmearActivity) StartChainTest.launch(new Intent(app, PhotoSmearActivity.class));
        drawWindow(smear);
        // a stroke across the middle fifth of the page, level with its centre
        View scrawl = smear.mScrawlView;
        float y = scrawl.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {0.4f, 0.5f, 0.6f, 0.6f};
        for (int i = 0; i < actions.length; i++) {
            scrawl.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], xs[i] * scrawl.getWidth(), y, 0));
        }
        Bitmap cut = smear.mScrawlView.getCroppedBitmapWithMask();
        // a fifth of the way in, the centre row of the cut lies on the stroke, so it comes out opaque
        assertEquals(0xFF, Color.alpha(cut.getPixel(cut.getWidth() / 5, cut.getHeight() / 2)));
    }

    /** Draws the window as a frame does. */
    /** Opens the smear page on the photo, as the camera page hands it over, and smears across all of it. */
    private PhotoSmearActivity smearAllOver(Bitmap photo) {
        PhotoDataUtil.putImage(photo, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PhotoSmearActivity smear = (PhotoSmearActivity) StartChainTest.launch(new Intent(app, PhotoSmearActivity.class));
        // the first frame sizes the smear layer
        drawWindow(smear);
        View scrawl = smear.mScrawlView;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float at = action == MotionEvent.ACTION_DOWN ? 0 : 1;
            scrawl.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at * scrawl.getWidth(), at * scrawl.getHeight(), 0));
        }
        return smear;
    }

    static void drawWindow(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Runs the main looper until the condition holds (the server's answer has been shown), at most 10 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the given views in every data row of a list, as the list draws them. */
    static List<String> rowTexts(ListView rows, String... idNames) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = rows.getAdapter();
        for (int i = rows.getHeaderViewsCount(); i < adapter.getCount() - rows.getFooterViewsCount(); i++) {
            View row = adapter.getView(i, null, rows);
            for (String idName : idNames) {
                TextView text = row.findViewById(rows.getResources().getIdentifier(idName, "id", "com.baidu.dict"));
                if (text != null && text.getVisibility() == View.VISIBLE) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }
}
