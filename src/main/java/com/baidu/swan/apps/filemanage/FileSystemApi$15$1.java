/*
 * Delivers the saved-file list to JavaScript on the JS thread. run first lets callFuntions handle
 * the result under the "getSavedFileList:" prefix, passing no path-type map. Only when that
 * returns true does it build a GetSavedFileListCallBack and pass it to the success callback.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.GetSavedFileListCallBack;

public class FileSystemApi$15$1 implements Runnable {

    public final FileSystemApi$15 caller;
    public final FileErrorMsg errorMsg;

    public FileSystemApi$15$1(FileSystemApi$15  caller, final FileErrorMsg errorMsg) {
        this.caller = caller;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg, "getSavedFileList:", caller.paramsAndJsFunctions),
                caller.callBack, null, caller.fileSystemApi.mEngine)) {
            return;
        }
        GetSavedFileListCallBack getSavedFileListCallBack = new GetSavedFileListCallBack();
        // A null or empty fileList yields a zero-length array, so the callback never carries null;
        // a list of 3 items gets an array presized to 3 that toArray fills.
        int size = errorMsg.fileList == null ? 0 : errorMsg.fileList.size();
        getSavedFileListCallBack.fileList = size == 0 ? new FileItem[0] : errorMsg.fileList.toArray(new FileItem[size]);
        // The message is copied from the caller's callback object, not from errorMsg.
        getSavedFileListCallBack.errMsg = caller.callBack.errMsg;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(getSavedFileListCallBack, caller.paramsAndJsFunctions);
    }
}
