/*
 * Gates PrivacyActivity.toNextActivity behind the READ_PHONE_STATE permission.
 * toNextActivityWithPermissionCheck proceeds at once when the permission is held; otherwise it
 * asks for it with request code 13. The activity must then pass its permission callback to
 * onRequestPermissionsResult. That call proceeds on a grant, or calls onNeverAskAgain or
 * onPermissionDenied depending on whether a rationale may still be shown.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import permissions.dispatcher.PermissionUtils;

public final class PrivacyActivityPermissionsDispatcher {
    /**
     * Assigned during class initialization. When the init interceptor's result has flag bit 0 set,
     * this class does not assign it and leaves that work to invokePostClinit.
     */
    public static String[] PERMISSION_TONEXTACTIVITY;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The value matched against incoming request codes; the methods below use the literal 13, so
     * both must change together.
     */
    public static final int REQUEST_TONEXTACTIVITY = 13;

    static {
        // The hotfix runtime may install an interceptor and take over class initialization.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-2144756366,
                    "Lcom/baidu/dict/activity/PrivacyActivityPermissionsDispatcher;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-2144756366,
                            "Lcom/baidu/dict/activity/PrivacyActivityPermissionsDispatcher;");
                } else {
                    PERMISSION_TONEXTACTIVITY = new String[]{"android.permission.READ_PHONE_STATE"};
                }
            } else {
                PERMISSION_TONEXTACTIVITY = new String[]{"android.permission.READ_PHONE_STATE"};
            }
        } else {
            PERMISSION_TONEXTACTIVITY = new String[]{"android.permission.READ_PHONE_STATE"};
        }
    }

    /**
     * Private and otherwise empty, because the class only offers static methods.
     */
    private PrivacyActivityPermissionsDispatcher() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    public static void toNextActivityWithPermissionCheck(PrivacyActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65539, null, target) == null) {
            if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TONEXTACTIVITY)) {
                target.toNextActivity();
            } else {
                // The outcome does not come back here; it arrives later through the activity's
                // permission callback, which must call onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_TONEXTACTIVITY, 13);
            }
        }
    }

    public static void onRequestPermissionsResult(PrivacyActivity target, int requestCode, int[] grantResults) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLIL(65538, null, target, requestCode, grantResults) == null) {
            // Results for other request codes are ignored, so the activity can forward every
            // permission result here.
            if (requestCode != 13) {
                return;
            }
            // Proceeds only when grantResults reports the permission as granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.toNextActivity();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TONEXTACTIVITY)) {
                target.onNeverAskAgain();
            } else {
                target.onPermissionDenied();
            }
        }
    }
}
