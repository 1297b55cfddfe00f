/*
 * Reports the outcome of removing a saved file on the JS thread, using the "removeSavedFile:"
 * prefix.
 */
package com.baidu.swan.apps.filemanage;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$16$1 implements Runnable {
    public final FileErrorMsg errorMsg;
    public final FileSystemApi$16 caller;


    public FileSystemApi$16$1(FileSystemApi$16 caller, FileErrorMsg errorMsg) {
        this.caller = caller;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        // The map ties the caller's path type to the parameter name "filePath" and goes to
        // callFuntions alongside the result.
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(caller.pathType, "filePath");
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg, "removeSavedFile:", caller.paramsAndJsFunctions),
                caller.callBack, map, caller.fileSystemApi.mEngine)) {
            return;
        }
        // Unlike the writeFile and unlink replies, callBack.errMsg is not rewritten here before
        // the success callback runs.
        SwanGameFileSystemUtils.callSuccessCallBackFunction(caller.callBack, caller.paramsAndJsFunctions);
    }
}
