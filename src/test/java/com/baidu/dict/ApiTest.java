package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;

import com.baidu.dict.activity.LocalDbManageActivity;
import com.baidu.dict.apiserver.ApiServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The stand-in server answers the paths the app calls: the offline-package page (opened from the
 * person centre's download entry, no extras) lists the server's packages.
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
    }
}
