/*
 * Reports a directory removal on the JS thread. The error data from rmdir goes through the shared
 * check, and only if that returns true is the task's callBack sent as the success payload.
 */
package com.baidu.swan.apps.filemanage;

import java.util.HashMap;
import java.util.Map;

/**
 * handle remove dir error message and return value
 */
public class RmdirResultTask implements Runnable {
    public final RmdirTask task;
    public final FileErrorMsg errorMsg;

    public RmdirResultTask(RmdirTask task, FileErrorMsg errorMsg) {
        this.task = task;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Map<Integer,String> strArgs=new HashMap<>();
        // A single path type is mapped, under the name "dirPath".
        strArgs.put(task.pathType, "dirPath");
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg,"rmdir:",task.paramsAndJsFuntions),task.callBack,strArgs,task.api.mEngine)) {
                return;
        }

        SwanGameFileSystemUtils.callSuccessCallBackFunction(task.callBack,task.paramsAndJsFuntions);
    }
}
