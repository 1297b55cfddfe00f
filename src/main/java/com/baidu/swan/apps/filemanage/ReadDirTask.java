/*
 * Reads a directory through the file system manager, then hands the outcome, wrapped with this
 * task, to the engine's JS thread as a ReadDirResultTask.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

public class ReadDirTask implements Runnable{
    public final FileSystemApi api;
    public final String dirPath;
    public final int pathType;
    public final Map paramsAndJsFuntions;
    public final FileSystemJsCallBack callBack;

    public ReadDirTask(FileSystemApi api, String dirPath, int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.api = api;
        this.dirPath = dirPath;
        this.pathType = pathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // Whatever FileErrorMsg comes back, including a failure, is forwarded without inspection.
        FileErrorMsg errorMsg = api.mFileSystemManager.readdir(dirPath, false);
        // The result task reads pathType, callBack and paramsAndJsFuntions back from this task, so
        // these fields carry the request to the reply.
        this.api.mEngine.runOnJSThread(new ReadDirResultTask(this, errorMsg));
    }
}
