/*
 * Exercises sign-in through the sapi2 classes under Robolectric, using a plain Application instead
 * of the app's own. Each test initializes SapiAccountManager, then opens LoginActivity either
 * through PassportSDK.startLogin or through the app's AccountManager.login. It fills in the name
 * field, taps the login button, and checks the resulting session and the WebAuthListener callbacks
 * that Recorder kept. Tests that use the app's AccountManager call initAppSignIn first; this sets
 * appSignIn so that tearDown signs out and resets the process-wide state afterwards.
 */
package com.baidu.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.baidu.dict.fragment.homefeed.HomeFeedModel;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.login.PassportSDKManager;
import com.baidu.kc.sp.SPHelper;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.activity.LoginActivity;
import com.baidu.sapi2.dto.WebLoginDTO;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** Signing in to and out of the local account of the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest {
    private Application app;
    /**
     * Set only by initAppSignIn. tearDown reads it so that only the tests that set up
     * AccountManager have it undone.
     */
    private boolean appSignIn;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test needs the account manager initialized with a configuration for this app
        // before any page or session call.
        SapiAccountManager.getInstance().init(new SapiConfiguration.Builder(app).build());
    }

    /** The app's own set-up of sign-in (kc.login.PassportSDKManager), then AccountManager on. */
    private void initAppSignIn() {
        // Logging, preferences and config are brought up, in that order, before the passport
        // set-up; the literal arguments are fixed test values.
        KLogger.init(app);
        SPHelper.init(app);
        AppConfig.init(app, 136, new HashMap<>());
        PassportSDKManager.initPassport("1", "key", "dict", "1", "key", "1", 1);
        // isInit is forced to true here, and tearDown sets it back to false.
        AccountManager.isInit = true;
        appSignIn = true;
        // AccountManager is one per process: start each test signed out.
        AccountManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        // Only tests that called initAppSignIn touch the shared AccountManager. So only those are
        // signed out and have isInit and the global callback cleared, which keeps later tests from
        // starting signed in.
        if (appSignIn) {
            AccountManager.getInstance().logout();
            AccountManager.isInit = false;
            SapiAccountManager.setGlobalCallback(null);
        }
    }

    /** Signs in on the sign-in page that the app's own code has just opened. */
    private void signInOnOpenedPage(String name) {
        // The intent comes from whatever the app's code just started, so the page is built with
        // the extras that caller put in.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        page.nameView.setText(name);
        page.loginButton.performClick();
        // A successful sign-in finishes the page.
        assertTrue(page.isFinishing());
    }

    /** Opens the sign-in page the way the app does and returns it, built and shown. */
    private ActivityController<LoginActivity> openSignIn(WebAuthListener listener) {
        // startLogin is expected to start LoginActivity. The helper builds that activity from the
        // started intent, with setup running create, start and resume.
        PassportSDK.getInstance().startLogin(listener, new WebLoginDTO());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    /**
     * Keeps the last value each callback received: beforeSuccess stores the session, and onSuccess
     * and onFailure store the result. Tests can then check which callback fired and with what.
     */
    private static class Recorder extends WebAuthListener {
        SapiAccount before;
        WebAuthResult success;
        WebAuthResult failure;

        @Override
        public void beforeSuccess(SapiAccount session) {
            before = session;
        }

        @Override
        public void onSuccess(WebAuthResult result) {
            success = result;
        }

        @Override
        public void onFailure(WebAuthResult result) {
            failure = result;
        }
    }

    @Test
    public void signInGivesSessionAndSignOutEndsIt() {
        // Tests start signed out, because setUp's init signs no one in.
        assertNull(SapiAccountManager.getInstance().getSession());
        Recorder recorder = new Recorder();
        LoginActivity page = openSignIn(recorder).get();
        page.nameView.setText("小明");
        page.loginButton.performClick();

        assertTrue(page.isFinishing());
        assertNotNull(recorder.success);
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        assertNotNull(session);
        assertEquals("小明", session.displayname);
        assertFalse(session.uid.isEmpty());
        assertFalse(session.bduss.isEmpty());
        // beforeSuccess must have received the same session that getSession returns afterwards.
        assertEquals(session, recorder.before);

        // logout ends the session and also leaves the list of stored login accounts empty.
        SapiAccountManager.getInstance().logout();
        assertFalse(SapiAccountManager.getInstance().isLogin());
        assertTrue(SapiAccountManager.getInstance().getLoginAccounts().isEmpty());

        // Signing in again gives the same local account, its name kept on the page.
        Recorder again = new Recorder();
        LoginActivity second = openSignIn(again).get();
        assertEquals("小明", second.nameView.getText().toString());
        second.loginButton.performClick();
        // The matching uid and bduss show that the earlier account is reused rather than a new one
        // made.
        assertEquals(session.uid, SapiAccountManager.getInstance().getSession().uid);
        assertEquals(session.bduss, SapiAccountManager.getInstance().getSession().bduss);
    }

    @Test
    public void leavingThePageOrNoNameIsNoSignIn() {
        Recorder recorder = new Recorder();
        ActivityController<LoginActivity> controller = openSignIn(recorder);
        // A name of only spaces is refused: the page stays open and no success is reported.
        controller.get().nameView.setText("  ");
        controller.get().loginButton.performClick();
        assertFalse(controller.get().isFinishing());
        assertNull(recorder.success);

        // Tearing the page down without a sign-in reports a failure with RESULT_CODE_CANCELED and
        // leaves no session.
        controller.pause().stop().destroy();
        assertNotNull(recorder.failure);
        assertEquals(WebAuthResult.RESULT_CODE_CANCELED, recorder.failure.getResultCode());
        assertNull(SapiAccountManager.getInstance().getSession());
    }

    @Test
    public void appAccountManagerReportsSessionAndLogoutClearsIt() {
        initAppSignIn();
        AccountManager accounts = AccountManager.getInstance();
        assertFalse(accounts.isLogin());

        Recorder recorder = new Recorder();
        // AccountManager.login opens the sign-in page itself, and signInOnOpenedPage completes it.
        accounts.login(recorder);
        signInOnOpenedPage("小红");

        assertNotNull(recorder.success);
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        assertNotNull(session);
        assertTrue(accounts.isLogin());
        assertEquals(session.uid, accounts.getUId());
        assertEquals(session.bduss, accounts.getBduss());
        assertEquals("小红", accounts.getDispalyName());
        // A sign-in also copies the session's bduss into AppConfig.bduss.
        assertEquals(session.bduss, AppConfig.bduss);

        // After logout the id getters return empty strings rather than null, and AppConfig.bduss
        // is emptied too.
        accounts.logout();
        assertFalse(accounts.isLogin());
        assertFalse(SapiAccountManager.getInstance().isLogin());
        assertNull(accounts.getAccount());
        assertEquals("", accounts.getUId());
        assertEquals("", accounts.getBduss());
        assertEquals("", AppConfig.bduss);
    }

    @Test
    public void likeWhileSignedOutAsksToSignIn() {
        initAppSignIn();
        // A one-slot array lets the callback lambda record that it ran.
        boolean[] answered = {false};
        // Liking a feed item is for signed-in users: signed out, the sign-in page opens instead.
        HomeFeedModel.INSTANCE.submitLike("s1", 1, true, (code, ret) -> {
            answered[0] = true;
            // The Kotlin callback type has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        // While signed out, the callback does not run; the sign-in page is started instead.
        assertFalse(answered[0]);

        // Signing in there (dict's PassportSDKManager) gives AccountManager the session.
        signInOnOpenedPage("小刚");
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        assertNotNull(session);
        // AccountManager reports the new session without any extra call from the test.
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(session.uid, AccountManager.getInstance().getUId());
        assertEquals(session.bduss, AppConfig.bduss);
    }
}
