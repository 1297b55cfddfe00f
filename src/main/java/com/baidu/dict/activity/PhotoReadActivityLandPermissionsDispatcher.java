/*
 * Gates PhotoReadActivityLand's storageCheck behind the external-storage write and read
 * permissions. storageCheckWithPermissionCheck runs storageCheck at once when both permissions are
 * already held. Otherwise it asks the system for them under request code 6, and the activity must
 * pass the system's answer to onRequestPermissionsResult. That method runs storageCheck when every
 * result is granted and onStorageDenied when any is not. Both static methods first offer the call
 * to the $ic interceptor when one is set, and run their own body only when there is none or it
 * returns null.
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

/**
 * Holds only static members; the private constructor means no other class can create an instance.
 */
public final class PhotoReadActivityLandPermissionsDispatcher {

    private PhotoReadActivityLandPermissionsDispatcher() {
        // Titan hotfix hook: a registered interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // Bit 1 of the flag left by invokeUnInit hands the constructor body to the
            // interceptor; otherwise the empty normal body runs.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    /**
     * The same constant is passed to requestPermissions and matched in onRequestPermissionsResult,
     * so the two stay paired.
     */
    public static final int REQUEST_STORAGECHECK = 6;

    /**
     * Assigned by the static initialiser on every path except the one where the interceptor's
     * post-init runs instead.
     */
    public static String[] PERMISSION_STORAGECHECK;

    /**
     * When non-null, each static method passes its call here first and treats a non-null return as
     * handled; the static initialiser sets it when the intercept result supplies an interceptor.
     */
    public static Interceptable $ic;

    public transient FieldHolder $fh;

    static {
        // Titan hotfix hook: an interceptor may replace the static initialisation
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(2140305629,
                    "Lcom/baidu/dict/activity/PhotoReadActivityLandPermissionsDispatcher;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With flag bit 1 set, invokePostClinit runs in place of the normal
                // initialisation, and the permission array is not assigned here.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(2140305629,
                            "Lcom/baidu/dict/activity/PhotoReadActivityLandPermissionsDispatcher;");
                } else {
                    PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else {
                PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else {
            PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    public static void storageCheckWithPermissionCheck(PhotoReadActivityLand target) {
        Interceptable interceptable = $ic;
        // A null return means the interceptor did not handle the call, so the normal check runs.
        if (interceptable == null || interceptable.invokeL(65539, null, target) == null) {
            if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK)) {
                target.storageCheck();
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK);
            }
        }
    }

    /**
     * Only grantResults is inspected, not the current permission state. For example, {GRANTED,
     * DENIED} for code 6 leads to onStorageDenied.
     */
    public static void onRequestPermissionsResult(PhotoReadActivityLand target, int requestCode, int[] grantResults) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLIL(65538, null, target, requestCode, grantResults) == null) {
            // Results for any request code other than 6 reach the default branch and are ignored.
            switch (requestCode) {
                case REQUEST_STORAGECHECK:
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.storageCheck();
                    } else {
                        target.onStorageDenied();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
