/*
 * Reports a writeFile result on the JS thread, keying the caller's path type to "filePath" for
 * callFuntions.
 */
package com.baidu.swan.apps.filemanage;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$2$1 implements Runnable  {

    public final FileSystemApi$2 caller;
    public final FileErrorMsg errorMsg;
    public FileSystemApi$2$1(FileSystemApi$2 caller, FileErrorMsg errorMsg) {
        this.caller = caller;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(caller.pathType, "filePath");
        // A false return stops here, so neither the message rewrite nor the success callback
        // happens.
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg, "writeFile:", caller.paramsAndJsFuntions),
                caller.callBack, map, caller.fileSystemApi.mEngine)) {
            return;
        }
        // The message becomes "writeFile:" followed by errorMsg.errMsg, for example "writeFile:"
        // plus "ok" gives "writeFile:ok".
        caller.callBack.errMsg = "writeFile:" + errorMsg.errMsg;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(caller.callBack, caller.paramsAndJsFuntions);
    }
}
