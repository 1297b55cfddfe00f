/*
 * Guards two WebDetailActivity actions behind the external-storage read and write permissions.
 * Each ...WithPermissionCheck method runs its action at once when both permissions are held.
 * Otherwise it asks Android for them with request code 15 for the storage check or 14 for saving
 * an image, and for 14 it first parks the image data and JS callback in PENDING_SAVEIMAGECHECK.
 * The activity must pass its permission results to onRequestPermissionsResult, which runs the
 * action or onStorageDenied and clears the parked request. Each method defers to $ic first
 * whenever $ic returns a result.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class WebDetailActivityPermissionsDispatcher {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * These codes must stay equal to the literals 14 and 15 used in the requestPermissions calls
     * and the switch cases.
     */
    public static final int REQUEST_SAVEIMAGECHECK = 14;
    public static String[] PERMISSION_SAVEIMAGECHECK;
    /**
     * Only one save can be parked. A second save requested before the result arrives replaces the
     * first, whose data and callback are then dropped.
     */
    public static GrantableRequest PENDING_SAVEIMAGECHECK;
    public static final int REQUEST_STORAGECHECK = 15;
    public static String[] PERMISSION_STORAGECHECK;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-136185041,
                    "Lcom/baidu/dict/activity/WebDetailActivityPermissionsDispatcher;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With flag bit 1 the runtime's post-initializer runs instead, and both permission
                // arrays stay null.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-136185041,
                            "Lcom/baidu/dict/activity/WebDetailActivityPermissionsDispatcher;");
                } else {
                    // Both arrays list the same two permissions, write and read external storage.
                    PERMISSION_SAVEIMAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                }
            } else {
                PERMISSION_SAVEIMAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else {
            PERMISSION_SAVEIMAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private WebDetailActivityPermissionsDispatcher() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    public static void storageCheckWithPermissionCheck(WebDetailActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65541, null, activity) == null) {
            // The storage check parks nothing, because on a later grant the result handler simply
            // calls storageCheck again.
            if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_STORAGECHECK)) {
                activity.storageCheck();
            } else {
                ActivityCompat.requestPermissions(activity, PERMISSION_STORAGECHECK, 15);
            }

        }
    }

    public static void saveImageCheckWithPermissionCheck(WebDetailActivity activity, String data,
            WebViewJavascriptBridge.WVJBResponseCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65540, null, activity, data, callback) == null) {
            if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SAVEIMAGECHECK)) {
                activity.saveImageCheck(data, callback);
            } else {
                // The activity is held only through a WeakReference, so this parked request does
                // not keep a finished activity reachable.
                PENDING_SAVEIMAGECHECK = new WebDetailActivitySaveImageCheckPermissionRequest(activity, data, callback);
                ActivityCompat.requestPermissions(activity, PERMISSION_SAVEIMAGECHECK, 14);
            }

        }
    }

    public static void onRequestPermissionsResult(WebDetailActivity activity, int requestCode, int[] grantResults) {
        Interceptable interceptable = $ic;
        // Request codes other than 14 and 15 fall to the default and are ignored, so the activity
        // can forward all its results here.
        if (interceptable == null || interceptable.invokeLIL(65539, null, activity, requestCode, grantResults) == null) {
            GrantableRequest request;
            switch (requestCode) {
            case 14:
                // If the grant results pass verifyPermissions, the parked save is replayed.
                // Otherwise the activity is told storage was denied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    request = PENDING_SAVEIMAGECHECK;
                    if (request != null) {
                        request.grant();
                    }
                } else {
                    activity.onStorageDenied();
                }

                // The field is cleared on both outcomes so that a later result cannot replay an
                // old save.
                PENDING_SAVEIMAGECHECK = null;
                return;
            case 15:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Nothing was parked for code 15, so the action is simply run again on the
                    // activity passed in.
                    activity.storageCheck();
                } else {
                    activity.onStorageDenied();
                }

                return;
            default:
                return;
            }
        }
    }

    /**
     * Holds one deferred saveImageCheck call together with its arguments. grant replays the call,
     * proceed asks for the permissions again, and cancel reports a denial.
     */
    private static final class WebDetailActivitySaveImageCheckPermissionRequest implements GrantableRequest {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public WeakReference<WebDetailActivity> weakTarget;
        public String data;
        public WebViewJavascriptBridge.WVJBResponseCallback jsCallback;

        private WebDetailActivitySaveImageCheckPermissionRequest(WebDetailActivity activity, String data,
                WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] initArgs = new Object[3];
                context.initArgs = initArgs;
                initArgs[0] = activity;
                initArgs[1] = data;
                initArgs[2] = jsCallback;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    // When the runtime runs the constructor body itself, these fields are not set
                    // here.
                    return;
                }
            }
            this.weakTarget = new WeakReference<>(activity);
            this.data = data;
            this.jsCallback = jsCallback;
        }

        @Override
        public void proceed() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
                // A collected activity makes this a no-op. Otherwise the permissions are asked for
                // again under code 14, so the answer returns through case 14 of
                // onRequestPermissionsResult.
                WebDetailActivity activity = weakTarget.get();
                if (activity == null) {
                    return;
                }
                ActivityCompat.requestPermissions(activity, PERMISSION_SAVEIMAGECHECK, 14);
            }
        }

        @Override
        public void cancel() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                // A collected activity has nothing to notify. Otherwise the activity gets the same
                // onStorageDenied call as a refused request.
                WebDetailActivity activity = weakTarget.get();
                if (activity == null) {
                    return;
                }
                activity.onStorageDenied();
            }
        }

        @Override
        public void grant() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
                // The weak reference is used rather than the activity that case 14 receives, so a
                // collected activity skips the save. The stored data and callback are passed as
                // they were given.
                WebDetailActivity activity = weakTarget.get();
                if (activity == null) {
                    return;
                }
                activity.saveImageCheck(this.data, this.jsCallback);
            }
        }
    }
}
