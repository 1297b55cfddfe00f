/*
 * Runs a mkdir request. The constructor stores the FileSystemApi, the directory path, the
 * recursive flag, the path type, the parameter map and the callback. run asks mFileSystemManager
 * to create the directory, wraps the returned FileErrorMsg in a FileSystemApi$1$1 and passes it to
 * mEngine.runOnJSThread. That follow-up task reads val$pathType, val$paramsAndJsFuntions and
 * val$callBack back from this object, so those fields must stay set until it runs.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class FileSystemApi$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi this$0;
    public String val$dirPath;
    public Boolean val$recursive;
    public int val$pathType;
    public Map val$paramsAndJsFuntions;
    public FileSystemJsCallBack val$callBack;

    public FileSystemApi$1(FileSystemApi fileSystemApi, String dirPath, Boolean recursive, int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            // pathType is boxed with Integer.valueOf because initArgs is an Object array; the
            // array order matches the constructor parameters.
            newInitContext.initArgs = new Object[]{fileSystemApi, dirPath, recursive, Integer.valueOf(pathType), paramsAndJsFuntions, callBack};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // If the hook takes over construction, the six fields below are never assigned.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = fileSystemApi;
        this.val$dirPath = dirPath;
        this.val$recursive = recursive;
        this.val$pathType = pathType;
        this.val$paramsAndJsFuntions = paramsAndJsFuntions;
        this.val$callBack = callBack;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // The body runs when there is no hook, or when the hook's invokeV returns null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The third argument is the literal false. Whatever the manager returns, error or not,
            // is forwarded without inspection.
            FileErrorMsg mkdir = this.this$0.mFileSystemManager.mkdir(this.val$dirPath, this.val$recursive, false);
            this.this$0.mEngine.runOnJSThread(new FileSystemApi$1$1(this, mkdir));
        }
    }
}
