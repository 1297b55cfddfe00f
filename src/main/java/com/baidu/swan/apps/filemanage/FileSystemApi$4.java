/*
 * Extracts a zip archive into a target path. run calls the manager's unzip with zipPath and
 * targetPath on the executing thread, then posts the FileErrorMsg to FileSystemApi$4$1 on the JS
 * thread. run itself does not use the two path types; the follow-up runnable maps them to the
 * "zipFilePath" and "targetPath" parameter names.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * Description:
 * unzip:       解压文件
 */
public class FileSystemApi$4 implements Runnable {

    public final FileSystemApi fileSystemApi;
    public final String zipPath;
    public final String targetPath;
    /**
     * Key for "zipFilePath" in the reply map built by FileSystemApi$4$1.
     */
    public final int zipPathType;
    /**
     * Key for "targetPath" in that same map; it wins if it equals zipPathType.
     */
    public final int targetTypeOfData;
    public final FileSystemJsCallBack callBack;
    public final Map paramsAndJsFuntions;

    public FileSystemApi$4(FileSystemApi fileSystemApi, String zipPath, String targetPath, int zipPathType, int targetTypeOfData, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.fileSystemApi = fileSystemApi;
        this.zipPath = zipPath;
        this.targetPath = targetPath;
        this.zipPathType = zipPathType;
        this.targetTypeOfData = targetTypeOfData;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        final FileErrorMsg errorMsg = this.fileSystemApi.mFileSystemManager.unzip(zipPath, targetPath);

        this.fileSystemApi.mEngine.runOnJSThread(new FileSystemApi$4$1(this, errorMsg));

    }
}
