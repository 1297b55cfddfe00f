/*
 * Gates PhotoActivity's camera and storage actions behind Android runtime permissions. Each
 * WithPermissionCheck method runs its action at once when every permission in its array is held;
 * otherwise it asks the system, using request code 4 for the camera or 5 for storage. The activity
 * must forward the system's answer to onRequestPermissionsResult, which either runs the action or
 * calls its denial handler. Every method first offers the call to the Titan interceptor $ic and
 * returns early if that interceptor handles it.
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

public final class PhotoActivityPermissionsDispatcher {
    public static final int REQUEST_SHOWCAMERA = 4;
    public static final int REQUEST_STORAGECHECK = 5;
    /**
     * Assigned in the static block; left null if the clinit interceptor sets flag bit 1 and the
     * block breaks out early.
     */
    public static String[] PERMISSION_SHOWCAMERA;
    public static String[] PERMISSION_STORAGECHECK;
    /**
     * Set from the clinit result's interceptor; while it is null, every method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private PhotoActivityPermissionsDispatcher() {
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // Bit 1 means the patch supplied the constructor body through invokeInitBody, so the
            // constructor returns right after it.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    static {
        clinit: {
        // Titan hotfix hook: a patch may take over static initialization
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1368611164,
                    "Lcom/baidu/dict/activity/PhotoActivityPermissionsDispatcher;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the patch finished static initialization itself, so break
                // clinit skips the array assignments below.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1368611164,
                            "Lcom/baidu/dict/activity/PhotoActivityPermissionsDispatcher;");
                    break clinit;
                }
            }
        }
        PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};
        PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    public static void showCameraWithPermissionCheck(PhotoActivity target) {
        Interceptable interceptable = $ic;
        // A non-null result means a patch handled the call, so the permission logic is skipped.
        if (interceptable != null && interceptable.invokeL(65539, null, target) != null) {
            return;
        }
        // If CAMERA is missing, request code 4 lets the later result be routed back to showCamera.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA))
            target.showCamera();
        else
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, 4);
    }

    public static void storageCheckWithPermissionCheck(PhotoActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65540, null, target) != null) {
            return;
        }
        // Both storage permissions must be held; if either is missing, both are requested together
        // under code 5.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK))
            target.storageCheck();
        else
            ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, 5);
    }

    public static void onRequestPermissionsResult(PhotoActivity target, int requestCode, int[] grantResults) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLIL(65538, null, target, requestCode, grantResults) != null) {
            return;
        }
        // The cases match the request codes used above; any other code falls through and does
        // nothing.
        switch (requestCode) {
            case 4:
                // verifyPermissions succeeds only when the grant results show the permissions
                // granted; otherwise the camera denial handler runs.
                if (PermissionUtils.verifyPermissions(grantResults))
                    target.showCamera();
                else
                    target.onCameraDenied();
                break;
            case REQUEST_STORAGECHECK:
                // Same check for the two storage permissions, ending in storageCheck or
                // onStorageDenied.
                if (PermissionUtils.verifyPermissions(grantResults))
                    target.storageCheck();
                else
                    target.onStorageDenied();
                break;
        }
    }
}
