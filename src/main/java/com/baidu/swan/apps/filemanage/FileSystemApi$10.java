/*
 * Runs a copyFile request. The constructor captures the FileSystemApi, both paths, both path
 * types, the parameter map and the callback. run calls mFileSystemManager.copyFile, wraps the
 * returned FileErrorMsg in a FileSystemApi$10$1 and hands it to mEngine.runOnJSThread. The two
 * path types and the callback are read later by that follow-up task, not by run itself.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class FileSystemApi$10 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi this$0;
    public String val$srcPath;
    public String val$destPath;
    public int val$srcPathType;
    public int val$destPathType;
    public Map val$paramsAndJsFuntions;
    public FileSystemJsCallBack val$callBack;

    public FileSystemApi$10(FileSystemApi fileSystemApi, String srcPath, String destPath, int srcPathType, int destPathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            // Both int path types are boxed because initArgs holds Objects; the array order
            // matches the constructor parameters.
            newInitContext.initArgs = new Object[]{fileSystemApi, srcPath, destPath, Integer.valueOf(srcPathType), Integer.valueOf(destPathType), paramsAndJsFuntions, callBack};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // When bit 0 is set, the hook's invokeInitBody replaces the assignments below, so
            // every captured field keeps its null or zero default.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = fileSystemApi;
        this.val$srcPath = srcPath;
        this.val$destPath = destPath;
        this.val$srcPathType = srcPathType;
        this.val$destPathType = destPathType;
        this.val$paramsAndJsFuntions = paramsAndJsFuntions;
        this.val$callBack = callBack;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // The copy is skipped entirely when the hook's invokeV returns a non-null value.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Only the two paths and a false flag reach the manager; the path types are not used
            // here.
            FileErrorMsg copyFile = this.this$0.mFileSystemManager.copyFile(this.val$srcPath, this.val$destPath, false);
            this.this$0.mEngine.runOnJSThread(new FileSystemApi$10$1(this, copyFile));
        }
    }
}
