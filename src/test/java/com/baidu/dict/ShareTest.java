/*
 * Drives the share panel end to end under Robolectric, with the API served by ApiServer and each
 * test starting as a returning user. A word detail page or daily sentence page is launched, and
 * its share panel is opened from the more menu or the page's own share path. Then each channel
 * button is tapped. The helpers chain together: openPanel returns the showing panel dialog, tap
 * clicks a channel and drains the main looper, started polls for the next started intent, and
 * toast polls for the latest toast text. Whether each app counts as installed is set through the
 * package manager shadow, so each channel either proceeds or reports a missing app. Results are
 * read from what the SDK classes record, Tencent.getShared and WbShareHandler.getSharedMessages.
 */
package com.baidu.dict;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.dict.activity.dictation.card.DictationCardItem;
import com.baidu.dict.activity.dictation.card.DictationCardItemViewModel;
import com.baidu.dict.activity.dictation.finish.DictationFinishFragment;
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity;
import com.baidu.dict.activity.web.WebBridgeActions;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.kc.framework.base.ContainerActivity;
import com.baidu.kc.share.ShareWeiboActivity;
import com.baidu.kc.share.qq.ShareQQActivity;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing: the share panel from a character's detail menu and the daily sentence, each channel. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Expected share link of the entry. The WeChat, QQ, Weibo and copy channels are each compared
     * against this exact string, so it has to match the link the detail page's share entity
     * carries.
     */
    private static final String LINK = "http://dict.example/s?wd=%E5%A4%A9";

    /**
     * Runs once before any test in the class. ApiServer has to be started before host() is read,
     * because dict.host is set from that value.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Before
    public void consentGiven() {
        // Consent is already recorded, so launched pages skip the privacy and guide screens. The
        // HTTP client's hosts are pointed at ApiServer again.
        StartChainTest.returningUser();
    }

    @Test
    public void characterMenuSharesTheEntryOnEveryChannel() {
        // All three apps are present here, so every channel goes on to its share instead of
        // showing a not-installed toast.
        install("com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo");
        ChineseWordDetailActivity detail = (ChineseWordDetailActivity) StartChainTest.launch(
                ChineseWordDetailActivity.Navigator.parseRouter(RuntimeEnvironment.getApplication(), "天", ""));
        // The panel can only be opened once the entry has loaded and the more popup holds a share
        // entity, so await polls until then.
        SearchTest.await(detail, () -> detail.detailMorePopup.shareEntity != null);

        // Scene 0 goes through the chat button and scene 1 through the moments button. Since
        // req.scene must equal the loop index, the mapping from button to scene number is asserted
        // directly.
        for (int scene = 0; scene < 2; scene++) {
            tap(openPanel(detail), scene == 0 ? R.id.title_weixin : R.id.title_pengyouquan);
            Intent toWeChat = started(detail);
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The intent's extras are rebuilt into a SendMessageToWX.Req with fromBundle; that is
            // how the test reads back the scene, title and webpage URL.
            req.fromBundle(toWeChat.getExtras());
            assertEquals(scene, req.scene);
            assertEquals("天", req.message.title);
            assertEquals(LINK, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }

        // Both the QQ and Qzone buttons start ShareQQActivity. Launching it appends a line to
        // Tencent.getShared; the last line begins with "qq " or "qzone " and carries title= and
        // targetUrl= fields.
        for (int id : new int[]{R.id.title_qq, R.id.title_qqzone}) {
            tap(openPanel(detail), id);
            Activity qq = StartChainTest.launch(started(detail));
            assertTrue(qq instanceof ShareQQActivity);
            List<String> shared = Tencent.getShared();
            String last = shared.get(shared.size() - 1);
            assertTrue(last, last.startsWith(id == R.id.title_qq ? "qq " : "qzone "));
            assertTrue(last, last.contains("title=天") && last.contains("targetUrl=" + LINK));
            // The QQ activity finishes itself once it has shared, and then shows the success
            // toast.
            assertTrue(qq.isFinishing());
            assertEquals("分享成功", toast());
        }

        tap(openPanel(detail), R.id.title_weibo);
        // The count is taken before launch so the new message can be found by index, even though
        // earlier tests may have left messages in the static list.
        int before = WbShareHandler.getSharedMessages().size();
        Activity weibo = StartChainTest.launch(started(detail));
        assertTrue(weibo instanceof ShareWeiboActivity);
        // The Weibo share completes asynchronously, so the test waits for the list to grow before
        // reading entry number before.
        SearchTest.await(detail, () -> WbShareHandler.getSharedMessages().size() > before);
        WeiboMultiMessage message = WbShareHandler.getSharedMessages().get(before);
        // The Weibo text is the title, the pinyin, a tag and the link, joined by single spaces.
        assertEquals("天 tiān #百度汉语# " + LINK, message.textObject.text);

        // Copy link puts LINK into the first clip item's text and confirms with its own toast.
        tap(openPanel(detail), R.id.shareCopyUrl);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", toast());
    }

    @Test
    public void dailySentenceSavesItsPicture() {
        // Both storage permissions are granted up front, so storageCheck can go straight on to the
        // panel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DailySentenceDetailActivity page = (DailySentenceDetailActivity) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), DailySentenceDetailActivity.class).putExtra("id", "1"));
        // Seeing the expected name among the shown texts means the sentence detail has loaded.
        SearchTest.await(page, () -> SearchTest.shownTexts(page).contains("孔子"));
        // the page's share button, its storage permission held
        page.storageCheck();
        // Draining the looper lets the panel dialog be shown before it is fetched.
        StartChainTest.idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        // As in the title-only case in the next test, a panel for this share hides the copy-link
        // button.
        assertEquals(View.GONE, panel.findViewById(R.id.shareCopyUrl).getVisibility());
        tap(panel, R.id.title_save_photo);
        assertEquals("保存成功", toast());
        // Saving writes exactly one row through the content resolver, counted from the shadow's
        // recorded insert statements.
        assertEquals(1, shadowOf(page.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void sharesWithNothingToShareAreRefused() {
        ChineseWordDetailActivity detail = (ChineseWordDetailActivity) StartChainTest.launch(
                ChineseWordDetailActivity.Navigator.parseRouter(RuntimeEnvironment.getApplication(), "天", ""));
        // the page's share bridge call without values opens no panel
        Dialog shown = ShadowDialog.getLatestDialog();
        // An empty JSON object leaves share nothing to show. assertSame proves the latest dialog
        // is still the one captured before the call.
        WebBridgeActions.share(detail, "{}");
        assertSame(shown, ShadowDialog.getLatestDialog());

        // no link: no copy button; no picture: no save button
        ShareConfig titleOnly = new ShareConfig();
        titleOnly.setTitle("天");
        // A config with only a title still opens a panel, but the button that needs a link and the
        // button that needs a picture are both GONE.
        ShareUtils.share(detail, titleOnly);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, panel.findViewById(R.id.shareCopyUrl).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.title_save_photo).getVisibility());

        // a device without the apps: each says so and nothing is sent
        SearchTest.await(detail, () -> detail.detailMorePopup.shareEntity != null);
        // This test installs no apps, so each channel reports its own not-installed toast.
        tap(openPanel(detail), R.id.title_weixin);
        assertEquals("未安装微信", toast());
        tap(openPanel(detail), R.id.title_weibo);
        assertEquals("未安装微博", toast());
        tap(openPanel(detail), R.id.title_qq);
        // QQ differs from the others: its activity still starts, shows the toast and finishes. The
        // Tencent list keeps its length and no further screen is started.
        int before = Tencent.getShared().size();
        Activity qq = StartChainTest.launch(started(detail));
        assertEquals("未安装QQ", toast());
        assertTrue(qq.isFinishing());
        assertEquals(before, Tencent.getShared().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the Weibo share screen with no text closes at once, sharing nothing
        int weiboBefore = WbShareHandler.getSharedMessages().size();
        // Launched directly with no extras, the Weibo activity has no text to share.
        Activity weibo = StartChainTest.launch(new Intent(detail, ShareWeiboActivity.class));
        assertTrue(weibo.isFinishing());
        assertEquals(weiboBefore, WbShareHandler.getSharedMessages().size());
    }

    @Test
    public void weiboShareWhosePictureWontLoadClosesSharingNothing() {
        install("com.sina.weibo");
        int before = WbShareHandler.getSharedMessages().size();
        // A picture path that does not exist makes the image load fail, and the activity has to
        // finish without adding a message.
        ArrayList<String> pictures = new ArrayList<>(List.of("/no/such/picture.png"));
        // These extras carry the text and the picture paths that ShareWeiboActivity is given.
        Activity weibo = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), ShareWeiboActivity.class)
                .putExtra("com.weibo.android.content", "天").putStringArrayListExtra("com.weibo.android.pic.uri", pictures));
        SearchTest.await(weibo, weibo::isFinishing);
        assertEquals(before, WbShareHandler.getSharedMessages().size());
    }

    @Test
    public void dictationFinishSharesItsScoreAsAPicture() {
        // Only QQ is present, and QQ is the channel this test taps.
        install("com.tencent.mobileqq");
        // the finish page as the last card of a dictation opens it: its words, the days kept up
        ArrayList<DictationCardItemViewModel> words = new ArrayList<>();
        // Two words are given, so the preview is expected to show 2 next to the 3 days.
        for (String word : new String[]{"天", "地"}) {
            words.add(new DictationCardItemViewModel(new DictationCardItem(word, "word", List.of(), List.of(), List.of())));
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", words);
        args.putInt("days", 3);
        // ContainerActivity hosts the fragment named by FRAGMENT and passes BUNDLE as its
        // arguments.
        Activity finish = StartChainTest.launch(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, DictationFinishFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, args));
        assertTrue(DictationTest.click(finish.getWindow().getDecorView(), "分享成绩"));
        // the panel previews the score (3 days, 2 words) and QQ shares it as a picture
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> preview = DictationTest.texts(panel);
        assertTrue(preview.toString(), preview.contains("3") && preview.contains("2"));
        assertTrue(DictationTest.click(panel, "QQ"));
        StartChainTest.launch(started(finish));
        List<String> shared = Tencent.getShared();
        String last = shared.get(shared.size() - 1);
        // A picture share shows up as an imageLocalUrl field holding an absolute path.
        assertTrue(last, last.startsWith("qq ") && last.contains("imageLocalUrl=/"));
    }

    /** The apps on the device that the share channels need. */
    private static void install(String... apps) {
        // Each name is added as a bare PackageInfo through the package manager shadow, with only
        // packageName set.
        for (String app : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** The detail menu's share entry: the share panel it opens. */
    private static Dialog openPanel(ChineseWordDetailActivity detail) {
        // Both clicks must find their labelled view, and the dialog they leave must be showing.
        // Otherwise the test fails here instead of at the channel.
        assertTrue(DictationTest.click(detail.getWindow().getDecorView(), "更多"));
        assertTrue(DictationTest.click(detail.detailMorePopup.getContentView(), "分享"));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        return panel;
    }

    /** Taps a channel; the share goes through the background image load and back. */
    private static void tap(Dialog panel, int id) {
        // The channel must be shown, so a button the panel hid fails the test. The toast shadow is
        // reset before the click, so toast() returns only what this tap caused. idle then runs the
        // work the click posted.
        TextView channel = panel.findViewById(id);
        assertTrue(channel.isShown());
        ShadowToast.reset();
        channel.performClick();
        StartChainTest.idle();
    }

    /** The next screen the share opened (the app's own or another app's), within 10 s. */
    private static Intent started(Activity from) {
        // A one-slot array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable. await retries until getNextStartedActivity returns non-null.
        Intent[] next = new Intent[1];
        SearchTest.await(from, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the last toast, waiting up to 10 s for one. */
    private static String toast() {
        // Polls every 50 ms and idles the main looper each round so that posted toasts appear. An
        // interrupt is turned into an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            StartChainTest.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no toast", ShadowToast.getLatestToast());
        // The toast's view is read as a TextView to get its text.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
