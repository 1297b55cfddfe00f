/*
 * Supplies the shared settings for crash logging: where the log file lives, its size limits, the
 * upload address, and the request fields that describe the device, network and product. Crash
 * writing and crash uploading both call getCrashFolder and getErrorLogProperties, so they agree on
 * one file path and one product name. getBaseParams builds the upload form from the network type,
 * build info and the product fields from getErrorLogProperties. Each static method first offers
 * the call to $ic and returns its result when that result is non-null; only otherwise does the
 * shown body run.
 */
package com.baidu.rp.lib.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.BuildUtil;
import com.baidu.rp.lib.util.CloseUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashConfig {

    public static Interceptable $ic;
    public final static String SERVER_ADDRESS =
            "https://crashlogs.example/crashplatform/";
    public static final String FATAL_ERROR_FILE = "fatal_error.log";
    public static final String ERROR_UPLOAD_SERVER = "crashUpload.php";
    /**
     * Appending stops at this size: the handler writes a new entry only while the file is under
     * 512 KB, so the last entry may push the file past it.
     */
    public static final long FATAL_ERROR_FILE_MAX_SIZE = 512 * 1024;// 512 KB
    /**
     * Logs shorter than this many bytes are not uploaded; a missing file has length 0 and is
     * skipped the same way.
     */
    public static final long FATAL_ERROR_FILE_UPLOAD_SIZE = 50;// 50字节
    public transient FieldHolder $fh;

    /**
     * When $ic is set and reports bit 1 in the init flag, construction is handed to it and the
     * normal body is skipped.
     */
    public CrashConfig() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * Prefers <external storage>/Android/data/<package>/crash/ when storage is mounted and that
     * folder exists or can be created, e.g. package org.demo.app gives
     * .../Android/data/org.demo.app/crash/. Otherwise it falls back to the cache dir plus /crash/,
     * which is not created here. Both paths end with a slash.
     */
    public static String getCrashFolder(Context context) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65538, null, context)) != null) {
            return (String) invokeL.objValue;
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath()
                    + "/Android/data/" + context.getPackageName() + "/crash/";
            File folder = new File(path);
            if (folder.exists() || folder.mkdirs()) {
                return path;
            }
        }
        return context.getCacheDir().getAbsolutePath() + "/crash/";
    }

    public static Map<String, String> getErrorLogProperties(Context context) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65539, null, context)) != null) {
            return (Map) invokeL.objValue;
        }
        Map<String, String> map = new HashMap<String, String>();
        Properties properties = new Properties();
        InputStream inputStream = null;

        // Any failure to open or parse the asset is printed and swallowed, which leaves the map
        // empty so the package-name fallback below supplies product.
        try {
            inputStream = context.getAssets().open("log/error_log.properties");
            properties.load(inputStream);
            for (Object o : properties.keySet()) {
                if (o instanceof String) {
                    map.put((String) o, properties.getProperty((String) o));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            CloseUtil.close(inputStream);
        }

        String product = map.get("product");
        String subSys = map.get("sub_sys");

        // Derives product from the package name: a known prefix of 10 or 11 characters is dropped
        // and dots become underscores, e.g. the 10-character prefix followed by news.lite gives
        // news_lite, while org.demo.app gives org_demo_app.
        if (TextUtils.isEmpty(product)) {
            String pkgName = context.getPackageName();
            if (pkgName.startsWith("com.baidu.")) {
                product = pkgName.substring(10).replace('.', '_');
            } else if (pkgName.startsWith("com.hao123.")) {
                product = pkgName.substring(11).replace('.', '_');
            } else {
                product = pkgName.replace('.', '_');
            }
            map.put("product", product);
        }

        // sub_sys defaults to product, so both keys are present in the returned map.
        if (TextUtils.isEmpty(subSys)) {
            map.put("sub_sys", product);
        }

        return map;
    }

    /**
     * Re-reads the properties asset on every call, so product and sub_sys come from the same
     * derivation that saveCrashInfoToFile uses for the log markers.
     */
    public static RequestParams getBaseParams(Context context) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65537, null, context)) != null) {
            return (RequestParams) invokeL.objValue;
        }
        RequestParams params = new RequestParams();
        params.put("net", getNetType(context));
        params.put("module", "crash");
        params.put("version", String.valueOf(BuildUtil.getAppVersionName()));
        params.put("os", "android");
        params.put("os_version", BuildUtil.getOsVersionName());
        params.put("from", BuildUtil.getMtjChannel());
        params.put("phone", BuildUtil.getModelInfo());
        params.put("cuid", AppConfig.appId);
        Map<String, String> errorProps = getErrorLogProperties(context);
        params.put("product", errorProps.get("product"));
        params.put("sub_sys", errorProps.get("sub_sys"));
        return params;
    }

    /**
     * Returns WIFI, a mobile code such as M_NET_3G, or unknown when there is no connectivity
     * manager, no active network, or any other network type.
     */
    public static String getNetType(Context context) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65540, null, context)) != null) {
            return (String) invokeL.objValue;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                int type = info.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    // The mobile code is an operator letter (M, U, T, or N for any other), then
                    // _WAP_ when extra info contains wap or _NET_ otherwise, then 3G, 2G or N;
                    // e.g. operator U on a wap APN over 2G gives U_WAP_2G.
                    StringBuilder builder = new StringBuilder();
                    int typeOperator = NetUtil.getNetworkOperatorType();
                    switch (typeOperator) {
                        case NetUtil.OPERATOR_MOBILE:
                            builder.append('M');
                            break;
                        case NetUtil.OPERATOR_UNICOM:
                            builder.append('U');
                            break;
                        case NetUtil.OPERATOR_TELECOM:
                            builder.append('T');
                            break;
                        default:
                            builder.append('N');
                            break;
                    }
                    String extraInfo = info.getExtraInfo();
                    if (extraInfo != null && extraInfo.contains("wap")) {
                        builder.append("_WAP_");
                    } else {
                        builder.append("_NET_");
                    }
                    int typeNet = NetUtil.getNetworkType();
                    switch (typeNet) {
                        case NetUtil.NETWORK_3G:
                            builder.append("3G");
                            break;
                        case NetUtil.NETWORK_2G:
                            builder.append("2G");
                            break;
                        default:
                            builder.append('N');
                            break;
                    }
                    return builder.toString();
                }
            }
        }
        return "unknown";
    }
}
