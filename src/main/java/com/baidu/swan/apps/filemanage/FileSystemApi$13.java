/*
 * Runs a stat request. run calls mFileSystemManager.stat on val$path and passes the FileErrorMsg,
 * which carries the stats, inside a FileSystemApi$13$1 to mEngine.runOnJSThread. The follow-up
 * reads val$pathType, val$paramsAndJsFuntions and val$callBack from this object, so they travel
 * with it.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class FileSystemApi$13 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi this$0;
    public String val$path;
    public int val$pathType;
    public Map val$paramsAndJsFuntions;
    public FileSystemJsCallBack val$callBack;

    public FileSystemApi$13(FileSystemApi fileSystemApi, String path, int pathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{fileSystemApi, path, Integer.valueOf(pathType), paramsAndJsFuntions, callBack};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // If the hook sets bit 0, the five assignments below are skipped.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = fileSystemApi;
        this.val$path = path;
        this.val$pathType = pathType;
        this.val$paramsAndJsFuntions = paramsAndJsFuntions;
        this.val$callBack = callBack;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null invokeV result skips the stat call, and no report is queued.
            if (interceptable.invokeV(1048576, this) != null) {
                return;
            }
        }
        // The false flag is passed as is; the result goes on to the follow-up unexamined.
        FileErrorMsg stat = this.this$0.mFileSystemManager.stat(this.val$path, false);
        this.this$0.mEngine.runOnJSThread(new FileSystemApi$13$1(this, stat));
    }
}
