/*
 * Reports the saved file's path on the JS thread once the shared error check passes. It wraps the
 * first result entry and errMsg in a SaveFileCallBack before calling the success function.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.SaveFileCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * handle save file error message and return value
 */
public class SaveFileResultTask implements Runnable {
    public final SaveFileTask task;
    public final FileErrorMsg errorMsg;

    public SaveFileResultTask(SaveFileTask task, FileErrorMsg errorMsg) {
        this.task = task;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Map<Integer,String> strArgs=new HashMap<>();
        strArgs.put(task.tmpPathType, "tempFilePath");
        // The map is keyed by path type, so if tmpPathType equals filePathType, the name
        // "filePath" replaces "tempFilePath".
        strArgs.put(task.filePathType, "filePath");
        if (!SwanGameFileSystemUtils.callFuntions( SwanGameFileSystemUtils.getDataBean(errorMsg, "saveFile:",task.paramsAndJsFuntions),task.callBack,strArgs,task.api.mEngine)){
            return;
        }
        SaveFileCallBack saveFileCallBack=new SaveFileCallBack();
        // A null result leaves savedFilePath null; otherwise only the first entry is read.
        saveFileCallBack.savedFilePath=errorMsg.result==null?null:errorMsg.result.get(0);
        saveFileCallBack.errMsg=errorMsg.errMsg;

        SwanGameFileSystemUtils.callSuccessCallBackFunction(saveFileCallBack,task.paramsAndJsFuntions);
    }
}
