/*
 * Reports an access result from the parent FileSystemApi$12 and the FileErrorMsg its access check
 * produced. It builds a data bean under the "access:" prefix, maps the parent's path type to
 * "path", and passes both to callFuntions with the parent's callback and engine. The parent's
 * callback goes to callSuccessCallBackFunction only after callFuntions returns true.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$12$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi$12 this$1;
    public FileErrorMsg val$errorMsg;

    public FileSystemApi$12$1(FileSystemApi$12 parent, FileErrorMsg errorMsg) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{parent, errorMsg};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // When bit 0 is set, construction is left to invokeInitBody, and this$1 and
            // val$errorMsg stay null.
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
            // A non-null invokeV result means the hook handled the call, and no callback is made
            // here.
            if (interceptable.invokeV(0x100000, this) != null) {
                return;
            }
        }
        Map<Integer, String> paramsMap = new HashMap<>();
        paramsMap.put(this.this$1.val$pathType, "path");
        boolean validCall = SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(this.val$errorMsg, "access:", this.this$1.val$paramsAndJsFuntions), this.this$1.val$callBack, paramsMap, this.this$1.this$0.mEngine);
        // A false result skips the success callback.
        if (!validCall) {
            return;
        }
        SwanGameFileSystemUtils.callSuccessCallBackFunction(this.this$1.val$callBack, this.this$1.val$paramsAndJsFuntions);
    }
}
