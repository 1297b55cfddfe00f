/*
 * Uploads the crash log file to the crash server as a form post and deletes the file once the
 * server answers with success. A single lazily created instance holds the application context, and
 * one static HTTP client carries every request. sendLogFile reads the log into memory and gzips
 * it, and getParams adds the bytes as the logfile field on top of CrashConfig.getBaseParams.
 */
package com.baidu.rp.lib.crash;

import android.content.Context;

import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.CloseUtil;
import com.baidu.rp.lib.util.GzipHelper;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class LogStatic {

    public static Interceptable $ic;
    public static LogStatic instance;
    public static AsyncHttpClient client = null;
    public transient FieldHolder $fh;
    public Context context;
    public File file;
    static {
        boolean clinitIntercepted = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(807602654, "Lcom/baidu/rp/lib/crash/LogStatic;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(807602654, "Lcom/baidu/rp/lib/crash/LogStatic;");
                    clinitIntercepted = true;
                }
            }
        }
        if (!clinitIntercepted) {
            client = new AsyncHttpClient(60000);
        }
    }

    private LogStatic(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context};
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // Keeps the application context rather than the caller's, so the long-lived instance does
        // not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the instance on the first call; later calls return it and ignore their context
     * argument.
     */
    public static LogStatic getInstance(Context context) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65539, null, context)) != null) {
            return (LogStatic) invokeL.objValue;
        }
        if (instance == null) {
            instance = new LogStatic(context);
        }
        return instance;
    }

    public void sendLogFile() {
        // Unless $ic handles the call, uploads the fatal error log with compression turned on.
        if ($ic == null || $ic.invokeV(1048576, this) == null) {
            sendLogFile(CrashConfig.FATAL_ERROR_FILE,
                    CrashConfig.ERROR_UPLOAD_SERVER, true);
        }
    }

    private void sendLogFile(String name, final String serverPath, final boolean isCompress) {
        if ($ic != null && $ic.invokeLLZ(65541, this, name, serverPath, isCompress) != null) {
            return;
        }
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        byte[] buffer;
        try {
            // The file field is overwritten on each call and is read again by the success
            // callback, which deletes whatever it references at that moment.
            file = new File(CrashConfig.getCrashFolder(this.context), name);
            // Skips logs under 50 bytes, including a missing file, whose length is 0.
            if (file.length() < CrashConfig.FATAL_ERROR_FILE_UPLOAD_SIZE) {
                return;
            }
            inputStream = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream(1024);
            // Uncompressed mode copies the file in 1 KB chunks, and compressed mode hands both
            // streams to GzipHelper; either way the whole payload is held in memory before
            // posting.
            if (!isCompress) {
                buffer = new byte[1024];
                int c;
                while ((c = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    outputStream.write(buffer, 0, c);
                }
                outputStream.flush();
            } else {
                GzipHelper.compress(inputStream, outputStream);
            }
            buffer = outputStream.toByteArray();
            if (buffer == null) return;
            String serverUrl = CrashConfig.SERVER_ADDRESS + serverPath;
            RequestParams params = getParams(buffer);
            // The bytes are already copied into buffer, so closing the streams in finally does not
            // affect the request.
            client.post(serverUrl, params, new HttpJSONCallback() {
                @Override
                public void onSuccess(int code, JSONObject json) {
                    super.onSuccess(code, json);
                    file.delete();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtil.close(outputStream);
            CloseUtil.close(inputStream);
        }
    }

    /**
     * Each call rebuilds the base fields and adds the raw or gzipped bytes as logfile.
     */
    private RequestParams getParams(byte[] buffer) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65540, this, buffer)) != null) {
            return (RequestParams) invokeL.objValue;
        }
        RequestParams params = CrashConfig.getBaseParams(this.context);
        params.put("logfile", buffer);
        return params;
    }
}
