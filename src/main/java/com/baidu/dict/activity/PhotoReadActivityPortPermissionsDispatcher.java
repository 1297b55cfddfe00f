/*
 * Runs a storage action on PhotoReadActivityPort only once write and read external storage
 * permissions are held. storageCheckWithPermissionCheck calls storageCheck at once when both are
 * granted, or else requests them with code 7. The activity must pass the outcome to
 * onRequestPermissionsResult, which calls storageCheck or onStorageDenied. Each entry point first
 * offers the call to the shared $ic interceptor.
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

public final class PhotoReadActivityPortPermissionsDispatcher {
    /**
     * Set by the static initializer. It stays null if the class-init interceptor returns flag bit
     * 1, because that branch breaks out before the assignment.
     */
    public static String[] PERMISSION_STORAGECHECK = null;
    /**
     * The request and the result check both use the literal value 7, so the two must keep
     * matching.
     */
    public static final int REQUEST_STORAGECHECK = 7;
    /**
     * When this is null, every method runs its plain body.
     */
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;

    static {
        clinit: {
        InterceptResult invokeClinit;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null && (invokeClinit = interceptable.invokeClinit(1421593331, "Lcom/baidu/dict/activity/PhotoReadActivityPortPermissionsDispatcher;")) != null) {
            Interceptable interceptable2 = invokeClinit.interceptor;
            if (interceptable2 != null) {
                $ic = interceptable2;
            }
            if ((invokeClinit.flags & 1) != 0) {
                interceptable.invokePostClinit(1421593331, "Lcom/baidu/dict/activity/PhotoReadActivityPortPermissionsDispatcher;");
                break clinit;
            }
        }
        PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    private PhotoReadActivityPortPermissionsDispatcher() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    /**
     * Calls storageCheck directly only if every permission in the array is already granted.
     * Otherwise the request is asynchronous and the result arrives later through the activity.
     */
    public static void storageCheckWithPermissionCheck(PhotoReadActivityPort target) {
        Interceptable interceptable = $ic;
        // A non-null result means the interceptor handled the call, so the permission logic is
        // skipped.
        if (interceptable == null || interceptable.invokeL(65539, null, target) == null) {
            if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK)) {
                target.storageCheck();
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, 7);
            }
        }
    }

    public static void onRequestPermissionsResult(PhotoReadActivityPort target, int requestCode, int[] grantResults) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLIL(65538, null, target, requestCode, grantResults) == null) {
            // Results for any other request code are ignored, and neither callback runs.
            if (requestCode != 7) {
                return;
            }
            // This is true only for a non-empty array with every entry granted. For example,
            // GRANTED followed by DENIED leads to onStorageDenied.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.storageCheck();
            } else {
                target.onStorageDenied();
            }
        }
    }
}
