/*
 * Fetches the list of saved files through the engine's file system manager on the thread that runs
 * it. It then posts the FileErrorMsg result with this instance to FileSystemApi$15$1 on the JS
 * thread, which reads fileSystemApi, callBack and paramsAndJsFunctions from here.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * Description:
 * 获取本地已保存的文件列表
 */
public class FileSystemApi$15 implements Runnable {
    public final FileSystemApi fileSystemApi;
    public final FileSystemJsCallBack callBack;
    public final Map paramsAndJsFunctions;

    public FileSystemApi$15(FileSystemApi fileSystemApi, Map paramsAndJsFunctions, FileSystemJsCallBack callBack) {
        this.fileSystemApi = fileSystemApi;
        this.paramsAndJsFunctions = paramsAndJsFunctions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        final FileErrorMsg errorMsg = this.fileSystemApi.mFileSystemManager.getSavedFileList();

        this.fileSystemApi.mEngine.runOnJSThread(new FileSystemApi$15$1(this, errorMsg));
    }
}
