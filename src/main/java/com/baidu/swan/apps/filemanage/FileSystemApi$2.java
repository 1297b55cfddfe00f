/*
 * Writes string or binary data to a file and routes the result to JavaScript. run performs the
 * write through the manager. It may then replace the result's message and code with -2, based on
 * the caller's dataHint and encodingType, and prints that message to the engine console. Finally
 * it posts the FileErrorMsg to FileSystemApi$2$1 on the JS thread.
 */
package com.baidu.swan.apps.filemanage;

import android.text.TextUtils;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * Description:
 * 写入文件
 */
public class FileSystemApi$2 implements Runnable {

    public final FileSystemApi fileSystemApi;
    public final String filePath;
    public final String tempData;
    public final byte[] dataBuffer;
    public final FileSystemJsCallBack callBack;
    public final Map paramsAndJsFuntions;
    public final String dataHint;
    public final int encodingType;
    public final int pathType;

    public FileSystemApi$2(FileSystemApi fileSystemApi, String filePath, final String tempData, final byte[] dataBuffer, Map paramsAndJsFuntions, final String dataHint, int encodingType, int pathType, final FileSystemJsCallBack callBack) {
        this.fileSystemApi = fileSystemApi;
        this.filePath = filePath;
        this.tempData = tempData;
        this.dataBuffer = dataBuffer;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.dataHint = dataHint;
        this.encodingType = encodingType;
        this.pathType = pathType;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // A non-empty tempData is written as the content, while a null or empty string falls back
        // to dataBuffer. The encoding passed here is read from the params map, not from
        // encodingType.
        final FileErrorMsg errorMsg = this.fileSystemApi.mFileSystemManager.writeFile(false,
                filePath, TextUtils.isEmpty(tempData) ? dataBuffer : tempData, SwanGameFileSystemUtils.getParam("encoding", paramsAndJsFuntions));
        // These checks run after the write and override whatever message and code the manager
        // returned. A non-empty dataHint takes precedence over the encoding check, so at most one
        // message is printed.
        if (!TextUtils.isEmpty(dataHint)) {
            errorMsg.errMsg = dataHint;
            errorMsg.errCode = -2;
            SwanGameFileSystemUtils.consolePrint(fileSystemApi.mEngine, dataHint);
        } else if (encodingType != 7 && encodingType != 12) {
            errorMsg.errMsg = "fail encoding must be a string";
            errorMsg.errCode = -2;
            SwanGameFileSystemUtils.consolePrint(fileSystemApi.mEngine, errorMsg.errMsg);
        }
        this.fileSystemApi.mEngine.runOnJSThread(new FileSystemApi$2$1(this, errorMsg));
    }
}
