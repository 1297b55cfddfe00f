/*
 * Reports a rename's outcome on the JS thread. Once the shared check passes, it sends the task's
 * own callBack as the success payload.
 */
package com.baidu.swan.apps.filemanage;

import java.util.HashMap;
import java.util.Map;

/**
 * handle rename error message and return value
 */
public class RenameResultTask implements Runnable {
    public final RenameTask task;
    public final FileErrorMsg errorMsg;

    public RenameResultTask(RenameTask task, FileErrorMsg errorMsg) {
        this.task = task;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Map<Integer,String> strArgs=new HashMap<>();
        strArgs.put(task.oldPathType, "oldPath");
        // Both path types go into one map keyed by type, so equal types leave only "newPath",
        // because the second put replaces the first.
        strArgs.put(task.newPathType, "newPath");
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg,"rename:",task.paramsAndJsFuntions),task.callBack,strArgs,task.api.mEngine)) {
                return;
        }
        // No result data is added; the callback object is passed on as it came in.
        SwanGameFileSystemUtils.callSuccessCallBackFunction(task.callBack,task.paramsAndJsFuntions);
    }
}
