/*
 * Deletes a file. run calls unlink on the engine's file system manager on the executing thread,
 * passing false as the second argument. It then posts the FileErrorMsg with this instance to
 * FileSystemApi$3$1, which runs on the JS thread and reads pathType, callBack and
 * paramsAndJsFuntions from here.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * Description:
 * unlink:      删除文件
 */
public class FileSystemApi$3 implements Runnable {

    public final FileSystemApi fileSystemApi;
    public final String filePath;
    public final FileSystemJsCallBack callBack;
    public final Map paramsAndJsFuntions;
    public final int pathType;

    public FileSystemApi$3(FileSystemApi fileSystemApi, String filePath, int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.fileSystemApi = fileSystemApi;
        this.filePath = filePath;
        this.pathType = pathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        final FileErrorMsg errorMsg = this.fileSystemApi.mFileSystemManager.unlink(filePath, false);

        this.fileSystemApi.mEngine.runOnJSThread(new FileSystemApi$3$1(this, errorMsg));
    }
}
