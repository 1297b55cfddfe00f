/*
 * Reports a getFileInfo result. It holds the parent FileSystemApi$14 and the FileErrorMsg, and
 * maps the parent's pathType to "filePath". It passes a data bean built under the "getFileInfo:"
 * prefix to callFuntions, along with the parent's callBack and fileSystemApi.mEngine. Only a true
 * return leads to the success callback. The parent's fields are read as pathType,
 * paramsAndJsFuntions, callBack and fileSystemApi, without the val$ and this$0 names the other
 * parents use.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.GetFileInfoCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$14$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi$14 this$1;
    public FileErrorMsg val$errorMsg;

    public FileSystemApi$14$1(FileSystemApi$14 parent, FileErrorMsg errorMsg) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{parent, errorMsg};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // When bit 0 is set, invokeInitBody does the construction and this$1 and val$errorMsg
            // stay null.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$1 = parent;
        this.val$errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null invokeV result means the hook handled run.
            if (interceptable.invokeV(0x100000, this) != null) {
                return;
            }
        }
        Map<Integer, String> paramsMap = new HashMap<>();
        // A single-entry map from the parent's pathType to the parameter name "filePath".
        paramsMap.put(this.this$1.pathType, "filePath");
        boolean validCall = SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(this.val$errorMsg, "getFileInfo:", this.this$1.paramsAndJsFuntions), this.this$1.callBack, paramsMap, this.this$1.fileSystemApi.mEngine);
        if (!validCall) {
            return;
        }
        // Success uses a new GetFileInfoCallBack filled from the result. callBack goes only to
        // callFuntions.
        GetFileInfoCallBack getFileInfoCallBack = new GetFileInfoCallBack();
        // errMsg gets the "getFileInfo:" prefix, so a result message X becomes "getFileInfo:X".
        getFileInfoCallBack.errMsg = "getFileInfo:" + this.val$errorMsg.errMsg;
        getFileInfoCallBack.digest = this.val$errorMsg.digest;
        // Because of the cast to int, a size outside the int range is not passed on intact.
        getFileInfoCallBack.size = (int) this.val$errorMsg.size;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(getFileInfoCallBack, this.this$1.paramsAndJsFuntions);
    }
}
