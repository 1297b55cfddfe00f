// Stand-in for the NPS plugin framework (com.baidu.nps, not served): in the SDK this replaces the
// app's ClassLoader (below API 28) so that plugin classes can be found. There are no plugins in
// this build, so the app's own ClassLoader stays as it is.
package com.baidu.nps.hook.classloader;

import android.app.Application;

public final class ClassLoaderHookUtils {
    private ClassLoaderHookUtils() {
    }

    public static void hookClassloader(Application application) {
    }
}
