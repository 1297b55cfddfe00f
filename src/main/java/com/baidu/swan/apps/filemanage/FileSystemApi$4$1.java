/*
 * Reports an unzip result on the JS thread, with the "unzip:" prefix on both the handled result
 * and the success message.
 */
package com.baidu.swan.apps.filemanage;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$4$1 implements Runnable {

    public final FileSystemApi$4 caller;
    public final FileErrorMsg errorMsg;

    public FileSystemApi$4$1(FileSystemApi$4 caller, FileErrorMsg errorMsg) {
        this.caller = caller;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        // Both path types are keyed into one map. If zipPathType equals targetTypeOfData, for
        // example both 2, the second put replaces the first and only "targetPath" is kept for that
        // key.
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(caller.zipPathType, "zipFilePath");
        map.put(caller.targetTypeOfData, "targetPath");
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg, "unzip:", caller.paramsAndJsFuntions),
                caller.callBack, map, caller.fileSystemApi.mEngine)) {
            return;
        }
        caller.callBack.errMsg = "unzip:" + errorMsg.errMsg;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(caller.callBack, caller.paramsAndJsFuntions);

    }
}
