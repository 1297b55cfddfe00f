/*
 * Removes a saved file. run calls the manager's removeSavedFile on the executing thread and hands
 * the FileErrorMsg to FileSystemApi$16$1 on the JS thread. filePath goes only to the manager;
 * pathType is read by the follow-up runnable to label the "filePath" parameter.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * Description:
 * removeSavedFile: 删除本地缓存文件
 */
public class FileSystemApi$16 implements Runnable {

    public final FileSystemApi fileSystemApi;
    public final String filePath;
    public final FileSystemJsCallBack callBack;
    public final Map paramsAndJsFunctions;
    public final int pathType;

    public FileSystemApi$16(FileSystemApi fileSystemApi, String filePath, int pathType, Map paramsAndJsFunctions, FileSystemJsCallBack callBack) {
        this.fileSystemApi = fileSystemApi;
        this.filePath = filePath;
        this.pathType = pathType;
        this.paramsAndJsFunctions = paramsAndJsFunctions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        final FileErrorMsg errorMsg = this.fileSystemApi.mFileSystemManager.removeSavedFile(filePath);

        this.fileSystemApi.mEngine.runOnJSThread(new FileSystemApi$16$1(this, errorMsg));
    }
}
