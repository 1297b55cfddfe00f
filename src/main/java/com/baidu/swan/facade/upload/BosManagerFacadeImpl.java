/*
 * Uploads a local file to Baidu Object Storage in two steps. checkAuthorizeForBos first generates
 * an MD5-based object name. It posts that name as JSON to a configured comment BOS service,
 * records the server clock offset from the reply, and hands the parsed JSON and the name to a
 * listener. uploadBosFile then uses the session credentials and object key from a
 * SwanAppBosAuthorizeInfo to put the file synchronously, and reports success only when the store
 * returns an ETag. Each method first asks the Titan interceptor in $ic, and a non-null result from
 * it replaces the method's own work.
 */
package com.baidu.swan.facade.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.config.DefaultAntiReplayToken;
import com.baidu.swan.apps.config.URLConfig;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.menu.favorite.SwanAppBosAuthorizeInfo;
import com.baidu.swan.apps.network.NetworkDef;
import com.baidu.swan.apps.storage.sp.SwanAppSpHelper;
import com.baidu.swan.apps.upload.IBosManager;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.network.config.SwanNetworkConfig;
import com.baidu.swan.network.manager.SwanHttpManager;
import com.baidu.swan.utils.SwanAppMD5Utils;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BosManagerFacadeImpl implements IBosManager {
    /**
     * JSON key under which the generated object name is sent as a one-element array.
     */
    public static final String BOS_NAME_LIST = "oname_list";
    public static boolean DEBUG;
    /**
     * Endpoint given to every BosClient built in uploadBosFile.
     */
    public static final String HOST = "bj.bcebos.com";
    /**
     * Shared-preferences key for the local-minus-server clock offset, in milliseconds.
     */
    public static final String SP_KEY_SERVER_TIME_DELTA = "server_time_delta";
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // DEBUG is copied from SwanAppLibConfig.DEBUG unless the interceptor result sets bit 1. In
        // that case only the post-clinit hook runs and DEBUG keeps its default of false.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult result = clinitInterceptable.invokeClinit(1240166225,
                    "Lcom/baidu/swan/facade/upload/BosManagerFacadeImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1240166225, "Lcom/baidu/swan/facade/upload/BosManagerFacadeImpl;");
                } else {
                    DEBUG = SwanAppLibConfig.DEBUG;
                }
            } else {
                DEBUG = SwanAppLibConfig.DEBUG;
            }
        } else {
            DEBUG = SwanAppLibConfig.DEBUG;
        }
    }

    public BosManagerFacadeImpl() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
    }

    public static String buildUploadFileName(String path, String suffix) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // A non-null intercept result is returned as the name instead of the hash.
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, path, suffix)) != null) {
            return (String) invokeLL.objValue;
        }
        // The suffix only feeds the hash and does not appear in the returned name. For example,
        // path "/c/favor_screenshot/", time 123 and ".png" hash the string
        // "/c/favor_screenshot/123.png". Two calls in the same millisecond with the same arguments
        // give the same name.
        return SwanAppMD5Utils.toMd5((path + System.currentTimeMillis() + suffix).getBytes(), false);
    }

    @Override // com.baidu.swan.apps.upload.IBosManager
    public void checkAuthorizeForBos(final Context context, final String oriName, final IBosManager.OnCheckBosAuthorizeResultListener listener) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048576, this, context, oriName, listener) == null) {
            // A null context or empty oriName returns without ever calling the listener.
            if (context != null && !TextUtils.isEmpty(oriName)) {
                String url = SwanAppRuntime.getConfigRuntime().getCommentBosServiceUrl();
                String url2 = URLConfig.processCommonParams(url);
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Content-Type", "application/json");
                DefaultAntiReplayToken defaultAntiReplayToken = DefaultAntiReplayToken.create();
                // Each anti-replay query pair is appended to the URL so the request carries a
                // fresh token.
                for (Map.Entry<String, String> entry : defaultAntiReplayToken.queryMap.entrySet()) {
                    url2 = SwanAppUrlUtils.addParam(url2, entry.getKey(), entry.getValue());
                }
                // The cache path is used only as hash input, and nothing is read from it here.
                String localFilePath = getBitmapLocalFilePath(context);
                int dotIndex = oriName.lastIndexOf(".");
                // The suffix is taken from the last dot, so "a.b.jpg" gives ".jpg" and a name
                // without a dot gives "".
                String suffix = dotIndex >= 0 ? oriName.substring(dotIndex) : "";
                String uploadfilename = buildUploadFileName(localFilePath, suffix);
                RequestBody requestBody = getRequestBody(uploadfilename);
                // If the JSON body cannot be built, the method returns silently and the listener
                // is never called.
                if (requestBody == null) {
                    return;
                }
                ResponseCallback<JSONObject> callback = new ResponseCallback<JSONObject>() {
                    public transient FieldHolder $fh;

                    @Override
                    public JSONObject parseResponse(Response response, int statusCode) throws Exception {
                        InterceptResult invokeLI;
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || (invokeLI = interceptable2.invokeLI(1048580, this, response, statusCode)) == null) {
                            if (response != null && response.body() != null) {
                                // The body is read once here, and the local time is taken only
                                // after it has fully arrived.
                                String custom = response.body().string();
                                BosManagerFacadeImpl.updateServerTimeDelta(response, System.currentTimeMillis());
                                return new JSONObject(custom);
                            }
                            return null;
                        }
                        return (JSONObject) invokeLI.objValue;
                    }

                    @Override
                    public void onSuccess(JSONObject custom, int statusCode) {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeLI(1048578, this, custom, statusCode) == null) {
                            if (listener != null) {
                                // The generated name is passed back with the JSON so the caller
                                // can match the authorization to its upload.
                                listener.finish(custom, uploadfilename);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception exception) {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeL(1048576, this, exception) == null) {
                            if (listener != null) {
                                // Failure is reported as a null result and a null name.
                                listener.finish(null, null);
                            }
                        }
                    }
                };
                SwanNetworkConfig request = new SwanNetworkConfig(url2, requestBody, callback);
                if (SwanHttpManager.getDefault().enableFrameworkUa()) {
                    request.isAddUa = true;
                }
                // No cookies are sent, and the user agent is added only when the shared HTTP
                // manager enables it.
                request.isAddCookie = false;
                request.headers = headerMap;
                SwanHttpManager.getDefault().execPostRequest(request);
            }
        }
    }

    @Override // com.baidu.swan.apps.upload.IBosManager
    public boolean uploadBosFile(String bmpPath, SwanAppBosAuthorizeInfo info) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048577, this, bmpPath, info)) != null) {
            return invokeLL.booleanValue;
        }
        // Path, ak, sk, token and bosObject must all be non-empty, but bucket is not checked here.
        if (!TextUtils.isEmpty(bmpPath) && info != null && !TextUtils.isEmpty(info.ak) && !TextUtils.isEmpty(info.sk) && !TextUtils.isEmpty(info.token) && !TextUtils.isEmpty(info.bosObject)) {
            try {
                BosClientConfiguration configuration = new BosClientConfiguration();
                configuration.setCredentials(new DefaultBceSessionCredentials(info.ak, info.sk, info.token));
                configuration.setEndpoint(HOST);
                BosClient client = new BosClient(configuration);
                File bitmapFile = new File(bmpPath);
                // A missing file skips the upload and falls through to false.
                if (bitmapFile.exists()) {
                    PutObjectResponse response = client.putObject(new PutObjectRequest(info.bucket, info.bosObject, bitmapFile));
                    // A response without an ETag counts as failure.
                    if (response != null && !TextUtils.isEmpty(response.getETag())) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // Every exception from the client or the upload ends in false, and the trace is
                // printed only in debug builds.
                if (DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static RequestBody getRequestBody(String fileName) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65540, null, fileName)) != null) {
            return (RequestBody) invokeL.objValue;
        }
        // The body has the shape {"oname_list":["<name>"]}.
        JSONArray array = new JSONArray();
        array.put(fileName);
        JSONObject requestBodyJSON = new JSONObject();
        try {
            requestBodyJSON.put(BOS_NAME_LIST, array);
        } catch (JSONException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
            // A null return tells checkAuthorizeForBos to abort.
            return null;
        }
        RequestBody body2 = RequestBody.create(NetworkDef.ContentType.JSON, requestBodyJSON.toString());
        return body2;
    }

    public static String getBitmapLocalFilePath(Context context) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, context)) != null) {
            return (String) invokeL.objValue;
        }
        File file = context.getExternalCacheDir();
        // The result always ends with a separator, for example "<external
        // cache>/favor_screenshot/".
        String dir = file + File.separator + "favor_screenshot" + File.separator;
        return dir;
    }

    // Stores the difference between the local time and the server's "Date" header.
    public static void updateServerTimeDelta(Response response, long currTime) {
        Interceptable interceptable = $ic;
        // A non-null intercept result means the interceptor handled the update, so nothing is
        // stored.
        if (interceptable != null && interceptable.invokeLJ(65541, null, response, currTime) != null) {
            return;
        }
        String timeStr = response.header("Date");
        if (!TextUtils.isEmpty(timeStr)) {
            // A missing Date header or one HttpDate cannot parse leaves the stored delta
            // unchanged.
            Date sDate = HttpDate.parse(timeStr);
            if (sDate != null) {
                long sTime = sDate.getTime();
                // Server times of zero or earlier are ignored.
                if (sTime >= 1) {
                    // A positive diff means the local clock is ahead. For example, local 10000 and
                    // server 9000 store 1000.
                    long diff = currTime - sTime;
                    SwanAppSpHelper.getInstance().putLong("server_time_delta", diff);
                    if (DEBUG) {
                        Log.i("getServerTimeDelta", "deltaTime sDate:" + sDate + "  sTime:" + sTime + "   diff:" + diff);
                    }
                }
            }
        }
    }
}
