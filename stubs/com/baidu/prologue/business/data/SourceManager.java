// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: where the splash items' downloaded files are kept (the app's cache, one file per address).
// With no ad service nothing is ever downloaded there.
package com.baidu.prologue.business.data;

import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.basic.utils.MD5Utils;

import java.io.File;

public final class SourceManager {
    private SourceManager() {
    }

    public static File getSplashDataItemFile(String url) {
        File dir = new File(IAppContext.REF.get().appContext().getCacheDir(), "splash_source");
        return new File(dir, MD5Utils.toMD5(url));
    }
}
