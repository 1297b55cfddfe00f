/*
 * Delivers a file read's outcome after the same pass-or-stop check the other result tasks use.
 * When no encoding was asked for, it returns the bytes as an array buffer; otherwise it returns
 * the first result string. Both branches copy errMsg into the callback object they send.
 */
package com.baidu.swan.apps.filemanage;

import android.text.TextUtils;

import com.baidu.searchbox.v8engine.JsArrayBuffer;
import com.baidu.swan.apps.filemanage.callback.ArrayBufferCallBack;
import com.baidu.swan.apps.filemanage.callback.ReadFileStringCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * handle read file error message and return value
 */
public class ReadFileResultTask implements Runnable {
    public final ReadFileTask task;
    public final FileErrorMsg errorMsg;

    public ReadFileResultTask(ReadFileTask task, FileErrorMsg errorMsg) {
        this.task = task;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        Map<Integer,String> strArgs=new HashMap<>();
        // Only the path type is mapped, under the name "filePath"; the encoding check done in
        // ReadFileTask travels inside errorMsg itself.
        strArgs.put(task.pathType, "filePath");
        if (!SwanGameFileSystemUtils.callFuntions(SwanGameFileSystemUtils.getDataBean(errorMsg,"readFile:",task.paramsAndJsFuntions),task.callBack,strArgs,task.api.mEngine)) {
                return;
        }
        // Null and empty encoding both take this branch, since TextUtils.isEmpty treats them
        // alike.
        if (TextUtils.isEmpty(task.encoding)) {
            ArrayBufferCallBack arrayBufferCallBack=new ArrayBufferCallBack();
            // Replacing null with an empty array keeps the length read below from failing and
            // yields a zero-length buffer.
            if(errorMsg.bytesData==null){
                errorMsg.bytesData=new byte[0];
            }
            arrayBufferCallBack.data=new JsArrayBuffer(errorMsg.bytesData,errorMsg.bytesData.length);
            arrayBufferCallBack.errMsg = errorMsg.errMsg;
            SwanGameFileSystemUtils.callSuccessCallBackFunction(arrayBufferCallBack,task.paramsAndJsFuntions);

        } else {
            // With an encoding set, only the first entry of result is used, and a null result
            // sends null data.
            String resultStr = errorMsg.result==null?null:errorMsg.result.get(0);


            ReadFileStringCallBack readFileStringCallBack=new ReadFileStringCallBack();
            readFileStringCallBack.data=resultStr;
            readFileStringCallBack.errMsg = errorMsg.errMsg;
            SwanGameFileSystemUtils.callSuccessCallBackFunction(readFileStringCallBack,task.paramsAndJsFuntions);
        }
    }
}
