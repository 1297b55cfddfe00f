/*
 * Reports a stat result. After the constructor stores the parent FileSystemApi$13 and the
 * FileErrorMsg, run checks the $ic hook. It passes a data bean built under the "stat:" prefix,
 * plus a map from the parent's path type to "path", into callFuntions. On a true return it sends a
 * fresh StatCallBack to callSuccessCallBackFunction; that object is built from the result, not
 * from the parent's callback.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.StatCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$13$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi$13 this$1;
    public FileErrorMsg val$errorMsg;

    public FileSystemApi$13$1(FileSystemApi$13 parent, FileErrorMsg errorMsg) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{parent, errorMsg};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // With bit 0 set, the hook performs construction and both fields stay null.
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
            if (interceptable.invokeV(0x100000, this) != null) {
                return;
            }
        }
        Map<Integer, String> paramsMap = new HashMap<>();
        // The parent's path type is keyed to "path", the same name the access report uses.
        paramsMap.put(this.this$1.val$pathType, "path");
        boolean validCall = SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(this.val$errorMsg, "stat:", this.this$1.val$paramsAndJsFuntions), this.this$1.val$callBack, paramsMap, this.this$1.this$0.mEngine);
        if (!validCall) {
            return;
        }
        // stats and errMsg are copied straight from the result. Unlike the getFileInfo report, no
        // prefix is added to errMsg here.
        StatCallBack statCallBack = new StatCallBack();
        statCallBack.stats = this.val$errorMsg.stats;
        statCallBack.errMsg = this.val$errorMsg.errMsg;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(statCallBack, this.this$1.val$paramsAndJsFuntions);
    }
}
