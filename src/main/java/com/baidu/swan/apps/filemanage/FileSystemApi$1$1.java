/*
 * Reports the result of a mkdir call. It is built with the parent FileSystemApi$1 and the
 * FileErrorMsg that its mkdir produced. run passes that result, the parent's parameter map, its
 * path type and its callback to SwanGameFileSystemUtils.callFuntions. Only when that call returns
 * true does run prefix the callback's message with "mkdir:" and fire the success callback.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Map;

public class FileSystemApi$1$1 implements Runnable
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * this$1 supplies val$pathType, val$paramsAndJsFuntions and val$callBack, and through this$0
     * it supplies mEngine.
     */
    public FileSystemApi$1 this$1;
    public FileErrorMsg val$errorMsg;

    public FileSystemApi$1$1(FileSystemApi$1 parent, FileErrorMsg errorMsg)
    {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{parent, errorMsg};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // When bit 0 of the flag is set, invokeInitBody does the construction and the method
            // returns early, so this$1 and val$errorMsg stay null.
            if ((flag & 0x1) != 0) {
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
    public void run()
    {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null return from invokeV means the hook handled run, so nothing below
            // executes.
            if (interceptable.invokeV(0x100000, this) != null) {
                return;
            }
        }
        // Maps the parent's path type to the parameter name "dirPath". callFuntions gets this map
        // with the data bean built from the result under the "mkdir:" prefix.
        Map<Integer, String> paramsMap = new HashMap<>();
        paramsMap.put(this.this$1.val$pathType, "dirPath");
        boolean validCall = SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(this.val$errorMsg, "mkdir:", this.this$1.val$paramsAndJsFuntions), this.this$1.val$callBack, paramsMap, this.this$1.this$0.mEngine);
        if (!validCall) {
            return;
        }
        // The parent's callback object is reused and changed in place: its errMsg becomes "mkdir:"
        // plus the result's message, so a message X is sent as "mkdir:X".
        FileSystemJsCallBack fsDataBeanSucceed = this.this$1.val$callBack;
        String str = "mkdir:";
        fsDataBeanSucceed.errMsg = str + this.val$errorMsg.errMsg;
        SwanGameFileSystemUtils.callSuccessCallBackFunction(fsDataBeanSucceed, this.this$1.val$paramsAndJsFuntions);
    }
}
