package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.baidu.dict.activity.LogoutActivity;
import com.baidu.dict.activity.SettingActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.mine.PersonCenterItemFragment;
import com.baidu.dict.utils.Persist;
import com.baidu.kc.login.AccountManager;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.activity.AccountCenterActivity;
import com.baidu.sapi2.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in from the Mine tab, see the account there, open the account centre from settings, sign
 * out from the tab and on the logout screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Test
    public void signInOnTheMineTabThenSignOut() {
        // A returning user (consent given) on the Mine tab.
        PersonCenterItemFragment mine = StartChainTest.openTab(3, PersonCenterItemFragment.class);
        Activity main = mine.getActivity();
        assertNotNull(mine);
        TextView userName = mine.getView().findViewById(R.id.user_name);
        assertEquals(main.getString(R.string.not_logged_in), userName.getText().toString());

        // The account row (tapped by its words) opens the sign-in page; signing in there shows
        // the account on the tab.
        assertTrue(DictationTest.click(mine.getView(), main.getString(R.string.not_logged_in)));
        Intent signIn = StartChainTest.nextIntent(null);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        page.nameView.setText("小明");
        page.loginButton.performClick();
        StartChainTest.idle();
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("小明", userName.getText().toString());

        // Settings (from the tab) shows the account row, which opens the account centre.
        assertTrue(DictationTest.click(mine.getView(), main.getString(R.string.mine_settings)));
        SettingActivity settings = (SettingActivity) StartChainTest.launch(StartChainTest.nextIntent(null));
        while (StartChainTest.nextIntent(null) != null) {
            // what the settings screen itself opened
        }
        assertTrue(DictationTest.click(settings.getWindow().getDecorView(), settings.getString(R.string.account_title)));
        Intent centre = StartChainTest.nextIntent(null);
        assertEquals(AccountCenterActivity.class.getName(), centre.getComponent().getClassName());

        // The tab's own logout entry asks in a dialog; its confirm ends the session, the tab shows it.
        assertTrue(DictationTest.click(mine.getView(), main.getString(R.string.logout)));
        // (its title has the same words as its confirm button)
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick());
        StartChainTest.idle();
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(main.getString(R.string.not_logged_in), userName.getText().toString());

        // Signed in again (the row takes one tap in half a second), the logout screen: its button
        // asks, the dialog's confirm ends the session.
        DictationTest.until(() -> false, 600);
        assertTrue(DictationTest.click(mine.getView(), main.getString(R.string.not_logged_in)));
        DictationTest.signIn(StartChainTest.nextIntent(null), "小明");
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        assertTrue(DictationTest.click(logout.getWindow().getDecorView(), logout.getString(R.string.logout)));
        assertTrue(DictationTest.click(logout.mLogoutDialog.getWindow().getDecorView(), logout.getString(R.string.logout)));
        StartChainTest.idle();
        assertFalse(SapiAccountManager.getInstance().isLogin());
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(10, shadowOf(logout).getResultCode());
    }

    @Test
    public void logoutScreenConfirmedAfterTheSessionEndedElsewhereCloses() {
        // Signed in, the logout screen open; the session then ends on another screen.
        StartChainTest.returningUser();
        DictationTest.signIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "小明");
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        SapiAccountManager.getInstance().logout();
        assertTrue(DictationTest.click(logout.getWindow().getDecorView(), logout.getString(R.string.logout)));
        assertTrue(DictationTest.click(logout.mLogoutDialog.getWindow().getDecorView(), logout.getString(R.string.logout)));
        assertTrue(logout.isFinishing());
        assertEquals(10, shadowOf(logout).getResultCode());
    }
}
