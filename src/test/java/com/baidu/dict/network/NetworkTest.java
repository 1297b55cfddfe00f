/*
 * Robolectric tests check the two API clients against a local API server: HttpManager with
 * callback objects and HttpHelper with RxJava observables, along with the cookie store and two
 * file downloaders. The server starts once on a free port and its host is put into the system
 * property the config reads. Each test first calls init, which sets up logging, preferences,
 * config, sign-in and HttpHelper in the app's order and points HttpManager's base URLs at that
 * host. Answers come back through callbacks, so await polls the main looper until an
 * AtomicReference is set; when that takes over 10 s, it returns null and the test's next assertion
 * fails.
 */
package com.baidu.dict.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.network.model.ConfigInfoV5;
import com.baidu.dict.network.model.RecommendCoursesV1;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.network.ApiException;
import com.baidu.kc.network.ErrorCode;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.network.HttpHelper;
import com.baidu.kc.network.cookie.PersistentCookieStore;
import com.baidu.kc.sp.SPHelper;
import com.baidu.rp.lib.http2.GsonCallBack;
import com.baidu.rp.lib.http2.HttpFileCallback;
import com.baidu.rp.lib.http2.downloader.FileDownloader;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** Both API clients against the stand-in server, started on a free local port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty(AppConfig.HOST_PROPERTY, ApiServer.host());
    }

    private static void init() {
        Application app = RuntimeEnvironment.getApplication();
        // Logging and preferences come first, as in BaseInitializer: HttpHelper reads the debug
        // host from the preferences.
        KLogger.init(app);
        SPHelper.init(app);
        AppConfig.init(app, 136, new HashMap<>());
        // After the user's consent the app starts sign-in (DictInitializer.agreementInit); every
        // request's cookie reads the account's BDUSS.
        SapiAccountManager.getInstance().init(new SapiConfiguration.Builder(app).build());
        AccountManager.isInit = true;
        HttpHelper.init(app, false, target -> { }, false);
        HttpManager.BASE_HOST = AppConfig.host;
        HttpManager.BASE_URL = HttpManager.BASE_HOST + "dictapp/";
        HttpManager.BASE_URL_NEW = HttpManager.BASE_HOST + "app/";
    }

    /** Runs the main looper until the callback has set result (or 10 s pass). */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // The deadline caps the wait at 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // idle runs the callbacks posted so far; the sleep gives network threads time to post
            // theirs.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    @Test
    public void httpManagerAnswerIsParsedModel() throws Exception {
        init();
        AtomicReference<ConfigInfoV5> result = new AtomicReference<>();
        // The callback parses the JSON body into ConfigInfoV5; only onSuccess is overridden, so a
        // failure leaves the result null and the assert below fails.
        HttpManager.configInfoV5(new GsonCallBack<ConfigInfoV5>(ConfigInfoV5.class) {
            @Override
            public void onSuccess(ConfigInfoV5 response) {
                result.set(response);
            }
        });
        ConfigInfoV5 config = await(result);
        assertNotNull(config);
        assertEquals(-1, config.courseGrade);
        assertEquals(0, config.adSwitch);
    }

    @Test
    public void httpManagerErrorCodeReachesOnFail() throws Exception {
        init();
        AtomicReference<Integer> errNo = new AtomicReference<>();
        // A path the server does not serve; its error number must reach onFail as API_NOT_FOUND's
        // number.
        HttpManager.request("no/such", new BaseResultData<ConfigInfoV5>(ConfigInfoV5.class) {
            @Override
            public void onSuccess(ConfigInfoV5 result) {
            }

            @Override
            public void onFail(int errorNo, String requestString) {
                errNo.set(errorNo);
            }
        });
        assertEquals(Integer.valueOf(ErrorCode.API_NOT_FOUND.getErrorNo()), await(errNo));
    }

    @Test
    public void httpHelperAnswerIsParsedModel() throws Exception {
        init();
        AtomicReference<RecommendCoursesV1> result = new AtomicReference<>();
        // The error consumer does nothing, so a failed request shows up only as a null after the
        // wait.
        HttpHelper.request(HttpHelper.api().recommendCoursesV1(), result::set, e -> { });
        RecommendCoursesV1 courses = await(result);
        assertNotNull(courses);
        assertEquals("c1", courses.list.get(0).sid);
    }

    @Test
    public void httpHelperErrorCodeReachesErrorConsumer() throws Exception {
        init();
        AtomicReference<ApiException> error = new AtomicReference<>();
        // The server answers this request with an error, which must reach the consumer as an
        // ApiException with PARAM_ERR as its local code.
        HttpHelper.request(HttpHelper.api().collectGetBookContentV4("1", 424242L, "time", 0),
                r -> { }, error::set);
        ApiException e = await(error);
        assertNotNull(e);
        assertEquals(ErrorCode.PARAM_ERR, e.getLocalErrorCode());
    }

    @Test
    public void textFieldRequestsGoOnAfterAFailedOne() throws Exception {
        init();
        TextView field = new TextView(RuntimeEnvironment.getApplication());
        AtomicReference<ApiException> error = new AtomicReference<>();
        AtomicReference<RecommendCoursesV1> result = new AtomicReference<>();
        // A failed request (as a server error) ends only that request, not the field's stream.
        HttpHelper.<RecommendCoursesV1>request(field, text -> "bad".contentEquals(text)
                ? Observable.error(new ApiException(ErrorCode.PARAM_ERR))
                : HttpHelper.api().recommendCoursesV1(), result::set, error::set);
        // Setting the text makes the field emit it; "bad" is mapped to an error observable.
        field.setText("bad");
        assertNotNull(await(error));
        // Had the error ended the field's stream, this text would never be requested and the wait
        // would return null.
        field.setText("good");
        assertNotNull(await(result));
    }

    @Test
    public void apiClientLeavesANonJsonBodyToTheCaller() throws Exception {
        init();
        // The lyrics of a poem are plain text, which the client's interceptor checks.
        Request request = new Request.Builder().url(AppConfig.host + "lrc/p1.lrc").build();
        // The call goes straight through HttpHelper's OkHttpClient, so its interceptor sees the
        // plain-text body; try-with-resources closes the response.
        try (Response response = HttpHelper.getInstance().getOkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("床前明月光"));
        }
    }

    @Test
    public void aCookieTheServerExpiresIsNoLongerSent() throws Exception {
        init();
        HttpUrl url = HttpUrl.get(AppConfig.host);
        PersistentCookieStore store = PersistentCookieStore.getInstance(RuntimeEnvironment.getApplication());
        store.add(url, Cookie.parse(url, "session=s1"));
        // The second cookie has the same name with Max-Age=0, so it replaces the first and expires
        // at once, leaving nothing to send.
        store.add(url, Cookie.parse(url, "session=s1; Max-Age=0"));
        assertTrue(store.get(url).isEmpty());
    }

    @Test
    public void aDownloadIsInPlaceWhenItsCompletionIsAnnounced() throws Exception {
        init();
        Application app = RuntimeEnvironment.getApplication();
        File target = new File(app.getCacheDir(), "p1.lrc");
        AtomicReference<Boolean> inPlace = new AtomicReference<>();
        // what 2 announces completion; the word page then plays the downloaded stroke gif.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // Every send ends in sendMessageAtTime, so this sees the completion message as it
                // is posted, before it is handled; the file's existence then shows it was written
                // before the announcement.
                if (msg.what == 2) {
                    inPlace.set(target.exists());
                }
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        };
        // The downloader is set up before it is used.
        FileDownloader.init(app);
        FileDownloader.download(AppConfig.host + "lrc/p1.lrc", target.getAbsolutePath(), handler);
        assertEquals(Boolean.TRUE, await(inPlace));
    }

    /** Fetches url into target through the old API client, as the poem list saves a recitation. */
    private static String fetch(String url, File target) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        // HttpFileCallback writes the answer into target and hands that file to onSuccess.
        HttpManager.getHttpClientInstance().get(url, null, new HttpFileCallback(target) {
            @Override
            public void onSuccess(File file) {
                try {
                    result.set(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // A read error still sets the result, so await returns at once rather than
                    // after 10 s.
                    result.set("unreadable " + e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                result.set("failure");
            }
        });
        return await(result);
    }

    @Test
    public void aFileFetchedThroughTheOldClientArrivesOrItsFailureIsReported() throws Exception {
        init();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(fetch(AppConfig.host + "lrc/p1.lrc", new File(app.getCacheDir(), "p1.lrc")).contains("床前明月光"));
        // a folder that cannot be made, since a file has its name
        File notAFolder = new File(app.getCacheDir(), "poems");
        // createNewFile returning true shows nothing had the name yet, so the fetch below needs a
        // folder that cannot be made.
        assertTrue(notAFolder.createNewFile());
        assertEquals("failure", fetch(AppConfig.host + "lrc/p1.lrc", new File(notAFolder, "p1.lrc")));
        // an answer that breaks off before the length it announced
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The headers announce 4096 bytes but far fewer are written before the exchange
            // closes, so the body ends early.
            exchange.sendResponseHeaders(200, 4096);
            exchange.getResponseBody().write("床前明月光".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            assertEquals("failure", fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/p1.lrc",
                    new File(app.getCacheDir(), "cut.lrc")));
        } finally {
            // Stops without waiting, in finally so the port is freed even when the assert fails.
            server.stop(0);
        }
    }

    @Test
    public void aDownloadThatFailsLeavesTheDownloadersList() throws Exception {
        init();
        // the older downloader (rp.lib.http), asked for a file the server does not have
        Application app = RuntimeEnvironment.getApplication();
        String url = AppConfig.host + "files/no_such_package.db";
        com.baidu.rp.lib.http.downloader.FileDownloader.init(app);
        // No handler is given, so nothing is announced; the test watches the downloader's threads
        // instead.
        com.baidu.rp.lib.http.downloader.FileDownloader.download(url, new File(app.getCacheDir(), "none.db").getAbsolutePath(), null);
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s until no download thread is registered for the url.
        while (com.baidu.rp.lib.http.downloader.FileDownloader.getDownloadThread(url) != null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNull(com.baidu.rp.lib.http.downloader.FileDownloader.getDownloadThread(url));
    }
}
