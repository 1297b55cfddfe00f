/*
 * Drives the app's outward-facing entry points through Robolectric and checks which screen or page
 * each one opens. Push broadcasts go through the receiver the manifest declares. The payment entry
 * screen, the feedback page, the notification-bar search, the web pages' JavaScript bridge and the
 * about screen's third-party list are each exercised from their real trigger. A local API server
 * is started once for the class. Before every test, any intents the application already started
 * are drained, so each test reads only the intents it caused from StartChainTest's queue.
 */
package com.baidu.dict;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.baidu.dict.activity.AboutActivity;
import com.baidu.dict.activity.PoemDetailActiviy;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.activity.collect.CollectActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.member.MemberFragment;
import com.baidu.dict.fragment.mine.PersonCenterItemFragment;
import com.baidu.dict.service.BarSearchService;
import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.dict.wxapi.WXPayEntryActivity;
import com.baidu.kc.conf.AppConfig;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.activity.LoginActivity;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackEditActivity;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.baidu.sofire.xclient.privacycontrol.ui.ThirdLibActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: a push broadcast (a notification tapped, or arrived) reaches the receiver the manifest
 * declares for its actions, and the app opens the page the payload names. WeChat's pay answer.
 * Feedback from the Mine tab, the notification bar's search and a page's call through the bridge.
 * About: the third-party list opens the privacy SDK's own page.
 */
@RunWith(RobolectricTestRunner.class)
public class RestTest {

    /**
     * The Robolectric application for the current test, refreshed in drainStarts before each test.
     */
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, and its host is published through the dict.host system
        // property before any test builds the app, so requests reach this server.
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Before
    public void drainStarts() {
        app = RuntimeEnvironment.getApplication();
        // Empties the queue of started intents until nextIntent returns null, so the first intent
        // a test reads is its own.
        while (StartChainTest.nextIntent(null) != null) {
            // what the application itself opened
        }
    }

    /** The receiver the manifest names for the push service's notification-click action. */
    private PushMessageReceiver pushReceiver() throws Exception {
        // Resolves the click action through the manifest, limited to this package. Exactly one
        // receiver must answer it, and it is built by reflection with its no-argument constructor
        // so that tests can call its callbacks directly.
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.baidu.android.pushservice.action.notification.CLICK")
                        .setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        return (PushMessageReceiver) Class.forName(found.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
    }

    /** A push broadcast as the push service sends it on the device, to the app's receiver. */
    private void push(String action, String title, String description, String customContent) {
        // The explicit package keeps the broadcast inside this app, as the push service on a
        // device would deliver it.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TITLE, title)
                .putExtra(PushMessageReceiver.EXTRA_DESCRIPTION, description)
                .putExtra(PushMessageReceiver.EXTRA_CUSTOM_CONTENT, customContent));
    }

    @Test
    public void aTappedNotificationOpensThePoemItNames() throws Exception {
        push(PushMessageReceiver.ACTION_NOTIFICATION_CLICK, "每日一诗", "静夜思",
                "{\"scheme\":\"baidudict://com.baidu.dict?page=poem&params={\\\"sid\\\":\\\"p1\\\"}\"}");
        Intent opened = StartChainTest.nextIntent(null);
        assertNotNull(opened);
        assertEquals(PoemDetailActiviy.class.getName(), opened.getComponent().getClassName());
        assertEquals("p1", opened.getStringExtra(PoemDetailActiviy.POEM_SID));
        // started from the receiver, not from an activity
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aNotificationWithUrlArrivedOpensItOnArrival() throws Exception {
        // On the arrival action, the url_arrived key is opened straight away, without any tap.
        push(PushMessageReceiver.ACTION_NOTIFICATION_ARRIVED, "生词本", "你的生词本更新了",
                "{\"url_arrived\":\"baidudict://com.baidu.dict?page=collect\"}");
        Intent opened = StartChainTest.nextIntent(null);
        assertNotNull(opened);
        assertEquals(CollectActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void startAppLaunchesTheSchemeAsALinkThatNamesNoScreen() throws Exception {
        // A payload naming a screen outright: the component is dropped, only a browsable link goes.
        pushReceiver().onNotificationClicked(app, "t", "d", "{\"start_app\":1,\"scheme\":"
                + "\"intent:#Intent;component=com.baidu.dict/.activity.SettingActivity;end\"}");
        // A scheme that names a component outright must not start that screen. Only a
        // component-less browsable link is sent, and its flags are exactly NEW_TASK with nothing
        // else added.
        Intent opened = StartChainTest.nextIntent(null);
        assertNotNull(opened);
        assertNull(opened.getComponent());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());

        // An ordinary link gets from=push.
        pushReceiver().onNotificationClicked(app, "t", "d",
                "{\"start_app\":1,\"scheme\":\"baidudict://com.baidu.dict?page=collect\"}");
        // The second payload's link comes back as a VIEW intent with from=push added to its query.
        opened = StartChainTest.nextIntent(null);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("push", opened.getData().getQueryParameter("from"));
    }

    @Test
    public void aPayloadThatIsNoJsonOpensNothing() throws Exception {
        // Custom content that fails to parse as JSON must start nothing, and it must not throw out
        // of the receiver callback.
        pushReceiver().onNotificationClicked(app, "t", "d", "not json");
        assertNull(StartChainTest.nextIntent(null));
    }

    /**
     * The screen is built from an explicit intent to the manifest-exported class, as WeChat would
     * start it.
     */
    @Test
    public void weChatsPayAnswerClosesItsEntryScreenOtherAnswersDoNot() {
        // WeChat opens the screen the manifest exports for it; what WeChat answers reaches onResp.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent().setClassName(app, WXPayEntryActivity.class.getName())).setup().get();
        // A sign-in response is not a payment response, so the screen stays open.
        entry.onResp(new SendAuth.Resp());
        assertFalse(entry.isFinishing());
        PayResp cancelled = new PayResp();
        // Even a cancelled payment closes the entry screen: any PayResp finishes it, not only a
        // successful one.
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void feedbackOpensFromTheMineTabAndKeepsWhatWasSent() throws Exception {
        // Tab index 3 holds the Mine fragment, and the feedback entry is found by its visible
        // text.
        PersonCenterItemFragment mine = StartChainTest.openTab(3, PersonCenterItemFragment.class);
        assertTrue(DictationTest.click(mine.getView(), mine.getString(R.string.mine_feedback)));
        // The SDK's intent names its action only; the manifest gives it the feedback page.
        Intent intent = StartChainTest.nextIntent(null);
        // The SDK's intent names only an action, so the manifest decides which activity answers
        // it. That must be the feedback edit page.
        ResolveInfo page = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(FeedbackEditActivity.class.getName(), page.activityInfo.name);
        FeedbackEditActivity feedback = Robolectric.buildActivity(FeedbackEditActivity.class, intent).setup().get();

        // With empty content the send is refused and the page stays open.
        feedback.sendButton.performClick();
        assertFalse("empty feedback is refused", feedback.isFinishing());
        feedback.contentView.setText("例句的拼音标错了");
        feedback.sendButton.performClick();
        assertTrue(feedback.isFinishing());
        // Sent feedback is kept as a JSON array string in the page's preferences, defaulting to
        // "[]". The first element must be the text just sent.
        JSONObject sent = new JSONArray(app.getSharedPreferences(FeedbackEditActivity.PREFS, 0)
                .getString(FeedbackEditActivity.KEY_SENT, "[]")).getJSONObject(0);
        assertEquals("例句的拼音标错了", sent.getString("content"));
        // The FAQ id stored with each record is the app's configured feedback channel id.
        assertEquals(AppConfig.ufoChannelId, sent.getInt(UfoSDK.EXTRA_FAQ_ID));
    }

    @Test
    public void theBarSearchNotificationsTapOpensTheSearchWithItsFlag() {
        StartChainTest.returningUser();
        StartChainTest.launch(new Intent(app, MainActivity.class));
        while (StartChainTest.nextIntent(null) != null) {
            // what the main screen itself opened
        }
        // Creates the service and delivers one start command (flags 0, start id 1), which posts
        // the search-bar notification under the id held in mSid.
        Robolectric.buildService(BarSearchService.class).create().startCommand(0, 1);
        Notification bar = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(BarSearchService.mSid);
        // The notification's RemoteViews are inflated into real views so that the search field
        // inside them can be clicked.
        assertTrue(bar.contentView.apply(app, null).findViewById(R.id.tv_search_input).performClick());

        // The tap yields a link with no component. It is resolved through the manifest and made
        // explicit so that launch can start the activity that handles it.
        Intent link = StartChainTest.nextIntent(null);
        link.setComponent(new ComponentName(app,
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name));
        // The intent that this handling activity starts next must open the search route.
        Intent search = StartChainTest.nextIntent(StartChainTest.launch(link));
        assertEquals("search", search.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        // The param map's barSearch value is read as a Number so the check holds whichever numeric
        // type was stored; it must equal 1.
        assertEquals(1, ((Number) ((Map<?, ?>) search.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM))
                .get("barSearch")).intValue());
    }

    @Test
    public void aPageCallWithoutDataIsAnswered() {
        // Tab index 1 is the member fragment, whose web view carries the bridge.
        MemberFragment member = StartChainTest.openTab(1, MemberFragment.class);
        WebView page = member.getView().findViewById(R.id.webView);
        ((WebViewJavascriptBridge.JsInterface) shadowOf(page).getJavascriptInterface(
                WebViewJavascriptBridge.INTERFACE_NAME)).send("{\"handlerName\":\"login\",\"callbackId\":\"cb_1\"}");
        // Signed out: the page's login call opens the sign-in page; signing in answers the page.
        Intent signIn = StartChainTest.nextIntent(null);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        login.nameView.setText("小明");
        login.loginButton.performClick();
        // Runs queued work so that the sign-in result can reach the page before the last evaluated
        // script is read.
        StartChainTest.idle();
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        // The reply script must name the original callback id cb_1 and report success.
        assertTrue(answer, answer.contains("cb_1") && answer.contains("success"));
    }

    /** The web page as a link or a card opens it, with what the screen itself opened drained. */
    private WebDetailActivity webPage(Intent open) {
        // Prepares a returning user before launch, then drains whatever the web page started on
        // its own, so callers see only their own intents.
        StartChainTest.returningUser();
        WebDetailActivity web = (WebDetailActivity) StartChainTest.launch(open.setClass(app, WebDetailActivity.class));
        while (StartChainTest.nextIntent(null) != null) {
            // what the web page itself opened
        }
        return web;
    }

    @Test
    public void theWebPagesBridgeAnswersOnlyTheAppsOwnPages() {
        // The page is loaded from the local API host, which counts as one of the app's own pages.
        WebDetailActivity web = webPage(new Intent().putExtra("url", ApiServer.host() + "dictapp/page/history_sentence"));
        WebViewJavascriptBridge.JsInterface bridge = (WebViewJavascriptBridge.JsInterface) shadowOf(web.mWebView)
                .getJavascriptInterface(WebViewJavascriptBridge.INTERFACE_NAME);
        // The same open_url call is sent twice. Only the page's current URL differs between the
        // two sends.
        String openUrl = "{\"handlerName\":\"open_url\",\"data\":{\"url\":\"" + ApiServer.host() + "a\"}}";
        bridge.send(openUrl);
        assertNotNull(StartChainTest.nextIntent(null));
        // a link on it leads to a page elsewhere: its calls go unanswered
        web.mWebView.loadUrl("https://elsewhere.example/page");
        bridge.send(openUrl);
        assertNull(StartChainTest.nextIntent(null));
    }

    @Test
    public void theMemberTabsBridgeAnswersOnlyTheAppsOwnPages() {
        MemberFragment member = StartChainTest.openTab(1, MemberFragment.class);
        WebView page = member.getView().findViewById(R.id.webView);
        WebViewJavascriptBridge.JsInterface bridge = (WebViewJavascriptBridge.JsInterface) shadowOf(page)
                .getJavascriptInterface(WebViewJavascriptBridge.INTERFACE_NAME);
        // a link on the member page leads to a page elsewhere: its login call goes unanswered
        page.loadUrl("https://elsewhere.example/page");
        // Same rule on the member tab: once the page has left the app's host, even the login call
        // is ignored.
        bridge.send("{\"handlerName\":\"login\",\"callbackId\":\"cb_1\"}");
        assertNull(StartChainTest.nextIntent(null));
    }

    @Test
    public void aSignedInReaderLikesTheArticleTheWebPageShows() {
        StartChainTest.returningUser();
        // The reader signs in first, because liking requires an account.
        DictationTest.signIn(new Intent(app, LoginActivity.class), "集锦读者");
        WebDetailActivity web = webPage(new Intent().putExtra("url", ApiServer.host() + "dictapp/page/history_sentence")
                .putExtra("sid", "i1").putExtra("stype", 1));
        // Waits until the article detail has loaded, since the vote button needs it.
        assertTrue(DictationTest.until(() -> web.pageDetail != null));
        assertTrue(web.findViewById(R.id.page_vote_layout).performClick());
        // The vote label turning selected shows that the like was accepted.
        assertTrue(DictationTest.until(() -> web.mVoteTv.isSelected()));
        // Signs out of the shared account manager so the signed-in state does not carry into other
        // tests.
        SapiAccountManager.getInstance().logout();
    }

    @Test
    public void leavingVideoFullscreenTurnsThePageBackAndBackLeavesIt() {
        WebDetailActivity web = webPage(new Intent().putExtra("url", ApiServer.host() + "dictapp/page/history_sentence"));
        WebChromeClient chrome = shadowOf(web.mWebView).getWebChromeClient();
        // A one-element array lets the lambda below count how often the fullscreen callback is
        // invoked.
        int[] hidden = {0};
        // Showing a custom view switches the page to landscape.
        chrome.onShowCustomView(new View(web), () -> hidden[0]++);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
        // Hiding it restores portrait.
        chrome.onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, web.getRequestedOrientation());
        web.onBackPressed();
        // Neither the hide nor the back press called the custom-view callback, and back then
        // closes the page.
        assertEquals(0, hidden[0]);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aboutsThirdPartyListOpensThePrivacyCentresPageThatBackCloses() {
        StartChainTest.returningUser();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        while (StartChainTest.nextIntent(null) != null) {
            // what the about screen itself opened
        }
        ArrayList<View> entry = new ArrayList<>();
        // The entry is found by its label text. Its parent row is what takes the click.
        about.getWindow().getDecorView().findViewsWithText(entry, about.getString(R.string.about_third),
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((View) entry.get(0).getParent()).performClick());
        // The click must start the privacy SDK's third-party page, and that page is then brought
        // up.
        ThirdLibActivity page = (ThirdLibActivity) StartChainTest.next(about, ThirdLibActivity.class);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        // The loaded URL must hold the third.html path with its query, and platform=android
        // sitting between other parameters.
        assertTrue(url, url.contains("/pr/ui/third.html?") && url.contains("&platform=android&"));
        // The page's own back image finishes it.
        assertTrue(page.findViewById(R.id.image_back).performClick());
        assertTrue(page.isFinishing());
    }
}
