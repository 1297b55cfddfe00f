/*
 * Gates the storage-dependent work of PoemDetailActiviy behind the write and read external storage
 * permissions. checkStoragePermission runs target.storageCheck() immediately when both are granted
 * and otherwise requests them under code 17. handleStoragePermissionResult consumes the reply for
 * code 17, calling storageCheck() or onStorageDenied(). The static initializer assigns
 * storagePermissions and may install the $ic interceptor, which both methods consult before their
 * own logic.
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

public final class PoemDetailActiviyPermissionsDispatcher {
    /**
     * Keep in step with the literal 17 in requestPermissions and in the result comparison; the
     * other five storage dispatchers here use 0, 1, 2, 6 and 8.
     */
    public static final int REQUEST_STORAGE_CHECK = 17;
    public static String[] storagePermissions;
    // Titan hotfix interceptor; a non-null result from it replaces the method body
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public static void checkStoragePermission(PoemDetailActiviy target) {
        Interceptable interceptable = $ic;
        // The permission check is bypassed when an installed interceptor returns a non-null
        // result.
        if (interceptable == null || interceptable.invokeL(65538, null, target) == null) {
            // If both permissions are already held, storageCheck() runs synchronously and nothing
            // is requested.
            if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
                target.storageCheck();
            } else {
                // Asynchronous: the answer arrives later tagged with code 17.
                ActivityCompat.requestPermissions(target, storagePermissions, 17);
            }
        }
    }

    public static void handleStoragePermissionResult(PoemDetailActiviy target, int requestCode, int[] grantResults) {
        Interceptable interceptable = $ic;
        // Because of the &&, a non-null interceptor result skips the body, and codes other than 17
        // are ignored.
        if ((interceptable == null || interceptable.invokeLIL(65539, null, target, requestCode, grantResults) == null) && requestCode == 17) {
            // Any denied entry fails verifyPermissions; e.g. write granted and read denied leads
            // to onStorageDenied().
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.storageCheck();
            } else {
                target.onStorageDenied();
            }
        }
    }

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            // A missing clinit interceptor, or a null result from it, leads to an else branch that
            // sets the two-permission array.
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(41845106, "Lcom/baidu/dict/activity/PoemDetailActiviyPermissionsDispatcher;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                // Flag bit 1 invokes the post-clinit hook, and storagePermissions is then not
                // assigned in this block.
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(41845106, "Lcom/baidu/dict/activity/PoemDetailActiviyPermissionsDispatcher;");
                } else {
                    storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else {
                storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else {
            storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    /**
     * Private constructor; when an interceptor reports init flag bit 1, it runs the init body with
     * this object as thisArg and the constructor returns early.
     */
    private PoemDetailActiviyPermissionsDispatcher() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
    }
}
