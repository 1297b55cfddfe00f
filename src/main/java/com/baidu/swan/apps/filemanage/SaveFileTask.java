/*
 * Saves the file at tmpFilePath to filePath through the file system manager. It then passes this
 * task and the returned FileErrorMsg to the engine's JS thread as a SaveFileResultTask.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * save temp file to file path
 */
public class SaveFileTask implements Runnable {

    public final FileSystemApi api;
    public final String tmpFilePath;
    public final String filePath;
    /**
     * Path types for the two paths; SaveFileResultTask maps them to "tempFilePath" and "filePath".
     */
    public final int tmpPathType;
    public final int filePathType;
    public final Map paramsAndJsFuntions;
    public final FileSystemJsCallBack callBack;

    public SaveFileTask(FileSystemApi api, String tmpFilePath, String filePath, int tmpPathType, int filePathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.api = api;
        this.tmpFilePath = tmpFilePath;
        this.filePath = filePath;
        this.tmpPathType = tmpPathType;
        this.filePathType = filePathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // Both paths are passed as given, and the result, success or failure, goes to the result
        // task.
        FileErrorMsg errorMsg = api.mFileSystemManager.saveFile(tmpFilePath, filePath, false);
        this.api.mEngine.runOnJSThread(new SaveFileResultTask(this, errorMsg));
    }
}
