package com.baidu.swan.apps.inlinewidget.util;

import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.storage.StorageUtil;

/**
 * InlineVideo Utility class.
 *
 */
public class InlineVideoUtils {

    private InlineVideoUtils(){

    }

    /**
     * if scheme of videoPath is relative file path or local path, return absolute path.
     * @param videoPath video src
     * @return resolved video path
     */
    public static String parseVideoSrc(String videoPath) {
        if (videoPath.startsWith("file:///")) {
            videoPath = videoPath.substring("file:///".length());
        }
        final SwanApp app = SwanApp.get();
        // Without a current SwanApp the path is returned unresolved.
        if (StorageUtil.isLocalFileScheme(videoPath) && app != null) {
            videoPath = StorageUtil.obtainPathFromScheme(videoPath, app);
        }
        return videoPath;
    }


}
