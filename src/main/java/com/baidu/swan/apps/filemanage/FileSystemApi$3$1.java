/*
 * Reports an unlink result on the JS thread. callFuntions handles it under "unlink:", with the
 * path type mapped to "filePath". If that returns true, the callback's message is set to "unlink:"
 * plus errorMsg.errMsg before the success callback runs.
 */
package com.baidu.swan.apps.filemanage;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$3$1 implements Runnable {
    public final FileSystemApi$3 caller;
    public final FileErrorMsg errorMsg;

    public FileSystemApi$3$1(FileSystemApi$3 caller, FileErrorMsg errorMsg) {
        this.caller = caller;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(caller.pathType, "filePath");
        // A false return ends the reply here, with no success callback.
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg, "unlink:", caller.paramsAndJsFuntions),
                caller.callBack, map, caller.fileSystemApi.mEngine)) {
            return;
        }
        caller.callBack.errMsg = "unlink:" + errorMsg.errMsg;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(caller.callBack, caller.paramsAndJsFuntions);
    }
}
