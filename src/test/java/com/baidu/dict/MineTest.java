/*
 * Robolectric tests of the Mine tab, opened as tab index 3, run against an ApiServer that is
 * started once for the class. Each test taps a tab entry by its label text and takes the intent
 * that tap started. One test checks the screen each entry opens. Another launches the settings
 * screen and flips its switches, checking the kept Persist flags and the services they start. A
 * third seeds the search history and empties it from the cleaning screen. Each test is followed by
 * a sign-out and reset, so every test starts signed out.
 */
package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.dict.activity.AboutActivity;
import com.baidu.dict.activity.CleanActivity;
import com.baidu.dict.activity.LocalDbManageActivity;
import com.baidu.dict.activity.SettingActivity;
import com.baidu.dict.activity.collect.CollectActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.mine.PersonCenterItemFragment;
import com.baidu.dict.service.BarSearchService;
import com.baidu.dict.service.NightService;
import com.baidu.dict.utils.Persist;
import com.baidu.sapi2.activity.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's entries, by their words: the screens they open, settings' switches, cleaning. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        // The host is read only after the server has started, and it is set before any test opens
        // a screen that reads it.
        System.setProperty("dict.host", ApiServer.host());
    }

    @After
    public void signOut() {
        // The order entry expects the sign-in screen, which holds only while no account is left
        // signed in from an earlier test.
        DictationTest.signOutAndReset();
    }

    /** The screen the Mine tab's entry with these words opens. */
    private static Intent open(PersonCenterItemFragment mine, int words) {
        // This fails at once when no view in the fragment shows the label, so a renamed string
        // shows up here and not later as a null intent.
        assertTrue(DictationTest.click(mine.getView(), mine.getString(words)));
        return DictationTest.started(null);
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        PersonCenterItemFragment mine = StartChainTest.openTab(3, PersonCenterItemFragment.class);
        // Each row pairs a label resource with the activity class that its tap should start.
        Object[][] entries = {
                {R.string.course_my_order, LoginActivity.class},   // signed out: sign in first
                {R.string.collect_title, CollectActivity.class},
                {R.string.mine_settings, SettingActivity.class},
                {R.string.offline_download, LocalDbManageActivity.class},
                {R.string.mine_clear, CleanActivity.class},
                {R.string.mine_about, AboutActivity.class},
        };
        for (Object[] entry : entries) {
            Intent opened = open(mine, (Integer) entry[0]);
            // The label is the failure message. A null intent is compared as null rather than
            // dereferenced, so an entry that opens nothing fails the assertion without a
            // NullPointerException.
            assertEquals(mine.getString((Integer) entry[0]),
                    ((Class<?>) entry[1]).getName(), opened == null ? null : opened.getComponent().getClassName());
        }
    }

    @Test
    public void theSettingsSwitchesToggleWhatTheyAreLabelledFor() {
        PersonCenterItemFragment mine = StartChainTest.openTab(3, PersonCenterItemFragment.class);
        Activity settings = StartChainTest.launch(open(mine, R.string.mine_settings));
        View root = settings.getWindow().getDecorView();
        // Draining the queue means the later getNextStartedService calls see only the services the
        // switches start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // what the app started before
        }
        // each switch stands beside its label
        CompoundButton bar = (CompoundButton) ((ViewGroup) DictationTest.find(root, settings.getString(R.string.settings_notify_bar_search)).getParent()).getChildAt(1);
        // A switch that is already on is first turned off, so the click below always turns it on
        // and starts the service.
        if (bar.isChecked()) {
            bar.performClick();
            assertFalse(Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH));
        }
        // on: kept, and the notification bar's search service starts
        bar.performClick();
        assertTrue(Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH));
        assertEquals(BarSearchService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // eye care, allowed to draw over other apps, starts the night filter
        ShadowSettings.setCanDrawOverlays(true);
        ((ViewGroup) DictationTest.find(root, settings.getString(R.string.settings_blue_filter)).getParent()).getChildAt(1).performClick();
        assertTrue(SettingActivity.mNightMode);
        // The night service is the next one queued, because the bar search service was already
        // taken from the queue above.
        assertEquals(NightService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void cleaningTheSearchHistoryEmptiesIt() {
        PersonCenterItemFragment mine = StartChainTest.openTab(3, PersonCenterItemFragment.class);
        // A non-empty history, two entries joined by a comma, gives the cleaning screen a size
        // above "0B" to count.
        Persist.setSearchHistory("好,天长地久");
        Activity clean = StartChainTest.launch(open(mine, R.string.mine_clear));
        TextView size = clean.findViewById(R.id.tv_search_history_size);
        // the sizes are counted first, then the rows take taps
        assertTrue(DictationTest.until(() -> size.getText().length() > 0));
        // This proves the seeded history was counted, so the later change to "0B" comes from the
        // tap.
        assertFalse("0B".equals(size.getText().toString()));
        assertTrue(DictationTest.click(clean.getWindow().getDecorView(), clean.getString(R.string.clean_search_history)));
        assertTrue(DictationTest.until(() -> "0B".equals(size.getText().toString())));
        // After cleaning, the stored history is the empty string.
        assertEquals("", Persist.getSearchHistory());
    }
}
