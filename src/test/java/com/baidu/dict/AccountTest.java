package com.baidu.dict;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.dict.activity.LogoutActivity;
import com.baidu.dict.activity.SettingActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.mine.PersonCenterItemFragment;
import com.baidu.dict.utils.Persist;
import com.baidu.kc.login.AccountManager;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.activity.AccountCenterActivity;
import com.baidu.sapi2.activity.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in from the Mine tab, see the account there, open the account centre from settings, sign
 * out on the logout screen.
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
        // A returning user: consent given (its set-up runs as the privacy page runs it).
        Persist.setPrivacyPageShown(true);
        Persist.setFirstEnterApp(false);
        DictApp.getInstance().agreementInit();
        MainActivity main = (MainActivity) StartChainTest.launch(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (StartChainTest.nextIntent(null) != null) {
            // what the main screen itself opened
        }

        ViewGroup root = main.findViewById(R.id.layout_root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TabLayout) {
                ((TabLayout) root.getChildAt(i)).getTabAt(3).select();
            }
        }
        StartChainTest.idle();
        PersonCenterItemFragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonCenterItemFragment) {
                mine = (PersonCenterItemFragment) fragment;
            }
        }
        assertNotNull(mine);
        TextView userName = mine.getView().findViewById(R.id.user_name);
        assertEquals(main.getString(R.string.not_logged_in), userName.getText().toString());

        // The account row (the tab's second view) opens the sign-in page; signing in there shows
        // the account on the tab.
        assertTrue(((ViewGroup) userName.getParent()).getChildAt(1).performClick());
        Intent signIn = StartChainTest.nextIntent(null);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        page.nameView.setText("小明");
        page.loginButton.performClick();
        StartChainTest.idle();
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("小明", userName.getText().toString());

        // Settings shows the account row, which opens the account centre.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        while (StartChainTest.nextIntent(null) != null) {
            // what the settings screen itself opened
        }
        assertTrue(settings.findViewById(R.id.layout_account_setting).performClick());
        Intent centre = StartChainTest.nextIntent(null);
        assertEquals(AccountCenterActivity.class.getName(), centre.getComponent().getClassName());

        // The logout screen: its button asks, the dialog's confirm ends the session.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        assertTrue(logout.mLogoutView.performClick());
        assertTrue(logout.mLogoutConfirm.performClick());
        StartChainTest.idle();
        assertFalse(SapiAccountManager.getInstance().isLogin());
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(10, shadowOf(logout).getResultCode());
    }
}
