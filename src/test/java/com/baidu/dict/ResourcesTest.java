/*
 * Checks under Robolectric that the built resources are the ones the app loads: the package name
 * matches and the app-name string resolves through the generated R class.
 */
package com.baidu.dict;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that the build makes is the one the host loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appResourcesLoad() {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals("com.baidu.dict", application.getPackageName());
        // The string id comes from the generated R class, so this fails if the build's resource
        // table and the package the host loads disagree.
        assertEquals("百度汉语", application.getString(R.string.app_name));
    }
}
