/*
 * Looks up information about one file and reports it back on the JavaScript thread. run asks the
 * engine's file system manager for the file info. It then passes the resulting FileErrorMsg,
 * together with this instance, to FileSystemApi$14$1, which the engine runs on its JS thread.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * Description:
 * call back the file info of the provided file
 */
public class FileSystemApi$14 implements Runnable {

    /**
     * Constructor arguments are kept in public final fields so they can be read through the
     * instance handed to FileSystemApi$14$1.
     */
    public final int pathType;
    public final FileSystemJsCallBack callBack;
    public final String filePath;
    public final FileSystemApi fileSystemApi;
    public final Map paramsAndJsFuntions;

    public FileSystemApi$14(FileSystemApi fileSystemApi, String filePath, int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.fileSystemApi = fileSystemApi;
        this.filePath = filePath;
        this.pathType = pathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // The lookup runs on whichever thread executes this Runnable; only the reply is moved to
        // the JS thread.
        final FileErrorMsg errorMsg = this.fileSystemApi.mFileSystemManager.getFileInfo(filePath);

        this.fileSystemApi.mEngine.runOnJSThread(new FileSystemApi$14$1(this, errorMsg));
    }
}
