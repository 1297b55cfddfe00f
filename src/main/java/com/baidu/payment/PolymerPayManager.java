/*
 * Offers a single entry point for starting payments on four channels. Each channel checks its
 * input and forwards it to the IPayment returned by PaymentRuntime.getPaymentRuntime(). Callers
 * get the shared instance from getInstance() and call one do* method. A true result only means the
 * request was handed on, not that the payment went through. Every method, and the static
 * initializer, first consults the interceptor in $ic, and a non-null result from it replaces the
 * normal body.
 */
package com.baidu.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.payment.callback.PayCallback;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public class PolymerPayManager {
    public static final boolean DEBUG = false;
    public static String TAG;
    /**
     * Lazily created singleton; it is volatile so a write made inside getInstance's lock is
     * visible to threads that read the field.
     */
    public static volatile PolymerPayManager polymerPayManager;
    // Titan hotfix interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // This becomes true only when the class-init interceptor sets bit 1 of its flags, and in
        // that case TAG is left unassigned (null).
        boolean clinitHandled = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1365703647, "Lcom/baidu/payment/PolymerPayManager;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    // Installs the interceptor that every later method call in this class
                    // consults; a null interceptor leaves $ic unchanged.
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1365703647, "Lcom/baidu/payment/PolymerPayManager;");
                    clinitHandled = true;
                }
            }
        }
        if (!clinitHandled) {
            TAG = PolymerPayManager.class.getSimpleName();
        }
    }

    public static PolymerPayManager getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (PolymerPayManager) result.objValue;
            }
        }
        // Every call takes the class lock, so the null check and construction happen once even
        // with concurrent first callers, at the cost of a lock on each call.
        synchronized (PolymerPayManager.class) {
            if (polymerPayManager == null) {
                polymerPayManager = new PolymerPayManager();
            }
            return polymerPayManager;
        }
    }

    private PolymerPayManager() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    public boolean doAliPay(Activity activity, String payParams, PayCallback payCallback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048576, this, activity, payParams, payCallback);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // TextUtils.isEmpty rejects both null and "", so an empty parameter string returns false
        // without reaching the payment runtime. Any other string is forwarded as is.
        if (TextUtils.isEmpty(payParams)) {
            return false;
        } else {
            PaymentRuntime.getPaymentRuntime().aliPay(activity, payParams, payCallback);
            return true;
        }
    }

    public boolean doBaiFuBaoPay(Activity activity, String payParams, PayCallback payCallback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048577, this, activity, payParams, payCallback);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (TextUtils.isEmpty(payParams)) {
            return false;
        } else {
            // Same contract as doAliPay, but routed to IPayment.baiduPay.
            PaymentRuntime.getPaymentRuntime().baiduPay(activity, payParams, payCallback);
            return true;
        }
    }

    public boolean doQuickPassPay(Context context, JSONObject payResult) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048578, this, context, payResult);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only null is rejected here, so an empty JSONObject is still forwarded. Unlike the other
        // channels, this one takes and passes no PayCallback.
        if (payResult == null) {
            return false;
        } else {
            PaymentRuntime.getPaymentRuntime().quickPassPay(context, payResult);
            return true;
        }
    }

    public boolean doWeChatPay(Context context, JSONObject payResult, PayCallback payCallback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048579, this, context, payResult, payCallback);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (payResult == null) {
            return false;
        } else {
            // The method returns true as soon as weChatPay has been called, whatever that call
            // then does with the payment.
            PaymentRuntime.getPaymentRuntime().weChatPay(context, payResult, payCallback);
            return true;
        }
    }
}
