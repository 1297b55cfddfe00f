/*
 * Reads a file with the requested encoding and queues a ReadFileResultTask on the engine's JS
 * thread. The read always happens first. The encodingType check afterwards only rewrites the error
 * fields before the hand-off.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

public class ReadFileTask implements Runnable {
    public final FileSystemApi api;
    public final String filePath;
    public final String encoding;
    /**
     * Checked separately from encoding; only the values 7 and 12 pass the check in run.
     */
    public final int encodingType;
    public final int pathType;
    public final Map paramsAndJsFuntions;
    public final FileSystemJsCallBack callBack;

    public ReadFileTask(FileSystemApi api, String filePath, String encoding,int encodingType,int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.api = api;
        this.filePath = filePath;
        this.encoding = encoding;
        this.encodingType = encodingType;
        this.pathType = pathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        FileErrorMsg errorMsg = api.mFileSystemManager.readFile(filePath, encoding, false);
        // Any other type replaces the read's errMsg, sets errCode to -2 and prints the message to
        // the engine console. For example, type 3 yields errCode -2 even when the read itself
        // succeeded.
        if (encodingType!=7&&encodingType!=12){
            errorMsg.errMsg="fail encoding must be a string";
            errorMsg.errCode=-2;
            SwanGameFileSystemUtils.consolePrint(api.mEngine,errorMsg.errMsg);
        }
        this.api.mEngine.runOnJSThread(new ReadFileResultTask(this, errorMsg));
    }
}
