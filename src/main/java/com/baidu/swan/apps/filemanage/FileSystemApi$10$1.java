/*
 * Reports a copyFile result. It takes the parent FileSystemApi$10 and the FileErrorMsg from the
 * copy. It passes a data bean built under the "copyFile:" prefix, together with a map of both path
 * types, to callFuntions. The parent's success callback fires only when that call returns true,
 * and unlike the mkdir report, the callback's errMsg is not rewritten first.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$10$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi$10 this$1;
    public FileErrorMsg val$errorMsg;

    public FileSystemApi$10$1(FileSystemApi$10 parent, FileErrorMsg errorMsg) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{parent, errorMsg};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // With bit 0 set, the hook builds the object and this$1 and val$errorMsg stay null.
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
        // Both path types go into one map. If srcPathType equals destPathType, the second put
        // replaces "srcPath" with "destPath" and the map holds one entry.
        Map<Integer, String> paramsMap = new HashMap<>();
        paramsMap.put(this.this$1.val$srcPathType, "srcPath");
        paramsMap.put(this.this$1.val$destPathType, "destPath");
        boolean validCall = SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(this.val$errorMsg, "copyFile:", this.this$1.val$paramsAndJsFuntions), this.this$1.val$callBack, paramsMap, this.this$1.this$0.mEngine);
        // A false return stops here, so the success callback does not fire.
        if (!validCall) {
            return;
        }
        SwanGameFileSystemUtils.callSuccessCallBackFunction(this.this$1.val$callBack, this.this$1.val$paramsAndJsFuntions);
    }
}
