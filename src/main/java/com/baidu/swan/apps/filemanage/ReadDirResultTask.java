/*
 * Runs after a directory listing finishes. It sends the FileErrorMsg from readdir through the
 * shared check with the caller's callbacks. If that check passes, it reports the entries as a
 * string array through the success callback built from paramsAndJsFuntions.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.ReadDirCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * handle read dir error message and return value
 */
public class ReadDirResultTask implements Runnable {
    public final ReadDirTask task;
    public final FileErrorMsg errorMsg;

    public ReadDirResultTask(ReadDirTask task, FileErrorMsg errorMsg) {
        this.task = task;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        // Maps the task's path type to the parameter name "dirPath", which callFuntions receives
        // together with the error data.
        Map<Integer,String> strArgs=new HashMap<>();
        strArgs.put(task.pathType, "dirPath");
        // A false result stops here, so no success callback follows.
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg,"readdir:",task.paramsAndJsFuntions),task.callBack,strArgs,task.api.mEngine)) {
                return;
        }
        ReadDirCallBack readDirCallBack=new ReadDirCallBack();
        // A null result and an empty result both give count 0 and an empty array, while three
        // entries give a String[3] sized exactly.
        int count=errorMsg.result==null?0:errorMsg.result.size();
        readDirCallBack.files=count==0?new String[0]:errorMsg.result.toArray(new String[count]);
        readDirCallBack.errMsg=errorMsg.errMsg;

        SwanGameFileSystemUtils.callSuccessCallBackFunction(readDirCallBack,task.paramsAndJsFuntions);
    }
}
