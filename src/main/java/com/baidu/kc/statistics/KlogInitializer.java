/*
 * Sets up the klog statistics pipeline and keeps its upload address current. initKlog takes the
 * upload address from preferences, falling back to the built-in URL. It initializes KStatWorker,
 * registers it with KLogManager, sets the account, then starts updateReportAddress in the
 * background. That refresh fetches the rule URL and stores any reportAddress it returns under the
 * same preference key.
 */
package com.baidu.kc.statistics;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.asyncTask.Task;
import com.baidu.common.klog.KStatWorker;
import com.baidu.common.klog.core.KLogManager;
import com.baidu.common.klog.net.KNetClient;
import com.baidu.common.klog.net.KNetRequest;
import com.baidu.common.klog.net.KNetResponse;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.sp.SPHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class KlogInitializer {

    // Url**********************************************************************************

    private static String OPERATE_UPLOAD_URL =
            "https://log.example/klog/eureka";

    private static String OPERATE_RULE_URL =
            "https://log.example/api/config/eureka";

    // Init********************************************************************************

    public static void initKlog(Application application, String userId, String userName,
                                boolean logEnable) {
        // The address is read before the background refresh runs, so a newly fetched address only
        // takes effect on a later initKlog call.
        String address = SPHelper.getInstance().getString(AppPreference.LOG_REPORT_ADDRESS);
        if (TextUtils.isEmpty(address)) {
            address = OPERATE_UPLOAD_URL;
        }
        KStatWorker.getInstance().init(application, address,
                OPERATE_RULE_URL, AppConfig.appId, AppConfig.channel);
        KLogManager.getInstance()
                .register(KStatWorker.getInstance())
                .build(application, AppConfig.appId, logEnable);
        KLogManager.getInstance().notifyAccountChanged(userId, userName);
        Task.runInBackground(() -> {
            updateReportAddress();
            return null;
        });

    }

    // Request********************************************************************************

    public static void updateReportAddress() {
        try {
            KNetRequest request = new KNetRequest.Builder()
                    .url(OPERATE_RULE_URL)
                    .method("GET")
                    .build();
            KNetResponse response = KNetClient.call(request);
            // A null response or any status other than 200 leaves the stored address unchanged.
            if (response == null || response.getResult() != 200) {
                return;
            }
            JSONObject jsonObject = new JSONObject(new String(response.getData()));
            String reportAddress = jsonObject.optString("reportAddress");
            // An absent or empty reportAddress leaves the stored one untouched.
            if (!TextUtils.isEmpty(reportAddress)) {
                SPHelper.getInstance().setString(AppPreference.LOG_REPORT_ADDRESS, reportAddress);
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged; the stored address stays as it was.
            e.printStackTrace();
        }

    }

}
