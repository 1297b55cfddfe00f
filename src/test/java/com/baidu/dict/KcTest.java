/*
 * Each test builds one piece of the app's framework in Robolectric and checks what comes back: pay
 * callbacks, a screen's texts, a browser's views, requests a local server receives, spot
 * visibility over looper time, or scaled layout params. Pay tests share two helpers: activity()
 * makes a fresh host, and Results records each callback as "code desc" in arrival order, so one
 * list assertion checks both the messages and their order. The network tests start their own
 * loopback HttpServer and stop it in finally, so a failed assertion inside still frees the port.
 */
package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.dict.apiserver.ApiServer;
import com.baidu.kc.pay.ChannelPay;
import com.baidu.kc.pay.PayCallback;
import com.baidu.kc.pay.PayCashier;
import com.baidu.kc.live.impl.BrowserProxyServiceImpl;
import com.baidu.kc.live.impl.NetworkAgentServiceImpl;
import com.baidu.kc.network.HttpHelper;
import com.baidu.kc.titan.HotfixTestActivity;
import com.baidu.kc.widget.loading.SpotsLoadingView;
import com.baidu.poly.wallet.paychannel.ChannelPayInfo;
import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.LayoutAdjuster;
import com.baidu.searchbox.live.interfaces.browser.IBrowserView;
import com.baidu.searchbox.live.interfaces.net.INetWork;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The in-house framework's pay path (cashier and channels, over stand-ins that never take money), the hot-fix screen and the live light browser. */
@RunWith(RobolectricTestRunner.class)
public class KcTest {

    /**
     * Runs once before every test in the class; the dict.host property carries ApiServer's host to
     * code that reads it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    /** Results a pay callback received, as "code desc". */
    private static final class Results {
        /**
         * Kept in arrival order, so comparing with List.of checks sequence as well as content.
         */
        final List<String> got = new ArrayList<>();

        /**
         * Has the (int, String) shape of the pay callback, so results::add can be passed where a
         * PayCallback is expected.
         */
        void add(int code, String desc) {
            got.add(code + " " + desc);
        }
    }

    /**
     * Every call builds and sets up a new plain Activity, so no test shares a host with another.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A null payInfo yields a ChannelPayInfo with a null JSON object, which the "pay info error"
     * cases need; any other string is parsed, so malformed JSON throws here.
     */
    private static ChannelPayInfo info(String channel, String payInfo) throws Exception {
        return new ChannelPayInfo(channel, payInfo == null ? null : new JSONObject(payInfo));
    }

    @Test
    public void cashierPaymentEndsUnpaid() {
        // The pay path is run inside the app's own Application, not a bare one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DictApp);
        Results results = new Results();
        Bundle order = new Bundle();
        order.putString("dealId", "1");
        order.putString("totalAmount", "990");
        PayCashier.get().pay(activity(), order, results::add);
        // Checked right after pay() with no looper run, so the single failed result must arrive
        // synchronously.
        assertEquals(1, results.got.size());
        assertTrue(results.got.get(0), results.got.get(0).startsWith(PayCallback.PAY_FAILED + " "));
    }

    @Test
    public void channelPayRefusesAMissingOrUnknownChannel() throws Exception {
        Results results = new Results();
        ChannelPay pay = new ChannelPay();
        pay.pay(activity(), null, results::add);
        pay.pay(activity(), info("", "{}"), results::add);
        pay.pay(activity(), info("BAIDU-UNKNOWN-WISE", "{}"), results::add);
        // A null info and an empty channel give the same message; only a non-empty unknown channel
        // gets "未知的支付方式"; all three use code 3.
        assertEquals(List.of("3 支付渠道不能为空", "3 支付渠道不能为空", "3 未知的支付方式"), results.got);
    }

    @Test
    public void weChatPayNeedsPayInfoAnAppIdAndWeChat() throws Exception {
        Results results = new Results();
        ChannelPay pay = new ChannelPay();
        // Each call fills in one more piece: no pay info, then a prepayid without appid, then
        // both, so each later case gets past the earlier check.
        pay.pay(activity(), info("BAIDU-SUPER-WECHAT-WISE", null), results::add);
        pay.pay(activity(), info("BAIDU-SUPER-WECHAT-WISE", "{\"prepayid\":\"p1\"}"), results::add);
        // the real WeChat SDK looks for the WeChat app, which this device lacks
        pay.pay(activity(), info("BAIDU-SUPER-WECHAT-WISE", "{\"appid\":\"wx1\",\"prepayid\":\"p1\"}"), results::add);
        assertEquals(List.of("3 wx pay info error", "3 wx_getpay_failed", "3 您没有安装微信，请选择其他支付方式"),
                results.got);
    }

    @Test
    public void aliPayAndWalletOrdersEndUnpaid() throws Exception {
        Results results = new Results();
        ChannelPay pay = new ChannelPay();
        pay.pay(activity(), info("BAIDU-ALIPAY-WISE", null), results::add);
        pay.pay(activity(), info("BAIDU-ALIPAY-WISE-HUABEI-PAY", "{\"orderInfo\":\"o1\"}"), results::add);
        // Alipay answers on a pool thread, its result reaches the callback through the main looper
        long end = System.currentTimeMillis() + 5000;
        while (results.got.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Asserted with no further looper run, so the wallet channel has to answer synchronously.
        pay.pay(activity(), info("BAIDU-BAIFUBAO-WISE", "{\"orderInfo\":\"o2\"}"), results::add);
        assertEquals(3, results.got.size());
        // The null-info case answers at once, before the pool-thread result, so it is always
        // first.
        assertEquals("3 ali pay info error", results.got.get(0));
        for (String result : results.got) {
            assertTrue(result, result.startsWith("3 "));
        }
    }

    @Test
    public void hotfixScreenOpensAndInstallsNoPatch() {
        // Built with an explicit intent so the activity gets a proper component when it starts.
        Activity screen = Robolectric.buildActivity(HotfixTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotfixTestActivity.class)).setup().get();
        assertEquals("热修复Titan调试", screen.getTitle().toString());
        TextView install = screen.findViewById(R.id.do_install);
        assertEquals("安装补丁", install.getText().toString());
        assertTrue(install.performClick());
        // Installing with no patch present leaves the result field empty rather than showing an
        // error.
        assertEquals("", ((TextView) screen.findViewById(R.id.install_result)).getText().toString());
    }

    @Test
    public void liveBrowserKeepsItsPageWhenOnlyAnImageFails() {
        IBrowserView browser = new BrowserProxyServiceImpl().buildLightBrowserViewInstance();
        FrameLayout page = (FrameLayout) browser.getView(activity());
        View error = new View(page.getContext());
        browser.setErrorView(error);
        List<String> failures = new ArrayList<>();
        browser.setOnBrowserStatusChangeCallBack(new IBrowserView.OnBrowserStatusChangeCallBack() {
            public void onLoadSuccess() { }
            public void onLoadFailure() { failures.add("failure"); }
            public void onHideLoading() { }
        });
        // The WebView is taken as the first child of the FrameLayout the browser returns.
        WebView webView = (WebView) page.getChildAt(0);
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(KcTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false); // isForMainFrame() is false: a subresource
        // The error object is null; only the request's main-frame flag should decide how the
        // failure is handled.
        Shadows.shadowOf(webView).getWebViewClient().onReceivedError(webView, image, null);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        // A subresource failure must not swap in the error view or report a load failure.
        assertTrue(failures.isEmpty());
    }

    @Test
    public void liveNetworkJoinsAndEncodesTheParamsOfItsQuery() throws Exception {
        List<String> queries = new ArrayList<>();
        // Port 0 lets the system pick a free port; the handler sends 200 with length -1, meaning
        // no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // LinkedHashMap keeps insertion order, which is why room comes before q in the
            // expected queries.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("room", "12");
            params.put("q", "a b&c");
            // With a query already in the URL the params follow it after "&"; without one they
            // become the whole query.
            for (String url : new String[]{"/live?from=feed", "/live"}) {
                INetWork net = new NetworkAgentServiceImpl().buildNetworkInstance();
                net.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + url);
                assertEquals(200, net.getSync(params).responseCode);
            }
        } finally {
            server.stop(0);
        }
        // The space becomes "+" and the "&" inside a value becomes "%26", so the value is not
        // split into two params.
        assertEquals(Arrays.asList("from=feed&room=12&q=a+b%26c", "room=12&q=a+b%26c"), queries);
    }

    @Test
    public void appClientSendsAJsonBodyAsItIs() throws Exception {
        // the update check posts its fields as JSON through the app's shared client
        DictApp.getInstance().agreementInit();
        List<String> bodies = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            RequestParams params = new RequestParams();
            // In JSON mode the body is expected as one JSON object with the fields, not
            // form-encoded pairs.
            params.setJsonMode(true);
            params.put("package", "com.baidu.dict");
            // execute() is synchronous; close() releases the response before the server is
            // stopped.
            AsyncHttpClient.newPostCall(HttpHelper.getInstance().getOkHttpClient(),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/update", params).execute().close();
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("{\"package\":\"com.baidu.dict\"}"), bodies);
    }

    @Test
    public void loadingSpotsKeepLoopingWhenPlayedAgainAfterAStop() {
        // the loading dialog stops its spots when it stops and plays them when it resumes
        SpotsLoadingView spots = new SpotsLoadingView(activity());
        // Play, stop, then idle so the stop takes full effect before playing again.
        spots.play();
        spots.stop();
        ShadowLooper.idleMainLooper();
        spots.play();
        // one pass takes 2.1 s, so 2.5 s on the next pass is showing its first spot
        int[] shown = {-1};
        // Worked: 2.5 s minus one 2.1 s pass is 0.4 s into the second pass, a point where the
        // first spot should be visible again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            shown[0] = spots.getChildAt(0).getVisibility();
            spots.stop();
        }, 2500);
        // Advancing the looper clock 3 s runs the 2.5 s check; stopping inside it stops the
        // animation from posting further work.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, shown[0]);
    }

    @Test
    public void loadingSpotsTakeANewSpotCount() {
        SpotsLoadingView spots = new SpotsLoadingView(activity());
        // The new count must both rebuild the children (three asserted) and drive the animation.
        spots.setSpotCount(3);
        spots.play();
        // 0.7 s in, each of the spots (started 0.15 s apart, 1.5 s long) is showing
        int[] shown = {0};
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Counts visible children at 0.7 s. Worked: the spots start at 0, 0.15 and 0.3 s and
            // each lasts 1.5 s, so all three are still running.
            for (int i = 0; i < spots.getChildCount(); i++) {
                shown[0] += spots.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            spots.stop();
        }, 700);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(3, spots.getChildCount());
        assertEquals(3, shown[0]);
    }

    @Test
    public void layoutAdjusterKeepsTheSizeOfAViewTaggedOnlyWithMargins() {
        // size tokens may be left out; under a FrameLayout and a ScrollView only the margin scales
        for (FrameLayout parent : new FrameLayout[]{new FrameLayout(activity()), new ScrollView(activity())}) {
            View child = new View(parent.getContext());
            child.setTag("sl");
            // a ScrollView gives its child the height of its content
            child.setMinimumHeight(40);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 40);
            params.leftMargin = 10;
            parent.addView(child, params);
            // Measured exactly at 360x640 and laid out, so the adjuster works on a sized tree.
            parent.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 360, 640);
            // Worked: at scale 1.5 the left margin 10 becomes 15, while width 100 and height 40
            // stay as they are.
            LayoutAdjuster.sharedInstance().fitToScreen(parent.getContext(), parent, 1.5f, 1.5f, 1.5f, 1.5f);
            FrameLayout.LayoutParams adjusted = (FrameLayout.LayoutParams) child.getLayoutParams();
            assertEquals(Arrays.asList(100, 40, 15), Arrays.asList(adjusted.width, adjusted.height, adjusted.leftMargin));
        }
    }
}
