/*
 * Runs an appendFile request. run picks either the string or the byte data and asks
 * mFileSystemManager to append it, using the encoding read from the parameter map. It may then
 * overwrite the result's message and code with a validation failure before handing the result to a
 * FileSystemApi$11$1 through mEngine.runOnJSThread. The checks on val$dataHint and
 * val$encodingType come after the append call, so they change only what is reported. The follow-up
 * task reads val$pathType, val$paramsAndJsFuntions and val$callBack from this object.
 */
package com.baidu.swan.apps.filemanage;

import android.text.TextUtils;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class FileSystemApi$11 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FileSystemApi this$0;
    public String val$filePath;
    public String val$tempData;
    public byte[] val$dataBuffer;
    public Map val$paramsAndJsFuntions;
    public String val$dataHint;
    public int val$encodingType;
    public int val$pathType;
    public FileSystemJsCallBack val$callBack;

    public FileSystemApi$11(FileSystemApi fileSystemApi, String filePath, String tempData, byte[] dataBuffer, Map paramsAndJsFuntions, String dataHint, int encodingType, int pathType, FileSystemJsCallBack callBack) {
        // Titan hotfix hook: a patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            // The two int arguments are boxed to fit the Object array; the array order mirrors the
            // parameter order.
            newInitContext.initArgs = new Object[]{fileSystemApi, filePath, tempData, dataBuffer, paramsAndJsFuntions, dataHint, Integer.valueOf(encodingType), Integer.valueOf(pathType), callBack};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // With bit 0 set, the hook builds the object and all nine captured fields keep their
            // default values.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = fileSystemApi;
        this.val$filePath = filePath;
        this.val$tempData = tempData;
        this.val$dataBuffer = dataBuffer;
        this.val$paramsAndJsFuntions = paramsAndJsFuntions;
        this.val$dataHint = dataHint;
        this.val$encodingType = encodingType;
        this.val$pathType = pathType;
        this.val$callBack = callBack;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // A non-empty val$tempData wins. If it is null or empty, val$dataBuffer is used
            // instead, even when that array is also null.
            Object destData = TextUtils.isEmpty(this.val$tempData) ? this.val$dataBuffer : this.val$tempData;
            // The encoding is read from the parameter map under the key "encoding", not taken from
            // val$encodingType.
            FileErrorMsg appendFile = this.this$0.mFileSystemManager.appendFile(this.val$filePath, destData, SwanGameFileSystemUtils.getParam("encoding", this.val$paramsAndJsFuntions), false);
            // A non-empty val$dataHint takes precedence: its text replaces the manager's message,
            // the code becomes -2 and the message is printed to the engine console.
            if (!TextUtils.isEmpty(this.val$dataHint)) {
                appendFile.errMsg = this.val$dataHint;
                appendFile.errCode = -2;
                SwanGameFileSystemUtils.consolePrint(this.this$0.mEngine, appendFile.errMsg);
            } else if (!(this.val$encodingType == 7 || this.val$encodingType == 12)) {
                appendFile.errMsg = "fail encoding must be a string";
                appendFile.errCode = -2;
                SwanGameFileSystemUtils.consolePrint(this.this$0.mEngine, appendFile.errMsg);
            }
            // The result is queued in every case, whether or not it was overwritten above.
            this.this$0.mEngine.runOnJSThread(new FileSystemApi$11$1(this, appendFile));
        }
    }
}
