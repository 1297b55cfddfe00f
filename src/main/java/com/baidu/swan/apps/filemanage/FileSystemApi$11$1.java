/*
 * Reports an appendFile result. It pairs the parent FileSystemApi$11 with the FileErrorMsg from
 * the append and maps the parent's path type to "filePath". It then calls callFuntions with a data
 * bean built under the "appendFile:" prefix. When that returns true, the parent's callback is
 * passed unchanged to callSuccessCallBackFunction.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$11$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi$11 this$1;
    public FileErrorMsg val$errorMsg;

    public FileSystemApi$11$1(FileSystemApi$11 parent, FileErrorMsg errorMsg) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{parent, errorMsg};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // If the hook sets bit 0, it runs the constructor body itself and both fields remain
            // null.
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
        // A single-entry map: the parent's path type keyed to the parameter name "filePath".
        Map<Integer, String> paramsMap = new HashMap<>();
        paramsMap.put(this.this$1.val$pathType, "filePath");
        boolean validCall = SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(this.val$errorMsg, "appendFile:", this.this$1.val$paramsAndJsFuntions), this.this$1.val$callBack, paramsMap, this.this$1.this$0.mEngine);
        // The success path runs only when callFuntions returns true.
        if (!validCall) {
            return;
        }
        SwanGameFileSystemUtils.callSuccessCallBackFunction(this.this$1.val$callBack, this.this$1.val$paramsAndJsFuntions);
    }
}
