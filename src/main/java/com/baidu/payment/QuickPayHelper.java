/*
 * Moves quick-pay results carried in Bundles between the payment runtime and PaymentManager.
 * handleQuickPayResult reads the statusCode and payInfo keys and reports them to PaymentManager.
 * onQuickPayResult hands a bundle straight to IPayment. saveCurrentProcessInfo resets the target
 * app id when running in the main process. Each method returns at once if the interceptor yields a
 * non-null result.
 */
package com.baidu.payment;

import android.os.Bundle;

import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class QuickPayHelper {
    // Titan hotfix interceptor
    public static Interceptable $ic;
    public static final String KEY_PARAMS_PAY_INFO = "payInfo";
    public static final String KEY_PARAMS_STATUS_CODE = "statusCode";
    /**
     * This is the message reported with status 3 when the result bundle is null;
     * handleQuickPayResult repeats the literal rather than using this constant.
     */
    public static final String QUICK_RESULT_ERROR = "闪付返回信息为空";
    public transient FieldHolder $fh;

    public QuickPayHelper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public static void handleQuickPayResult(Bundle payIntentBundle) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65537, null, payIntentBundle) != null) {
            return;
        }
        if (payIntentBundle == null) {
            PaymentManager.onQuickPayResult(3, "闪付返回信息为空");
        } else {
            String statusCode = payIntentBundle.getString("statusCode");
            String payInfo = payIntentBundle.getString("payInfo");

            // Integer.parseInt throws NumberFormatException for a null or non-numeric status. For
            // example, statusCode "0" reports 0 with payInfo, while "abc" or a missing key reports
            // 3 with the exception message and drops payInfo.
            try {
                PaymentManager.onQuickPayResult(Integer.parseInt(statusCode), payInfo);
            } catch (NumberFormatException e) {
                PaymentManager.onQuickPayResult(3, e.getMessage());
            }

        }
    }

    public static void onQuickPayResult(Bundle resultBundle) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65538, null, resultBundle) == null) {
            PaymentRuntime.getPaymentRuntime().onQuickPayResult(resultBundle);
        }

    }

    public static void saveCurrentProcessInfo() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, null) == null) {
            // Only the main process clears the target app id; other processes leave it unchanged.
            if (ProcessUtils.isMainProcess()) {
                PaymentRuntime.getPaymentRuntime().setTargetAppId("");
            }

        }
    }
}
