/*
 * Removes a directory, recursively or not as the caller asked, and queues an RmdirResultTask on
 * the engine's JS thread with the returned FileErrorMsg.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

public class RmdirTask implements Runnable {
    public final FileSystemApi api;
    public final String dirPath;
    /**
     * Held as a boxed Boolean and handed to rmdir as is.
     */
    public final Boolean recursive;
    public final int pathType;
    public final Map paramsAndJsFuntions;
    public final FileSystemJsCallBack callBack;

    public RmdirTask(FileSystemApi api, String dirPath, Boolean recursive, int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.api = api;
        this.dirPath = dirPath;
        this.recursive = recursive;
        this.pathType = pathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // The returned FileErrorMsg is forwarded unchanged, whether the removal worked or not.
        FileErrorMsg errorMsg = api.mFileSystemManager.rmdir(dirPath, recursive, false);
        this.api.mEngine.runOnJSThread(new RmdirResultTask(this, errorMsg));
    }
}
